/*
 * Reloads home data, then opens the image folder screen, whatever the granted flag says.
 */
package app.ui.fragment

class ImageFolderAction(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        fragment.loadPages()
        HomeFragment.openCategory(fragment, "image_folder")
    }

}
