/*
 * Binds each adapter to a measured RecyclerView and checks the rows it produces. rows() lays the
 * list out at 1000 by 2000 so every item is bound and attached, then returns the children in
 * order. The tests check row text and colors, the resource each icon came from, how a pending
 * selection is passed to nested lists, and which positions clicks report.
 */
package app.document.ui.adapter

import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.document.ui.model.ScreenshotGroup
import app.document.ui.model.ViewType
import com.dodg.gtsdepriv.R
import model.FileBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PictureAdaptersTest {
    /**
     * Without the measure and layout calls the RecyclerView creates no children, and the list
     * would be empty.
     */
    private fun rows(a: RecyclerView.Adapter<*>): List<View> {
        val rv = RecyclerView(RuntimeEnvironment.getApplication())
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = a
        rv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * The !! makes a missing view fail the test immediately.
     */
    private fun <V : View> View.v(id: Int) = findViewById<V>(id)!!
    private fun View.text(id: Int) = v<TextView>(id).text.toString()
    /**
     * Reads the drawable resource id through Robolectric, so selected and unselected icons can be
     * compared.
     */
    private fun View.res(id: Int) = shadowOf(v<ImageView>(id).drawable).createdFromResId

    @Test
    fun filterHighlightsSelectedRowOnly() {
        val rows = rows(FilterAdapter(arrayListOf("a", "b")).apply { selectedPosition = 1 })
        assertEquals(listOf("a", "b"), rows.map { it.text(R.id.tv_content) })
        // Only the row at selectedPosition 1 gets the highlight color; the other row keeps the
        // normal color.
        assertEquals(listOf(0xFF000001.toInt(), 0xFF2196FF.toInt()), rows.map { it.v<TextView>(R.id.tv_content).currentTextColor })
    }

    @Test
    fun screenshotsShowDatesAndHandPendingSelectionToFirstGroup() {
        val adapter = ScreenshotAdapter().apply { pendingPosition = 2 }
        adapter.setItems(listOf(ScreenshotGroup("d1", listOf()), ScreenshotGroup("d2", listOf())))
        val rows = rows(adapter)
        assertEquals(listOf("d1", "d2"), rows.map { it.text(R.id.tv_date) })
        // The pending position goes to the first group's inner PictureAdapter, and the second
        // group gets -1, meaning no selection.
        assertEquals(listOf(2, -1), rows.map { (it.v<RecyclerView>(R.id.rv_picture_list).adapter as PictureAdapter).selectedPosition })
    }

    @Test
    fun pictureListShowsRowsAndReportsClicks() {
        val beans = arrayListOf(FileBean(fileName = "n0", date = "t0"), FileBean(fileName = "n1", date = "t1", isDelete = true))
        val clicks = ArrayList<Int>()
        val list = rows(PictureListAdapter(beans, R.layout.item_picture_list, ViewType.List, true).apply { onItemClick = { clicks += it } })
        // The list layout shows both the name and the date of each FileBean.
        assertEquals(listOf("n0 t0", "n1 t1"), list.map { it.text(R.id.tv_name) + " " + it.text(R.id.tv_time) })
        // isDelete chooses the selected icon, so row 1 shows ic_list_select.
        assertEquals(listOf(R.drawable.ic_list_normal, R.drawable.ic_list_select), list.map { it.res(R.id.iv_is_select) })
        list[1].v<View>(R.id.iv_is_select).performClick()
        list[0].v<View>(R.id.iv_more).performClick()
        // Clicking the select icon on row 1 and the more button on row 0 reports 1 and then 0, so
        // both report the adapter position.
        assertEquals(listOf(1, 0), clicks)
        val grid = rows(PictureListAdapter(beans, R.layout.item_picture_list, ViewType.Grid, true))
        assertEquals(listOf("n0", "n1"), grid.map { it.text(R.id.tv_name) })
        // Grid mode shows only the name and uses the grid icon pair.
        assertEquals(listOf(R.drawable.ic_grid_normal, R.drawable.ic_grid_select), grid.map { it.res(R.id.iv_is_select) })
    }
}
