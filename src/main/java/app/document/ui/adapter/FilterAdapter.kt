/*
 * Binds each filter string into a row's text and draws one row as selected, chosen by comparing
 * the row's adapter position with selectedPosition.
 */
package app.document.ui.adapter

import android.graphics.Color
import android.widget.TextView
import app.base.ui.ui.ui.BaseAdapter
import app.base.ui.ui.ui.BaseViewHolder
import com.dodg.gtsdepriv.R
import java.util.ArrayList

class FilterAdapter(datas: ArrayList<String>) :
    BaseAdapter<String>(R.layout.item_filter_layout, datas) {
    override fun convert(holder: BaseViewHolder?, item: String?) {
        val str = item
        holder?.setText(R.id.tv_content, str)
        if (holder != null && selectedPosition == holder.adapterPosition) {
            holder?.getView<TextView>(R.id.tv_content)
                ?.setTextColor(Color.parseColor("#2196FF"))
            holder?.getView<TextView>(R.id.tv_content)
                ?.setBackgroundResource(R.drawable.bg_filter_select)
        } else {
            // Both branches set the color and the background, so a reused row never keeps the
            // selected look from an earlier bind.
            holder?.getView<TextView>(R.id.tv_content)
                ?.setTextColor(Color.parseColor("#000001"))
            holder?.getView<TextView>(R.id.tv_content)
                ?.setBackgroundResource(R.drawable.bg_filter_normal)
        }
    }

    /**
     * -1 matches no position, so all rows start unselected.
     */
    var selectedPosition: Int = -1
}
