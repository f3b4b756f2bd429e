package app.document.ui.model

/** The pictures of one folder. */
class ImageFolder(val images: List<PictureItem>)
