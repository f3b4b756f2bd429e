/*
 * Whatever Boolean it receives, it reloads the fragment's pages and opens the "recent" category.
 */
package app.ui.fragment

class RecentCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        fragment.loadPages()
        HomeFragment.openCategory(fragment, "recent")
    }
}
