package dialog

import android.view.View

class ConfirmClickListener(
    val view: View, val delay: Long,
    val dialog: ConfirmDeleteDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Disabled before the listener runs so a second tap during dismissal is ignored.
        view.isClickable = false
        dialog.listener?.invoke()
        dialog.dismiss()

        // Re-enable the view after the delay to block repeated clicks
        view.postDelayed({ view.isClickable = true }, delay)
    }
}
