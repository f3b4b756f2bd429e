/*
 * Launches MainActivity over a fake MediaStore and checks how the home fragment's tiles and
 * HomeViewModel behave. launch() optionally grants Rules.PERMISSIONS and adds an image, a video,
 * an audio file and a PDF, each three bytes long. It then calls settle, which joins the view
 * model's IO jobs and idles the main looper so posted values arrive. The tests cover loading with
 * access, and, without access, the permission request and the reload after it is granted. They
 * also check which screen and show_mimetype extra each tile starts.
 */
package app.ui.fragment

import android.content.ContentValues
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.common.config.Rules
import app.home.data.viewmodel.HomeViewModel
import com.android.oubin.activity.MainActivity
import com.dodg.gtsdepriv.R
import com.evbedex.base.bean.clean.RecentFile
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import mediastore.MediaStoreProvider
import model.FileBean
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dir = Environment.getExternalStorageDirectory()
    /**
     * Three days back, in seconds, because date_modified in MediaStore is stored in seconds.
     */
    private val modified = System.currentTimeMillis() / 1000 - 3 * 86400

    private fun launch(granted: Boolean): MainActivity {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        // Without this grant the view model loads nothing, which the second test relies on.
        if (granted) shadowOf(app).grantPermissions(*Rules.PERMISSIONS)
        for ((name, uri) in listOf(
            "a.jpg" to MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "b.mp4" to MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            "c.mp3" to MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            "d.pdf" to MediaStore.Files.getContentUri("external"))) {
            // Each file holds "abc", so every size shows as "3.0 B".
            val file = File(dir, name).apply { writeText("abc") }
            app.contentResolver.insert(uri, ContentValues().apply {
                put("_data", file.path); put("_size", file.length()); put("date_modified", modified)
            })
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle(it) }
    }

    /**
     * The HomeViewModel is scoped to the first fragment, so this returns the same instance the
     * fragment uses.
     */
    private fun vm(a: MainActivity) =
        ViewModelProvider(a.supportFragmentManager.fragments[0]).get(HomeViewModel::class.java)

    /** Waits for the IO loads, then delivers the posted values. */
    private fun settle(a: MainActivity) {
        // This only waits for jobs that are children of viewModelScope's Job.
        runBlocking { vm(a).viewModelScope.coroutineContext[Job]!!.children.forEach { it.join() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun names(files: List<FileBean>?) = files!!.map { it.fileName }

    @Test
    fun startShowsTilesAndLoadsWithAccess() {
        val a = launch(true)
        for (id in listOf(R.id.ivMe, R.id.ivTop, R.id.clRecent, R.id.clVideo, R.id.clAudio, R.id.clDocument, R.id.clImage))
            assertTrue(a.findViewById<View>(id)!!.isShown)
        val vm = vm(a)
        // state holds the images and items holds the videos.
        assertEquals(listOf("a.jpg"), names(vm.state.value))
        assertEquals(listOf("b.mp4"), names(vm.items.value))
        // The audio summary is the count and the total size joined by " · ".
        assertEquals("1 · 3.0 B", vm.audioItems.value)
        assertEquals(listOf("d.pdf"), names(vm.documentItems.value))
        val pdf = File(dir, "d.pdf").path
        // Times 1000, because the date is formatted from milliseconds.
        val date = SimpleDateFormat("MM-dd").format(Date(modified * 1000))
        // The fields are: type, MM-dd date, name, parent folder name, size, count 1, folder path,
        // file path, and a list holding only that path.
        assertEquals(RecentFile("documents", date, "d.pdf", dir.name, "3.0 B", 1, dir.path, pdf, mutableListOf(pdf)),
            vm.recentItems.value!!.single { it.fileName == "d.pdf" })
        assertEquals("image_folder", vm.recentItems.value!!.single { it.fileName == "a.jpg" }.fileType)
        // Only a.jpg and d.pdf are listed; the mp4 and mp3 rows do not appear among the recent
        // files.
        assertEquals(2, vm.recentItems.value!!.size)
    }

    @Test
    fun withoutAccessATileAsksAndGrantingRunsItsCallback() {
        val a = launch(false)
        val vm = vm(a)
        // Without access, none of the five LiveData values is ever set.
        for (data in listOf(vm.state, vm.items, vm.audioItems, vm.recentItems, vm.documentItems)) assertNull(data.value)
        a.findViewById<View>(R.id.ivTop)!!.performClick()
        val request = shadowOf(a).lastRequestedPermission
        assertArrayEquals(Rules.PERMISSIONS, request.requestedPermissions)
        // Before the grant nothing has been sent to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty())
        shadowOf(app).grantPermissions(*Rules.PERMISSIONS)
        // Result 0 is PERMISSION_GRANTED, which makes the fragment run the callback it deferred.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        settle(a)
        assertEquals(listOf("b.mp4"), names(vm.items.value))
        assertEquals(2, vm.recentItems.value!!.size)
        // After the grant the storage directory is scanned once, and the loads then fill the
        // lists.
        assertEquals(setOf(dir.path), ShadowMediaScannerConnection.getSavedPaths())
    }

    @Test
    fun eachTileOpensItsScreen() {
        val a = launch(true)
        for ((id, screen, type) in listOf(
            Triple(R.id.ivMe, "MeActivity", null),
            Triple(R.id.clImage, "ImageFolderActivity", null),
            Triple(R.id.clAudio, "AudioListActivity", null),
            Triple(R.id.clVideo, "MimeTypesActivity", "videos"),
            Triple(R.id.clDocument, "MimeTypesActivity", "all_documents"),
            Triple(R.id.clRecent, "MimeTypesActivity", "recent"))) {
            a.findViewById<View>(id)!!.performClick()
            val intent = shadowOf(a).nextStartedActivity
            // Only the simple class name is compared, so the screen's package does not matter.
            assertEquals(screen, intent.component!!.className.substringAfterLast('.'))
            // Screens without a category get no show_mimetype extra, so the value is null.
            assertEquals(type, intent.getStringExtra("show_mimetype"))
        }
        // The app manager's route lies outside this program: ARouter finds none and nothing starts.
        HomeFragment.openCategory(a.supportFragmentManager.fragments[0] as HomeFragment, "INSTALL_APK")
        assertNull(shadowOf(a).nextStartedActivity)
        settle(a)
    }
}
