/*
 * Whatever Boolean it receives, it reloads the fragment's pages and opens the "all_documents"
 * category.
 */
package app.ui.fragment

class DocumentCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        fragment.loadPages()
        HomeFragment.openCategory(fragment, "all_documents")
    }
}
