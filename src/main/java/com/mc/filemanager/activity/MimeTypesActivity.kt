/*
 * Hands the intent's "show_mimetype" string, null when absent, to DocumentFragment.show.
 */
package com.mc.filemanager.activity

import android.os.Bundle
import com.mc.filemanager.fragment.DocumentFragment
import core.base.app.BaseActivity

/** The files of the category given as "show_mimetype". */
class MimeTypesActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity gets its fragments back from the fragment manager, so show runs only
        // on a fresh start.
        if (savedInstanceState == null) DocumentFragment.show(this, intent.getStringExtra("show_mimetype"))
    }
}
