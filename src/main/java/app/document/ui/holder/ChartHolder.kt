package app.document.ui.holder

import android.view.View
import android.widget.TextView
import com.dodg.gtsdepriv.R
import com.mc.filemanager.view.SpaceView

/** The storage chart of a document list: the info bar's text and the storage bar. */
class ChartHolder(view: View) {
    @JvmField val infoBar = InfoBar(view.findViewById<TextView>(R.id.tv_info)!!)
    @JvmField val spaceView: SpaceView? = view.findViewById(R.id.space_view)

    class InfoBar(@JvmField val text: TextView)
}
