package app.document.ui.adapter

import app.document.ui.model.PictureItem

/** The picture grid of one screenshot group. */
class ScreenshotPictureAdapter(pictures: List<PictureItem>, isSelectMode: Boolean) :
    PictureAdapter(pictures, isSelectMode) {
    fun selectPosition(position: Int) {
        selectedPosition = position
    }
}
