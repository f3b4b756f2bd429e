/*
 * Shows each ScreenshotGroup as a date header above a nested RecyclerView of its pictures. Every
 * bind builds a new ScreenshotPictureAdapter, and its item and select callbacks are wrapped so
 * that they also report the group's position. A pending selection is handed to whichever group
 * binds next.
 */
package app.document.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dodg.gtsdepriv.R
import app.document.ui.model.PictureItem
import app.document.ui.model.ScreenshotGroup
import app.library.recycler.adapter.base.ItemViewHolder
import app.library.recycler.adapter.base.BaseItemAdapter

class ScreenshotAdapter
    : BaseItemAdapter(R.layout.item_screenshots_picture, null) {

    var onItemClick: ((Int, Int, PictureItem) -> Unit)? = null

    var onSelectClick: ((Int, Int, PictureItem) -> Unit)? = null

    var onItemLongClick: ((Int, PictureItem) -> Unit)? = null

    // Position to select in the next bound picture list, -1 for none
    var pendingPosition = -1

    var isSelectMode = false

    override fun convert(holder: ItemViewHolder, item: Any) {
        item as ScreenshotGroup
        val recyclerView = holder.getView(R.id.rv_picture_list) as RecyclerView
        // isSelectMode is read only when a group is bound, so changing it affects a group only
        // once that group is bound again.
        val pictureListAdapter =
            ScreenshotPictureAdapter(item.pictures, isSelectMode)

        // The position goes to the next group bound, and is then reset so no other group gets it.
        // For example, with pendingPosition = 3, the next group bound selects picture 3 and
        // pendingPosition returns to -1.
        if (pendingPosition != -1) {
            val sectionAdapter = pictureListAdapter
            sectionAdapter.selectPosition(pendingPosition)
            pendingPosition = -1
        }
        pictureListAdapter.onItemClick = { position, pictureItem ->
            onItemClick?.invoke(holder.itemPosition, position, pictureItem)
        }
        pictureListAdapter.onSelectClick = { position, pictureItem ->
            onSelectClick?.invoke(holder.itemPosition, position, pictureItem)
        }
        // The long-click callback is passed on unchanged, so it gets the picture's position
        // without the group's position.
        pictureListAdapter.onItemLongClick = onItemLongClick

        recyclerView.setAdapter(pictureListAdapter)
        holder.setText(R.id.tv_date, item.date)
    }

}
