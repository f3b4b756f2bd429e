package app.document.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File

class SmartPictureViewModel : ViewModel() {
    val toastLiveData = MutableLiveData<String>()

    fun repository() = Repository

    object Repository {
        /**
         * Deletes the file from storage and its row from the image table.
         */
        fun deleteFile(path: String) {
            File(path).delete()
            database().delete(path)
        }
    }
}
