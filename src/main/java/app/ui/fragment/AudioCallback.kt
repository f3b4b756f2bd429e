/*
 * Whatever Boolean it receives, it reloads the fragment's pages and opens the "audio" category.
 */
package app.ui.fragment

class AudioCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        fragment.loadPages()
        HomeFragment.openCategory(fragment, "audio")
    }
}
