/*
 * Rechecks Rules.PERMISSIONS itself instead of using the granted flag; only when that check passes
 * does it reload the home data and run preload.
 */
package app.ui.fragment

import app.base.common.config.Rules
import app.common.ext.preload
import app.util.permission.PermissionChecker

class StorageAccessAction(private val fragment: HomeFragment): (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        fragment.context?.let {
            if(PermissionChecker.check(it, Rules.PERMISSIONS)){
                fragment.loadPages()
                preload(fragment, PreloadCallback)
            }
        }
    }
}
