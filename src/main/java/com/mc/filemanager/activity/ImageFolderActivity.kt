/*
 * onCreate builds the adapter with selection off, then loads the folders synchronously on the main
 * thread before attaching the adapter to rv_folder; start is how other screens open it.
 */
package com.mc.filemanager.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import app.document.ui.FileUtilsKt
import app.document.ui.adapter.PictureGroupAdapter
import app.document.ui.model.ImageFolder
import app.document.ui.model.PictureItem
import com.dodg.gtsdepriv.R
import core.base.app.BaseActivity
import java.io.File

/**
 * The media store's images grouped by folder, newest first, each folder a row of its pictures.
 * A tapped picture opens.
 */
class ImageFolderActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_folder)
        val adapter = PictureGroupAdapter()
        adapter.enableSelect = false
        adapter.onItemClick = { _, pictureItem ->
            FileUtilsKt.`openFile$default`(this, pictureItem.path, false, 0, false, 12)
        }
        adapter.setItems(loadFolders())
        findViewById<RecyclerView>(R.id.rv_folder)!!.adapter = adapter
    }

    /**
     * A LinkedHashMap keeps folders in the order of their first picture, and rows arrive newest
     * first. Example: a/1.jpg, b/2.jpg, a/3.jpg give folder a with 1 and 3, then folder b with 2.
     */
    private fun loadFolders(): List<ImageFolder> {
        val folders = LinkedHashMap<String?, MutableList<PictureItem>>()
        // A null cursor leaves the map empty, so the result is an empty list; use closes the
        // cursor even when an exception is thrown.
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns.DATA),
            null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0)
                // Column 0 is DATA, the only projected column; a path with no parent directory is
                // grouped under the null key.
                folders.getOrPut(File(path).parent) { ArrayList() }.add(PictureItem(path))
            }
        }
        return folders.values.map { ImageFolder(it) }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ImageFolderActivity::class.java))
        }
    }
}
