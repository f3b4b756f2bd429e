/*
 * Forwards a picture long-click to homeFragment's onItemLongClick, reading the group position from
 * holder when the click happens, not when the row is bound.
 */
package app.document.ui.adapter

import app.base.ui.ui.ui.BaseViewHolder
import app.document.ui.model.PictureItem

class PictureLongClickForwarder(
    val homeFragment: PictureGroupAdapter,
    val holder: BaseViewHolder
) : (Int, PictureItem) -> Unit {
    override fun invoke(p1: Int, p2: PictureItem) {
        homeFragment.onItemLongClick?.invoke(holder.adapterPosition, p1, p2)
    }
}
