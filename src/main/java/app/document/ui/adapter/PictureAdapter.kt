package app.document.ui.adapter

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import app.base.ui.ui.ui.BaseAdapter
import app.base.ui.ui.ui.BaseViewHolder
import app.document.ui.model.PictureItem
import com.dodg.gtsdepriv.R

/**
 * A grid of pictures, each a thumbnail decoded from its file, with a select mark when enableSelect
 * is set. The callbacks get the picture's position at click time.
 */
open class PictureAdapter(images: List<PictureItem>, val enableSelect: Boolean) :
    BaseAdapter<PictureItem>(R.layout.item_picture, images) {
    var onItemClick: ((Int, PictureItem) -> Unit)? = null
    var onSelectClick: ((Int, PictureItem) -> Unit)? = null
    var onItemLongClick: ((Int, PictureItem) -> Unit)? = null

    /** The position shown selected, -1 for none. */
    var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: PictureItem) {
        val options = BitmapFactory.Options().apply { inSampleSize = 4 }
        holder.getView<ImageView>(R.id.iv_picture).setImageBitmap(BitmapFactory.decodeFile(item.path, options))
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        ivSelect.visibility = if (enableSelect) View.VISIBLE else View.GONE
        ivSelect.setImageResource(
            if (holder.adapterPosition == selectedPosition) R.drawable.ic_grid_select else R.drawable.ic_grid_normal
        )
        ivSelect.setOnClickListener { onSelectClick?.invoke(holder.adapterPosition, item) }
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.adapterPosition, item) }
        holder.itemView.setOnLongClickListener {
            onItemLongClick?.invoke(holder.adapterPosition, item)
            true
        }
    }
}
