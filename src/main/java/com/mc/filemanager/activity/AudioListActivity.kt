/*
 * Opens DocumentFragment on the "audio" category only on a fresh start, since after recreation the
 * fragment manager restores the fragment.
 */
package com.mc.filemanager.activity

import android.os.Bundle
import com.mc.filemanager.fragment.DocumentFragment
import core.base.app.BaseActivity

/** The audio files. */
class AudioListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) DocumentFragment.show(this, "audio")
    }
}
