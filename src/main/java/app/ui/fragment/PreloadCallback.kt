package app.ui.fragment

import android.media.MediaScannerConnection
import android.net.Uri

/**
 * Completion listener of the storage scan that preload starts; nothing waits for the scan.
 */
object PreloadCallback : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
    }
}
