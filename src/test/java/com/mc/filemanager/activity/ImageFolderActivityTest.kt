/*
 * Fills a fake MediaStore with three real JPEGs in two folders, then opens ImageFolderActivity. It
 * checks that the outer list has one row per folder, each row holding a nested list of pictures,
 * with the folder of the newest picture first. A long press passes the folder index and the
 * picture index to onItemLongClick and starts nothing. A plain tap opens the tapped picture's
 * MediaStore URI.
 */
package com.mc.filemanager.activity

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import app.document.ui.adapter.PictureGroupAdapter
import com.dodg.gtsdepriv.R
import helpers.awaitStartedActivity
import mediastore.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageFolderActivityTest {
    @Test
    fun showsFoldersAndOpensTappedPicture() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val app = RuntimeEnvironment.getApplication()
        // "new" holds the newest picture, so its row comes first.
        val uris = listOf("new/a.jpg" to 300, "old/b.jpg" to 200, "old/c.jpg" to 100).map { (name, date) ->
            val file = File(app.getExternalFilesDir(null), name).apply { parentFile!!.mkdirs() }
            // Writes a valid 4x4 JPEG, so the file is a readable image.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file.outputStream())
            // insert returns the row's content URI, which is kept in uris for the final check.
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("_data", file.path); put("_display_name", file.name); put("mime_type", "image/jpeg"); put("date_modified", date)
            })
        }
        val activity = Robolectric.buildActivity(ImageFolderActivity::class.java).setup().get()
        val folders = activity.findViewById<RecyclerView>(R.id.rv_folder)!!
        val rows = (0 until folders.childCount).map { folders.getChildAt(it) as RecyclerView }
        // "new" holds one picture and "old" holds two.
        assertEquals(listOf(1, 2), rows.map { it.childCount })
        val group = folders.adapter as PictureGroupAdapter
        var positions: Pair<Int, Int>? = null
        group.onItemLongClick = { g, c, _ -> positions = g to c }
        // This is the second picture in the second folder.
        rows[1].getChildAt(1).performLongClick()
        // A long press reports the folder index and the picture index, 1 and 1, and does not open
        // anything.
        assertEquals(1 to 1, positions)
        assertNull(shadowOf(activity).nextStartedActivity)
        rows[1].getChildAt(1).performClick()
        val started = awaitStartedActivity(activity)!!
        // Inside "old" the newer b.jpg (date 200) comes first, so index 1 is c.jpg, which is
        // uris[2].
        assertEquals(uris[2], started.data)
    }
}
