/*
 * Mutable record for one recent-file entry, with a file count and image list; @Keep shields it
 * from shrinking.
 */
package com.evbedex.base.bean.clean

import androidx.annotation.Keep

@Keep
data class RecentFile(
    var fileType: String,
    var date: String,
    var fileName: String,
    var folderName: String,
    var fileSize: String,
    var fileCount: Int,
    var folderPath: String,
    var filePath: String,
    var imageList: MutableList<String>
)
