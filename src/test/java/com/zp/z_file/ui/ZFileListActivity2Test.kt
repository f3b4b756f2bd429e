/*
 * Drives ZFileListActivity2 under Robolectric with a "fileStartPath" extra and reads its list
 * fragment's rows as names. The first test walks a real folder. The list must reload on back press
 * and after a stop and restart. A tapped folder opens in place, and a tapped file ends the
 * activity with result 0x1001 and that file in the result intent. The second test expects a
 * ZFileException during setup.
 */
package com.zp.z_file.ui

import android.content.Intent
import android.widget.ListView
import model.FileBean
import model.files.zfile.bean.ZFileException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ZFileListActivity2Test {
    /**
     * setup() runs create through resume, so a failure in onCreate is thrown from start itself.
     */
    private fun start(path: String) = Robolectric.buildActivity(ZFileListActivity2::class.java,
        Intent().putExtra("fileStartPath", path)).setup()

    @Test
    fun listsFolderAndReturnsTappedFile() {
        val dir = RuntimeEnvironment.getApplication().getExternalFilesDir("pick")!!
        val file = File(dir, "sub/f.txt").apply { parentFile!!.mkdirs(); writeText("x") }
        File(dir, "a.txt").writeText("a")
        val controller = start(dir.path)
        val activity = controller.get()
        val list = activity.supportFragmentManager.findFragmentByTag("ZFileListFragment")!!.view as ListView
        fun names() = (0 until list.count).map { list.getItemAtPosition(it) }
        assertEquals(listOf("a.txt", "sub"), names())
        File(dir, "b.txt").writeText("b")
        // b.txt was written after the first load, so back press at the start folder must reload
        // the list rather than finish.
        activity.onBackPressed()
        assertEquals(listOf("a.txt", "b.txt", "sub"), names())
        assertFalse(activity.isFinishing)
        controller.pause().stop()
        File(dir, "c.txt").writeText("c")
        // c.txt was made while stopped; it must show once the activity resumes.
        controller.restart().start().resume()
        assertEquals(listOf("a.txt", "b.txt", "c.txt", "sub"), names())
        // Rows are sorted by name: a.txt, b.txt, c.txt, sub. Position 3 opens sub, and then
        // position 0 is f.txt.
        list.performItemClick(null, 3, 0)
        assertEquals(listOf("f.txt"), names())
        list.performItemClick(null, 0, 0)
        assertEquals(0x1001, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getParcelableArrayListExtra<FileBean>("ZFILE_SELECT_RESULT_DATA")!!
        assertEquals(listOf(file.path), picked.map { it.filePath })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun placeholderOrMissingStartPathThrows() {
        // A placeholder path and a folder that does not exist must both be rejected.
        for (path in listOf("ZFILE_QQ_FILE_PATH", "/no/such/dir")) {
            assertThrows(ZFileException::class.java) { start(path) }
        }
    }
}
