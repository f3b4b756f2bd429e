/*
 * Runs the top-level file helpers under Robolectric. It covers opening files through ACTION_VIEW
 * intents, resolving a path to a MediaStore row, a FileProvider URI or a stored document tree, APK
 * parsing, the storage-path setting, mapping a cursor to app info, size text, hit testing in a
 * view tree, and window status-bar settings. Test files are written under the emulated external
 * storage root. The StorageHelper prefs hold both the tree URI and the storage-path override.
 */
package app.document.ui

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.document.ui.FileUtilsKt.*
import app.document.ui.FileSupport.StorageHelper
import mediastore.MediaStoreProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class FileUtilsKtTest {
    /**
     * Every helper call below takes this application context or its content resolver.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the emulated external storage root, which is also the default storage path the
     * helpers return.
     */
    private val root = Environment.getExternalStorageDirectory()
    // FileProvider caches its roots across tests while the storage dir changes, so only the tail is checked.
    private fun fp(u: Uri?, tail: String) = u!!.authority == "com.dodg.gtsdepriv.fileprovider" && u.path!!.endsWith(tail)
    /**
     * The document-tree and storage-path tests write to these prefs and then read them back.
     */
    private val prefs = StorageHelper.getPrefs(app).prefs
    /**
     * Creates any missing parent directories and writes one byte, so the helpers see an existing
     * file; returns its path.
     */
    private fun file(name: String) = File(root, name).apply { parentFile!!.mkdirs(); writeText("x") }.path

    // Off the main thread the callback runs inline and posts the start to the UI thread.
    private fun open(path: String, mode: Int = 0, finish: Boolean = false): Pair<Activity, Intent?> {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        // In the final mask argument, 0 means every passed argument is used as given and no
        // default is applied.
        thread { `openFile$default`(a, path, false, mode, finish, 0) }.join()
        // Runs the start that was posted to the main thread, so it is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the intent it returns, so each call to open sees only its
        // own start.
        return a to shadowOf(a).nextStartedActivity
    }

    @Test fun openFile() {
        val pdf = file("d/a.pdf")
        val i = open(pdf).second!!
        // Flag bit 1 is FLAG_GRANT_READ_URI_PERMISSION, which the viewer needs to read the
        // FileProvider URI.
        assertEquals(listOf(Intent.ACTION_VIEW, true, "application/pdf", 1), listOf(i.action, fp(i.data, "/d/a.pdf"), i.type, i.flags and 1))
        assertEquals("image/*", open(pdf, 2).second!!.type)
        // With finish set, the calling activity is finished after the start.
        assertTrue(open(pdf, finish = true).first.isFinishing)
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        // When called on the main thread, the start is recorded at once, with no join or looper
        // idle.
        `openFile$default`(a, file("b.apk"), false, 0, false, 0)
        val apk = shadowOf(a).nextStartedActivity
        // An .apk file gets the package-archive type, so it goes to the installer.
        assertEquals(listOf(true, "application/vnd.android.package-archive"), listOf(fp(apk.data, "/b.apk"), apk.type))
    }

    @Test fun documentUri() {
        // Registers the fake MediaStore under the "media" authority, so inserts and queries hit
        // it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val jpg = file("p.jpg")
        val row = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put("_data", jpg) })
        // A path indexed in MediaStore resolves to that row's own content URI.
        assertEquals(row, getDocumentUri(app, jpg, "com.dodg.gtsdepriv"))
        // A path with no MediaStore row falls back to a FileProvider URI.
        assertTrue(fp(getDocumentUri(app, file("q.jpg"), "com.dodg.gtsdepriv"), "/q.jpg"))
        val key = "primary_android_data_tree_uri_2"
        val tree = "content://t/tree/primary%3AAndroid%2Fdata"
        prefs.edit().putString(key, tree).commit()
        // The stored tree has no persisted permission at this point.
        getDocumentUri(app, file("Android/data/x/y"), "com.dodg.gtsdepriv")
        // Resolving a path under Android/data without the permission clears the stored tree to an
        // empty string.
        assertEquals("", prefs.getString(key, null))
        // With the permission persisted, the path becomes a document of the stored tree.
        prefs.edit().putString(key, tree).commit()
        // Mode 1 persists read access, so the stored tree counts as granted.
        app.contentResolver.takePersistableUriPermission(Uri.parse(tree), 1)
        // The document id is "primary:Android/data/x/y" URL-encoded, so ':' becomes %3A and each
        // '/' becomes %2F.
        assertEquals("$tree/document/primary%3AAndroid%2Fdata%2Fx%2Fy", getDocumentUri(app, "$root/Android/data/x/y", "com.dodg.gtsdepriv").toString())
    }

    @Test fun apkInfoAndStoragePath() {
        // A missing file gives null.
        assertNull(getApkPackageInfo(app.packageManager, "$root/none.apk"))
        // An existing file that is not a package also gives null.
        assertNull(getApkPackageInfo(app.packageManager, file("c.txt")))
        assertEquals(root.absolutePath, getInternalStoragePath(app))
        prefs.edit().putString("internal_storage_path", "/s").commit()
        // A non-null "internal_storage_path" pref replaces the default root.
        assertEquals("/s", getInternalStoragePath(app))
    }

    @Test fun appInfoAndSizes() {
        // The column names are the ones cursorToAppInfo reads.
        val c = MatrixCursor(arrayOf("id", "app_name", "in_white_list", "in_white_list_updatetime", "is_system_app",
            "need_listen_notification", "pkg_name", "version_code", "version_name", "first_install_time", "last_update_time"))
        // The flag columns hold 1, 2 and 0, to test how each value maps to a boolean.
        c.addRow(arrayOf(7, "A", 1, 5, 2, 0, "p.q", 3, "1.0", 1, 2))
        c.moveToFirst()
        val b = cursorToAppInfo(c)
        c.close()
        // Only 1 reads as true; 2 and 0 both give false. The package name and version code go into
        // packageInfo.
        assertEquals(listOf(7L, true, false, false, "p.q", 3), listOf(b.id, b.isInWhiteList, b.isSystemApp, b.isNeedListenNotification, b.packageInfo!!.packageName, b.packageInfo!!.versionCode))
        // Bytes below a kilobyte are shown whole, and 1536000 is shown with one decimal as "1.5
        // MB".
        assertEquals(listOf("0 B", "999 B", "1.5 MB"), listOf(0L, 999L, 1536000L).map { formatFileSize(it) })
    }

    @Test fun viewTree() {
        val p = FrameLayout(app); val a = FrameLayout(app); val c = View(app); val b = View(app)
        // The parent p holds the "fixed"-tagged container a (with child c) on top and view b
        // below.
        a.tag = "fixed"; a.addView(c); p.addView(a); p.addView(b)
        p.layout(0, 0, 100, 100); a.layout(0, 0, 100, 50); b.layout(0, 50, 100, 100)
        // A point at y=5 falls in a and gives false in every check. A point at y=60 falls in b:
        // canScrollRecursive returns its boolean argument and the reverse check returns true.
        assertEquals(listOf(false, true, false, false, true),
            listOf(canScrollRecursive(p, PointF(5f, 5f), true), canScrollRecursive(p, PointF(5f, 60f), true),
                canScrollRecursive(p, PointF(5f, 60f), false), canScrollRecursiveReverse(p, PointF(5f, 5f)), canScrollRecursiveReverse(p, PointF(5f, 60f))))
        val pf = PointF()
        // pf receives the negated offset of b inside p, which is (0, -50) because b starts at top
        // 50.
        assertTrue(isPointInView(p, b, 5f, 60f, pf)); assertEquals(PointF(0f, -50f), pf)
        // y=40 lies above b's top at 50, so the point misses b.
        assertFalse(isPointInView(p, b, 5f, 40f, pf))
        // The order is depth-first: a, then its child c, then b.
        assertEquals(listOf(a, c, b), getAllChildViews(p))
        b.layoutParams = ViewGroup.LayoutParams(-1, 40)
        // A fixed layout height of 40 is returned as the measured height.
        assertEquals(40, measureHeight(b))
    }

    @Test fun windowHelpers() {
        val a = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val w = a.window
        setStatusBarIconsDark(a, true, true)
        // These asserted values are the exact flag sets each helper writes, so any extra or
        // missing bit fails the test.
        assertEquals(9984 or 16, w.decorView.systemUiVisibility)
        setStatusBarLightIcons(a, false)
        assertEquals(1280, w.decorView.systemUiVisibility)
        setStatusBarColor(a, Color.RED)
        // Setting a color also turns on drawing of system bar backgrounds, without which the color
        // would not show.
        assertEquals(listOf(true, Color.RED), listOf(w.attributes.flags and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS != 0, w.statusBarColor))
        makeStatusBarTransparent(a)
        // A transparent bar sets the color to 0 and turns off contrast enforcement.
        assertEquals(listOf(0, false), listOf(w.statusBarColor, w.isStatusBarContrastEnforced))
        val v = View(a); a.setContentView(v)
        // getRootView returns the view passed to setContentView, not the decor view.
        assertSame(v, getRootView(a))
    }
}
