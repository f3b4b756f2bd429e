/*
 * Whatever Boolean it receives, it reloads the fragment's pages and opens the "videos" category.
 */
package app.ui.fragment

class VideoCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        fragment.loadPages()
        HomeFragment.openCategory(fragment, "videos")
    }
}
