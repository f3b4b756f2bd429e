/*
 * Two-button confirmation dialog. Cancel goes through onClick and only dismisses. Confirm uses a
 * ConfirmClickListener that runs the optional callback, dismisses, and keeps confirm unclickable
 * for 800 ms.
 */
package dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.ui.dialog.widget.app.BaseDialog
import com.dodg.gtsdepriv.R

class ConfirmDeleteDialog(context: Context) : BaseDialog(context), View.OnClickListener {
    /**
     * When null, confirm only dismisses the dialog.
     */
    var listener: (() -> Unit)? = null
    var cancelView: TextView? = null
    var confirmView: TextView? = null
    init {
        setContentView(R.layout.dialog_confirm_delete_layout)
        cancelView = findViewById(R.id.tv_cancel)
        confirmView = findViewById(R.id.tv_confirm)

        cancelView?.setOnClickListener(this)
        confirmView?.let { it.setOnClickListener(ConfirmClickListener(it, 800, this)) }
    }
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_cancel -> { dismiss() }
        }
    }
}
