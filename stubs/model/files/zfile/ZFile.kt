/* Stands in for the ZFile file-list library's configuration and path helpers. */
package model.files.zfile

import android.os.Environment
import java.io.File

class Config {
    var fragmentTag = ""
    var startPath: String? = null
}

private val config = Config()

fun getZFileConfig() = config

/** The shared storage's root. */
fun defaultPath(): String = Environment.getExternalStorageDirectory().path

fun String?.toFile() = File(orEmpty())
