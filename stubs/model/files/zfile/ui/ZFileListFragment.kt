/*
 * Stands in for the ZFile file-list library's list fragment: lists the files and folders of the
 * "fileStartPath" argument by name, opens a tapped folder and hands a tapped file to the listener;
 * marks itself for a reload when it leaves the screen.
 */
package model.files.zfile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import model.FileBean
import model.files.zfile.body.ZFileSelectListener
import java.io.File

class ZFileListFragment : Fragment() {
    var listener: ZFileSelectListener? = null
    var needsRefresh = false
    private lateinit var path: String
    private lateinit var adapter: ArrayAdapter<String>
    private var files = listOf<File>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        path = requireArguments().getString("fileStartPath")!!
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1)
        loadFiles()
        return ListView(requireContext()).apply {
            adapter = this@ZFileListFragment.adapter
            setOnItemClickListener { _, _, position, _ ->
                val file = files[position]
                if (file.isDirectory) {
                    path = file.path
                    loadFiles()
                } else {
                    listener?.onFilesSelected(arrayListOf(FileBean(file.name, true, file.path, originaSize = file.length(), parent = file.parent)))
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        needsRefresh = true
    }

    fun loadFiles() {
        files = File(path).listFiles()?.sortedBy { it.name }.orEmpty()
        adapter.clear()
        adapter.addAll(files.map { it.name })
    }

    fun refresh() = loadFiles()
}
