package app.ui.dialog.widget.app

import android.app.Dialog
import android.content.Context

open class BaseDialog(context: Context) : Dialog(context)
