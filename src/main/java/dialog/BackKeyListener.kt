/*
 * Swallows back-key events on a dialog so back cannot dismiss it; other keys pass on.
 */
package dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
