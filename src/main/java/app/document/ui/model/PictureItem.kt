package app.document.ui.model

/** One picture, by its file path. */
class PictureItem(val path: String)
