/*
 * Holds the storage read and write permissions that RequestManager requests together.
 */
package app.base.common.config

import android.Manifest

object Rules {
    val PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
