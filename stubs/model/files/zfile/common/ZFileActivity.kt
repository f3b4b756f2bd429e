/* Stands in for the ZFile file-list library's base activity: shows getLayoutId(), then calls init(). */
package model.files.zfile.common

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

abstract class ZFileActivity : FragmentActivity() {
    abstract fun getLayoutId(): Int

    abstract fun init(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        init(savedInstanceState)
    }
}
