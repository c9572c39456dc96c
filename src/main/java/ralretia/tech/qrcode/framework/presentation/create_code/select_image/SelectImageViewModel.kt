/*
 * Holds the state of the image picker: which folder is selected, whether the folder and check-code
 * views are shown, and the photo lists. setListData loads the folders and all photos, then
 * filterData fills listPhoto from listPhotoOrigin for the selected folder. setFolderSelect changes
 * the selection and refilters the list. listPhoto is cleared and refilled in place, so anything
 * holding that list sees the new contents.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.select_image

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.photo.PhotoFolder
import ralretia.tech.qrcode.business.domain.photo.PhotoLocal
import ralretia.tech.qrcode.business.domain.photo.PhotoModel

@HiltViewModel
class SelectImageViewModel @Inject constructor(
    @ApplicationContext private val application: Context
) : ViewModel() {

    var isShowViewSelectFolder = MutableLiveData(false)
    var isShowViewCheckCode = MutableLiveData(false)

    /**
     * The id -1 marks the "all images" folder, and filterData applies no filtering for it; this
     * folder is the initial selection.
     */
    private val folderAll : PhotoFolder = PhotoFolder(
        -1,
        application.getString(R.string.all_images)
    )

    var photoFolderSelect : MutableLiveData<PhotoFolder> = MutableLiveData(
        folderAll
    )

    fun setFolderSelect(folder: PhotoFolder, onRebuildData: () -> Unit) {
        photoFolderSelect.value = folder
        isShowViewSelectFolder.value = false
        filterData()

        // The callback runs after filterData, so listPhoto already matches the new folder.
        onRebuildData()
    }

    var listPhotoOrigin = mutableListOf<PhotoModel>()
    var listPhoto = mutableListOf<PhotoModel>()

    var listFolder = mutableListOf<PhotoFolder>()

    fun setListData(photoLocal: PhotoLocal) {
        // Both lists are cleared so repeated loads don't duplicate entries.
        listFolder.clear()
        listPhotoOrigin.clear()

        // Insertion at index 0 puts "all images" first in the folder list.
        listFolder.add(0, PhotoFolder(
            -1,
            application.getString(R.string.all_images)
        ))

        listFolder.addAll(photoLocal.folder)

        listPhotoOrigin.addAll(photoLocal.file)

        filterData()
    }

    private fun filterData() {
        // If the selection is null, listPhoto stays empty.
        listPhoto.clear()
        val folderSelect = photoFolderSelect.value

        folderSelect?.let { folder ->
            if (folder.id == -1L) {
                listPhoto.addAll(listPhotoOrigin)
            } else {
                // For example, a folder with id 5 keeps only photos whose idFolder is 5.
                listPhoto.addAll(
                    listPhotoOrigin.filter {
                        folder.id == it.idFolder
                    }
                )
            }
        }
    }

    companion object
}
