/*
 * Supplies the parts for listing recently modified files from MediaStore: a SQL selection string
 * built from the extension list and a one-month cutoff, a category for each path, and month-day
 * and size labels. The companion helpers take the view model as a parameter so they can read its
 * extension list and image check, while recentFiles holds the list for observers.
 */
package dialog.app.clean.recent

import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evbedex.base.bean.clean.RecentFile
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RecentFileViewModel : ViewModel() {
    var mode: Int = 0
    val fileExtensions =
        arrayOf(
            "png",
            "jpg",
            "jpeg",
            "gif",
            "doc",
            "docx",
            "xls",
            "xlsx",
            "ppt",
            "pptx",
            "pdf",
            "zip",
            "rar",
            "apk"
        )

    val recentFiles = MutableLiveData<List<RecentFile>>()

    companion object {
        /**
         * 创建查询
         */
        @JvmStatic
        fun buildQuery(selfEx: RecentFileViewModel): String {
            val builder = StringBuilder()
            builder.append("(")
            for (ex in selfEx.fileExtensions) {
                // The entry equal to the last array element closes the parenthesised OR group and
                // appends AND, so the order of fileExtensions shapes the query.
                if (ex == selfEx.fileExtensions[selfEx.fileExtensions.size - 1]) {
                    builder.append(MediaStore.Files.FileColumns.DATA)
                        .append(" LIKE '%.$ex') AND ")
                } else {
                    builder.append(MediaStore.Files.FileColumns.DATA)
                        .append(" LIKE '%.$ex' OR ")
                }
            }
            builder.append(MediaStore.Files.FileColumns.DATE_MODIFIED)
                .append(" >= ")
            // 获取最近一个月的时间戳
            val oneMonth = Calendar.getInstance()
            oneMonth.add(Calendar.MONTH, -1)
            // DATE_MODIFIED holds seconds, so milliseconds are divided by 1000, ending the query
            // as "... LIKE '%.apk') AND date_modified >= <seconds>".
            builder.append(oneMonth.timeInMillis / 1000)
            return builder.toString()
        }

        /**
         * 获取文件分类
         */
        @JvmStatic
        fun getFileType(selfEx: RecentFileViewModel, path: String): String? {
            val lowerCase = path.lowercase()
            // Images are checked first; zip, rar and office files all fall through to documents.
            return if (selfEx.isImage(path)) {
                "image_folder"
            } else if (lowerCase.endsWith("apk")) {
                "APK"
            } else {
                "documents"
            }
        }

        /**
         * 格式化日期
         */
        @JvmStatic
        fun formatDate(selfEx: RecentFileViewModel, date: Long): String {
            val sdf = SimpleDateFormat("MM-dd", Locale.CHINA)
            // date is read as milliseconds since the epoch.
            return sdf.format(Date(date))
        }

        /**
         * 格式化文件大小
         */
        @JvmStatic
        fun formatSize(selfEx: RecentFileViewModel, size: Long): String? {
            val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
            var aDouble = df.format(size.toDouble()).toDouble()
            // Each step rounds to two places and parses back, dropping trailing zeros: 1536 gives
            // 1536.0, not below 1024, then 1536 / 1024 gives "1.5 KB".
            if (aDouble < 1024) {
                return "$aDouble B"
            }
            aDouble = df.format((size / 1024.0)).toDouble()
            if (aDouble < 1024) {
                return "$aDouble KB"
            }
            aDouble = df.format((size / (1024.0 * 1024.0))).toDouble()
            if (aDouble < 1024) {
                return "$aDouble MB"
            }
            aDouble = df.format((size / (1024.0 * 1024.0 * 1024.0))).toDouble()
            return if (aDouble < 1024) {
                "$aDouble GB"
            } else ">1TB"
        }
    }

    /**
     * Suffixes are matched without a dot, so a path ending in these letters counts.
     */
    fun isImage(path: String): Boolean {
        val lowerCase = path.lowercase()
        return (lowerCase.endsWith("png")
                || lowerCase.endsWith("jpg")
                || lowerCase.endsWith("jpeg")
                || lowerCase.endsWith("gif"))
    }

    val requestCode: Int = 249


}
