/*
 * onViewCreated builds the chart holder and the list adapter, observes the label and file LiveData
 * with observers given this fragment, and posts load. load queries HomeViewModel for the
 * category's files and for the size of each media kind, assigns stats, then sets the label and the
 * list. updateSummary reads stats, so it must run after load.
 */
package com.mc.filemanager.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore.Audio
import android.provider.MediaStore.Files
import android.provider.MediaStore.Images
import android.provider.MediaStore.Video
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.document.ui.FileUtilsKt
import app.document.ui.adapter.PictureListAdapter
import app.document.ui.holder.ChartHolder
import app.document.ui.model.StorageStats
import app.document.ui.model.ViewType
import app.document.ui.observer.LabelObserver
import app.document.ui.observer.FileListObserver
import app.home.data.viewmodel.HomeViewModel
import com.dodg.gtsdepriv.R
import model.FileBean

/**
 * The media store's files of one category ("show_mimetype": audio, videos, images, all_documents,
 * recent, or a file extension) under a chart of the storage. A tapped row opens its file.
 */
class DocumentFragment : Fragment(R.layout.fragment_document) {
    lateinit var holder: ChartHolder
    lateinit var adapter: PictureListAdapter
    /**
     * Assigned only in load; a read before that, such as an early updateSummary, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stats: StorageStats
    private val label = MutableLiveData<String>()
    private val files = MutableLiveData<List<FileBean>>()
    private val model by lazy { ViewModelProvider(this).get(HomeViewModel::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        holder = ChartHolder(view)
        adapter = PictureListAdapter(null, R.layout.item_picture_list, ViewType.List, false)
        val list = view.findViewById<RecyclerView>(R.id.rv_files)!!
        list.adapter = adapter
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // The file is looked up by the row's adapter position at click time rather than at
            // attach time, so a recycled row opens the file now bound to it.
            override fun onChildViewAttachedToWindow(row: View) = row.setOnClickListener {
                val path = files.value!![list.getChildAdapterPosition(row)].filePath
                FileUtilsKt.`openFile$default`(requireActivity(), path, false, 0, false, 12)
            }

            override fun onChildViewDetachedFromWindow(row: View) {}
        })
        label.observe(viewLifecycleOwner, LabelObserver(this))
        files.observe(viewLifecycleOwner, FileListObserver(this))
        // Posted, so the bar has been measured when the files and the stats arrive.
        view.post { load(requireArguments().getString("show_mimetype")) }
    }

    private fun load(type: String?) {
        val all = Files.getContentUri("external")
        // One "_data LIKE ?" per extension joined by OR, each matched by a "%.ext" argument; if
        // DOCUMENTS held pdf and doc, the args would be "%.pdf" and "%.doc".
        val docs = HomeViewModel.DOCUMENTS.joinToString(" OR ") { "_data LIKE ?" }
        val docArgs = HomeViewModel.DOCUMENTS.map { "%.$it" }.toTypedArray()
        val list = when (type) {
            "audio" -> query(Audio.Media.EXTERNAL_CONTENT_URI)
            "videos" -> query(Video.Media.EXTERNAL_CONTENT_URI)
            "images" -> query(Images.Media.EXTERNAL_CONTENT_URI)
            "all_documents" -> query(all, docs, docArgs)
            "recent" -> query(all, "date_modified >= ?", arrayOf("${System.currentTimeMillis() / 1000 - 30 * 24 * 3600}"))
            else -> query(all, "_data LIKE ?", arrayOf("%.$type"))
        }
        // Sums originaSize over a fresh query; stats calls it five times, so a load runs six
        // queries in all.
        fun size(uri: Uri, selection: String? = null, args: Array<String>? = null) = query(uri, selection, args).sumOf { it.originaSize }
        val storage = Environment.getExternalStorageDirectory()
        // Total and free space come from the external storage root; the five values between them
        // are the summed sizes of images, videos, audio, documents and APKs.
        stats = StorageStats(storage.totalSpace, size(Images.Media.EXTERNAL_CONTENT_URI), size(Video.Media.EXTERNAL_CONTENT_URI),
            size(Audio.Media.EXTERNAL_CONTENT_URI), size(all, docs, docArgs), size(all, "_data LIKE ?", arrayOf("%.apk")), storage.freeSpace)
        label.value = "${list.size} · ${Formatter.formatFileSize(context, list.sumOf { it.originaSize })}"
        // stats is assigned before either LiveData is set, so their observers can already read it.
        files.value = list
    }

    private fun query(uri: Uri, selection: String? = null, args: Array<String>? = null) =
        model.query(requireContext(), uri, selection, args)

    /** Shows the used and the total space of [stats] under the bar. */
    fun updateSummary() {
        // Used space is total minus free; with 64,000,000,000 total and 20,000,000,000 free,
        // 44,000,000,000 bytes show as used. Once the view is destroyed nothing is updated.
        view?.findViewById<TextView>(R.id.tv_summary)?.text = getString(R.string.document_summary,
            Formatter.formatFileSize(context, stats.total - stats.free), Formatter.formatFileSize(context, stats.total))
    }

    companion object {
        /** Shows the list of the category [type] as the activity's content. */
        @JvmStatic
        fun show(activity: FragmentActivity, type: String?) {
            // The category travels in arguments, which survive recreation, and load reads it back
            // through requireArguments.
            val fragment = DocumentFragment().apply { arguments = Bundle().apply { putString("show_mimetype", type) } }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}
