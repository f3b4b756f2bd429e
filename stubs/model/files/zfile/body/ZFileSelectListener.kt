/* Stands in for the ZFile file-list library's selection listener. */
package model.files.zfile.body

import model.FileBean

abstract class ZFileSelectListener {
    abstract fun onFilesSelected(fileList: List<FileBean>)
}
