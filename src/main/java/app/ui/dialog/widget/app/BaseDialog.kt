/*
 * Builds dialogs with no title bar and a transparent window background; init runs before a
 * subclass calls setContentView, which requestWindowFeature requires.
 */
package app.ui.dialog.widget.app

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

open class BaseDialog(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
