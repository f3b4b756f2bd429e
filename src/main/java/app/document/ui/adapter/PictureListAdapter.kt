/*
 * Shows a list of FileBean entries either as rows with name and date or as grid cells with a name
 * only, chosen by viewType. In select mode each item shows a check indicator whose icon follows
 * the item's isDelete flag. Taps on the indicator, and in List mode on the more button, report the
 * holder's position through onItemClick.
 */
package app.document.ui.adapter

import android.view.View
import android.widget.ImageView
import com.dodg.gtsdepriv.R
import model.FileBean
import app.document.ui.model.ViewType
import app.library.recycler.adapter.base.ItemViewHolder
import app.library.recycler.adapter.base.BaseItemAdapter

class PictureListAdapter(
    list: ArrayList<FileBean>?,
    layoutResId: Int,
    val viewType: ViewType,
    var isSelectMode: Boolean
) : BaseItemAdapter(layoutResId, list) {

    var onItemClick: ((Int) -> Unit)? = null

    var onItemLongClick: ((Int) -> Unit)? = null

    override fun convert(holder: ItemViewHolder?, item: Any?) {
        // The cast allows a null item, in which case the text views get null and the unchecked
        // icon is shown.
        item as FileBean?
        val ivSelect = holder?.getView(R.id.iv_is_select) as ImageView?
        if (isSelectMode) {
            ivSelect?.visibility = View.VISIBLE
        } else {
            ivSelect?.visibility = View.GONE
        }
        // The listener is attached even when the indicator is hidden; a GONE view takes no taps,
        // so it only fires in select mode.
        ivSelect?.setOnClickListener {
            holder?.let { onItemClick?.invoke(it.itemPosition) }
        }
        // Only the List branch looks up tv_time and iv_more; the grid branch reads neither view.
        if (viewType == ViewType.List) {
            holder?.setText(R.id.tv_name, item?.fileName)
            holder?.setText(R.id.tv_time, item?.date)
            val ivMore = holder?.getView(R.id.iv_more) as ImageView?
            ivMore?.setOnClickListener {
                holder?.let { onItemClick?.invoke(it.itemPosition) }
            }
            // isDelete == true picks the selected icon, while false or null picks the normal one.
            ivSelect?.setImageResource(
                if (item?.isDelete == true) {
                    R.drawable.ic_list_select
                } else {
                    R.drawable.ic_list_normal
                }
            )
        } else {
            ivSelect?.setImageResource(
                if (item?.isDelete == true) {
                    R.drawable.ic_grid_select
                } else {
                    R.drawable.ic_grid_normal
                }
            )
            holder?.setText(R.id.tv_name, item?.fileName)
        }
    }
}
