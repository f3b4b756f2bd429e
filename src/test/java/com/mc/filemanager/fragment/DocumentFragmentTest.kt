/*
 * Fills a fake MediaStore with five files of 10 to 50 bytes in different tables and opens the
 * category screens. A null type starts AudioListActivity; any other type starts MimeTypesActivity
 * with show_mimetype set. The tests check the rows each category lists, the info line and the
 * totals per type in DocumentFragment, and that each segment width in the storage bar is the
 * type's share of the total times the bar width. Tapping a row must start ACTION_VIEW on that
 * file's MediaStore URI.
 */
package com.mc.filemanager.fragment

import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore.*
import android.text.format.Formatter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dodg.gtsdepriv.R
import helpers.awaitStartedActivity
import com.mc.filemanager.activity.AudioListActivity
import com.mc.filemanager.activity.MimeTypesActivity
import mediastore.MediaStoreProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    // Sizes 10..50 bytes, newest first.
    private val uris = listOf("a.pdf" to Files.getContentUri("external"), "b.txt" to Files.getContentUri("external"),
        "c.mp4" to Video.Media.EXTERNAL_CONTENT_URI, "d.mp3" to Audio.Media.EXTERNAL_CONTENT_URI,
        "e.jpg" to Images.Media.EXTERNAL_CONTENT_URI).mapIndexed { i, (name, uri) ->
        if (i == 0) Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        // File i is 10·i+10 bytes: pdf 10, txt 20, mp4 30, mp3 40, jpg 50.
        val file = File(app.getExternalFilesDir(null), name).apply { writeBytes(ByteArray(10 * i + 10)) }
        // date_modified 100−i makes a.pdf the newest.
        app.contentResolver.insert(uri, ContentValues().apply {
            put("_data", file.path); put("_size", file.length()); put("date_modified", 100 - i)
        })
    }

    /**
     * The extra is set even when it is null; only the chosen activity class depends on the type.
     */
    private fun start(type: String?) = Robolectric.buildActivity(if (type == null) AudioListActivity::class.java
        else MimeTypesActivity::class.java, Intent().putExtra("show_mimetype", type)).setup().get()

    private fun rows(activity: android.app.Activity) = activity.findViewById<RecyclerView>(R.id.rv_files)!!

    @Test
    fun listsCategoryUnderStorageChart() {
        val names = listOf("all_documents", "videos", null).map { type ->
            rows(start(type)).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_name)!!.text } }
        }
        // The documents are the pdf and the txt, newest first; video and audio each list their
        // single file.
        assertEquals(listOf(listOf("a.pdf", "b.txt"), listOf("c.mp4"), listOf("d.mp3")), names.map { it.map(CharSequence::toString) })
        val activity = start("all_documents")
        // The info line shows the document count 2 and their total of 10+20=30 bytes.
        assertEquals("图片: 2 · " + Formatter.formatFileSize(app, 30), activity.findViewById<TextView>(R.id.tv_info)!!.text)
        val fragment = (activity as MimeTypesActivity).supportFragmentManager.fragments[0] as DocumentFragment
        val s = fragment.stats
        // The doc total of 30 is pdf plus txt; the app total is 0 because no package was added.
        assertEquals(listOf(50L, 30L, 40L, 30L, 0L), listOf(s.image, s.video, s.audio, s.doc, s.app))
        val bar = fragment.holder.spaceView!!
        assertTrue(bar.width > 0)
        assertEquals(bar.width, bar.viewWidth)
        // For example, the image segment is 50 divided by the total, times the bar width.
        assertEquals(listOf(s.image, s.video, s.audio, s.doc, s.app, s.other, s.free).map { it.toFloat() / s.total.toFloat() * bar.width },
            listOf(bar.imageWidth, bar.videoWidth, bar.audioWidth, bar.docWidth, bar.appWidth, bar.otherWidth, bar.freeWidth))
    }

    @Test
    fun tappedRowOpensItsFile() {
        val activity = start("all_documents")
        // Row 1 is b.txt, the second newest document.
        rows(activity).getChildAt(1).performClick()
        val started = awaitStartedActivity(activity)!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(uris[1], started.data)
    }
}
