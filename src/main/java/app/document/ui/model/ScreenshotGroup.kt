package app.document.ui.model

/** The screenshots of one day. */
class ScreenshotGroup(val date: String, val pictures: List<PictureItem>)
