/*
 * Robolectric tests with native graphics for the image-cleaning pieces: the recent-image adapter's
 * thumbnails, the delete job, the confirm dialog's tap guard and a non-cancelable binding dialog
 * fragment. Image loads, live data and dialog dismissal are posted to the main looper, so each
 * test drains it with idle() before checking results.
 */
package dialog

import android.app.Activity
import android.graphics.*
import android.graphics.drawable.*
import android.os.Looper.getMainLooper
import android.view.*
import android.widget.*
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.document.ui.viewmodel.*
import com.dodg.gtsdepriv.R
import com.evbedex.base.database.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageDeleteDialogTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(getMainLooper()).idle()

    @Test
    fun recentImageAdapterShowsRoundedThumbnailOrPlaceholder() {
        val img = File(app.cacheDir, "a.png")
        // A 60x60 solid red PNG, so its centre colour and corner alpha tell whether the rounded
        // transformation ran.
        img.outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The second path was never created, so its row must end on the error image.
        val adapter = dialog.app.clean.adapter.RecentImageAdapter(listOf(img.path, "/missing.png"))
        // Each row gets its own holder, inflated into a throwaway FrameLayout and bound at once.
        val views = (0..1).map { i -> adapter.onCreateViewHolder(FrameLayout(app), 0).also { adapter.onBindViewHolder(it, i) }.itemView.findViewById<ImageView>(R.id.riv_image)!! }
        // Before idle() the load has only been posted, so the first row still shows the
        // placeholder.
        assertTrue(views[0].drawable is GradientDrawable)
        idle()
        val bm = (views[0].drawable as BitmapDrawable).bitmap
        assertEquals(Color.RED, bm.getPixel(30, 30))
        // The transparent corner shows the rounding cut it away, while the centre pixel kept the
        // file's red.
        assertEquals(0, Color.alpha(bm.getPixel(0, 0)))
        assertTrue(views[1].drawable is GradientDrawable)
    }

    @Test
    fun deleteImageFileJobDeletesExistingFilesAndRows() {
        // Two real files plus one path that is never written.
        val files = (1..2).map { File(app.cacheDir, "$it.jpg").apply { writeText("x") } }
        val paths = files.map { it.path } + File(app.cacheDir, "gone.jpg").path
        val db = XmRoomDatabase.getInstance(app).openHelper.writableDatabase
        // Each of the three paths gets a row, so the job's effect on rows can be told apart per
        // file.
        paths.forEach { db.execSQL("INSERT INTO ImageFile VALUES (?)", arrayOf(it)) }
        val vm = SmartPictureViewModel()
        // The job runs on a worker thread and is joined; idle() then delivers what it posted to
        // the main thread, such as the toast text.
        Thread { DeleteImageFileJob(paths.map(::ImageFile), vm)() }.apply { start(); join() }
        idle()
        // The count is 2 because the missing file is not counted.
        assertEquals("成功删除2张图片", vm.toastLiveData.value)
        assertTrue(files.none { it.exists() })
        // Only gone.jpg's row is left, so rows go only for files that existed and were removed.
        db.query("SELECT filePath FROM ImageFile").use { assertTrue(it.moveToFirst()); assertEquals(1, it.count); assertEquals(paths[2], it.getString(0)) }
        assertEquals(paths.map { "file://$it" }, shadowOf(app).broadcastIntents.map { it.dataString })
    }

    private fun tap(v: View) {
        // Actions 0 and 1 are ACTION_DOWN and ACTION_UP, so this is one tap at (1, 1), and idle()
        // runs the posted click.
        for (a in 0..1) v.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 1f, 1f, 0))
        idle()
    }

    @Test
    fun confirmDeleteDialogRunsListenerOnceAndGuardsRepeatTaps() {
        var n = 0
        val d = ConfirmDeleteDialog(Robolectric.buildActivity(Activity::class.java).setup().get())
        d.listener = { n++ }
        d.show()
        // The dialog has no title view and a transparent window background.
        assertNull(d.findViewById<View>(android.R.id.title)); assertEquals(Color.TRANSPARENT, (d.window!!.decorView.background as ColorDrawable).color)
        tap(d.cancelView!!)
        assertFalse(d.isShowing); assertEquals(0, n)
        d.show(); tap(d.confirmView!!)
        assertFalse(d.isShowing); assertEquals(1, n)
        // A confirm tap right after the previous one is ignored and leaves the dialog open.
        d.show(); tap(d.confirmView!!)
        assertTrue(d.isShowing); assertEquals(1, n)
        // After 800 ms of looper time the guard has lapsed, so the next confirm tap runs the
        // listener again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800))
        tap(d.confirmView!!)
        assertEquals(2, n)
    }

    /**
     * Minimal subclass whose binding root is a bare TextView, with no views to set up or listen
     * to.
     */
    class Handler : BindingDialogFragment<ViewBinding>() {
        override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = TextView(inflater.context).let { ViewBinding { it } }
        override fun initView(savedInstanceState: android.os.Bundle?) {}
        override fun initListeners() {}
    }

    @Test
    fun defaultFileHandlerShowsNonCancelableDialog() {
        val h = Handler()
        h.show(Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager, null)
        idle()
        val d = h.dialog!!
        assertTrue(d.isShowing)
        // The fragment's view is the binding's root.
        assertSame(h.binding.root, h.view)
        assertFalse(shadowOf(d).isCancelable || shadowOf(d).isCancelableOnTouchOutside)
        // The back key is consumed and the dialog stays up.
        assertTrue(d.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertTrue(d.isShowing)
    }
}
