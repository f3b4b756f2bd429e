/*
 * Keeps one lazily created, shared instance reached through getInstance, which carries a settable,
 * nullable Context.
 */
package app.ui.dialog

import android.content.Context

class ImageItemPredicate {

    var context: Context? = null

    companion object {
        private val lazyInstance: kotlin.Lazy<ImageItemPredicate> = lazy { ImageItemPredicate() }
        val getInstance: ImageItemPredicate
            get() {
                return lazyInstance.value
            }
    }
}
