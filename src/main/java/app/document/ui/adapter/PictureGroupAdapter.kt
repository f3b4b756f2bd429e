package app.document.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.base.ui.ui.ui.BaseAdapter
import app.base.ui.ui.ui.BaseViewHolder
import app.document.ui.model.ImageFolder
import app.document.ui.model.PictureItem
import com.dodg.gtsdepriv.R

class PictureGroupAdapter :
    BaseAdapter<ImageFolder>(R.layout.item_smart_picture, null) {
    var onItemClick: ((position: Int, pictureItem: PictureItem) -> Unit)? =
        null

    override fun convert(holder: BaseViewHolder, item: ImageFolder) {
        val imageFolder = item
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_picture_list)
        // A new picture adapter is built on every bind, so a change to enableSelect reaches only
        // rows bound after it.
        val pictureAdapter = PictureAdapter(imageFolder.images, enableSelect)
        // This group index is read once here, at bind time, and stays fixed inside the long-click
        // callback below.
        val position = holder.adapterPosition
        // A pending selection is handed to the next bound picture list only once
        if (selectedPosition != -1) {
            pictureAdapter.selectedPosition = selectedPosition
            selectedPosition = -1
        }
        pictureAdapter.onItemLongClick = object : ((Int, PictureItem) -> Unit) {
            override fun invoke(p1: Int, p2: PictureItem) {
                onItemLongClick?.invoke(position, p1, p2)
            }
        }
        pictureAdapter.onItemClick = onItemClick
        recyclerView.adapter = pictureAdapter
    }

    var onItemLongClick: ((groupPosition: Int, childPosition: Int, pictureItem: PictureItem) -> Unit)? =
        null
    var enableSelect: Boolean = true
    /**
     * -1 means no selection is waiting to be handed to a picture list.
     */
    var selectedPosition: Int = -1
}
