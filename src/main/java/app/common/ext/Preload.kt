package app.common.ext

import android.media.MediaScannerConnection
import android.os.Environment
import androidx.fragment.app.Fragment

/**
 * Asks the media scanner to scan the shared storage, so the media store holds its files.
 */
fun preload(fragment: Fragment, callback: MediaScannerConnection.OnScanCompletedListener) {
    val path = Environment.getExternalStorageDirectory().path
    MediaScannerConnection.scanFile(fragment.requireContext(), arrayOf(path), null, callback)
}
