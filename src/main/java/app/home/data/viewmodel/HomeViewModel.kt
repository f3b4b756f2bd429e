/*
 * Queries the media store and posts the results to LiveData. query does the shared work: it reads
 * each row's path, size and modification time, newest first, into FileBeans formatted by
 * RecentFileViewModel's helpers. loadCategory picks the uri and filter from a type name;
 * loadRecentFiles maps its rows to RecentFiles. postValue lets each load run off the main thread.
 */
package app.home.data.viewmodel

import android.content.Context
import android.net.Uri
import android.provider.MediaStore.Audio
import android.provider.MediaStore.Files
import android.provider.MediaStore.Files.FileColumns
import android.provider.MediaStore.Images
import android.provider.MediaStore.Video
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.util.AppContext
import com.evbedex.base.bean.clean.RecentFile
import dialog.app.clean.recent.RecentFileViewModel
import model.FileBean
import java.io.File

class HomeViewModel : ViewModel() {
    /**
     * Images post to state and videos to items; an unknown type posts nothing.
     */
    val state = MutableLiveData<List<FileBean>>()
    val items = MutableLiveData<List<FileBean>>()
    val audioItems = MutableLiveData<String>()
    val recentItems = MutableLiveData<List<RecentFile>>()
    val documentItems = MutableLiveData<List<FileBean>>()
    private val recent = RecentFileViewModel()

    /**
     * Files of RecentFileViewModel's kinds changed in the last month, newest first.
     */
    fun loadRecentFiles() {
        val files = query(AppContext.context(), Files.getContentUri("external"), RecentFileViewModel.buildQuery(recent), null)
        recentItems.postValue(files.map {
            // Throws NullPointerException when getFileType has no type for a path or a file has no
            // parent.
            RecentFile(RecentFileViewModel.getFileType(recent, it.filePath)!!, it.date, it.fileName, it.folderName,
                it.size, 1, it.parent!!, it.filePath, mutableListOf(it.filePath))
        })
    }

    fun loadCategory(context: Context, type: String) {
        when (type) {
            "images" -> state.postValue(query(context, Images.Media.EXTERNAL_CONTENT_URI, null, null))
            "videos" -> items.postValue(query(context, Video.Media.EXTERNAL_CONTENT_URI, null, null))
            "audio" -> {
                val audio = query(context, Audio.Media.EXTERNAL_CONTENT_URI, null, null)
                // Audio posts only a summary, e.g. three files give "3 · " then formatSize's text
                // for their total.
                audioItems.postValue("${audio.size} · ${RecentFileViewModel.formatSize(recent, audio.sumOf { it.originaSize })}")
            }
            "all_documents" -> documentItems.postValue(query(context, Files.getContentUri("external"),
                DOCUMENTS.joinToString(" OR ") { "${FileColumns.DATA} LIKE ?" }, DOCUMENTS.map { "%.$it" }.toTypedArray()))
        }
    }

    fun query(context: Context, uri: Uri, selection: String?, args: Array<String>?): List<FileBean> {
        val projection = arrayOf(FileColumns.DATA, FileColumns.SIZE, FileColumns.DATE_MODIFIED)
        val files = mutableListOf<FileBean>()
        // A null cursor gives an empty list; use closes the cursor even when a row throws.
        context.contentResolver.query(uri, projection, selection, args, "${FileColumns.DATE_MODIFIED} DESC")?.use {
            while (it.moveToNext()) {
                val file = File(it.getString(0))
                // DATE_MODIFIED holds seconds, so 90 becomes 90000 ms.
                val millis = it.getLong(2) * 1000
                files.add(FileBean(file.name, true, file.path, RecentFileViewModel.formatDate(recent, millis), millis.toString(),
                    RecentFileViewModel.formatSize(recent, it.getLong(1))!!, it.getLong(1), file.parent, file.parentFile!!.name))
            }
        }
        return files
    }

    companion object {
        /**
         * Each extension becomes a "DATA LIKE ?" clause joined by OR with argument "%.ext", so
         * "pdf" matches paths ending in ".pdf".
         */
        val DOCUMENTS = arrayOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt")
    }
}
