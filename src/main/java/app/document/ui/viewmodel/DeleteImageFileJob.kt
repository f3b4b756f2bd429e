/*
 * Sends a media-scan broadcast for every given path, collects the files that exist, deletes them
 * through the view model's repository, then posts a toast with the count.
 */
package app.document.ui.viewmodel

import android.content.Intent
import android.net.Uri

import app.common.util.AppContext
import app.common.util.file.FileUtil

import com.evbedex.base.database.ImageFile

import java.io.File
import java.util.ArrayList

class DeleteImageFileJob(
    private val files: List<ImageFile>,
    private val viewModel: SmartPictureViewModel
) {
    operator fun invoke(): Any {
        val existsFiles = ArrayList<ImageFile>()
        files.forEach { imageFile ->
            val fileExists = FileUtil.fileExists(File(imageFile.filePath))
            //需要刷新下相册
            val uri = Uri.parse("file://" + imageFile.filePath)
            AppContext.context().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(uri))

            if (fileExists) {
                existsFiles.add(imageFile)
            }
        }
        // Only files found to exist are deleted and counted; e.g. three inputs with one missing
        // delete two and report 2.
        existsFiles.forEach { imageFile -> viewModel.repository().deleteFile(imageFile.filePath) }
        viewModel.toastLiveData.postValue("成功删除${existsFiles.size}张图片")
        return Unit
    }


}
