package app.ui.fragment

class DataRequestCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        fragment.loadPages()
        HomeFragment.openCategory(fragment, "all_documents")
    }
}
