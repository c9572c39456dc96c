/*
 * Holds the state of the photo-picking screen: the photos and folders from the last PhotoLocal,
 * the selected folder, and the photos shown for that folder. setListData replaces the source lists
 * and setFolderSelect changes the folder, and both then run filterData. filterData rebuilds
 * listPhoto in place from listPhotoOrigin. The selection starts at a pseudo-folder with id -1 that
 * stands for all images.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.selectfile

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
class SelectFileViewModel @Inject constructor(
    @ApplicationContext private val application: Context
) : ViewModel() {

    companion object

    var isShowViewSelectFolder = MutableLiveData<Boolean>(false)
    var isShowViewCheckCode = MutableLiveData<Boolean>(false)
    /**
     * Default selection. Its id of -1 makes filterData copy every photo.
     */
    private val folderAll = PhotoFolder(-1, application.getString(R.string.all_images))
    var photoFolderSelect = MutableLiveData(folderAll)
    var listPhotoOrigin: MutableList<PhotoModel> = arrayListOf()
    /**
     * Cleared and refilled rather than reassigned, so any holder of this list reference sees the
     * new contents after filterData.
     */
    var listPhoto: MutableList<PhotoModel> = arrayListOf()

    var listFolder: MutableList<PhotoFolder> = arrayListOf()

    /**
     * Closes the folder picker and refilters, then calls onRebuildData so the caller redraws only
     * after listPhoto is updated.
     */
    fun setFolderSelect(folder: PhotoFolder, onRebuildData: () -> Unit) {
        photoFolderSelect.value = folder
        isShowViewSelectFolder.value = false
        filterData()
        onRebuildData()
    }

    fun setListData(photoLocal: PhotoLocal) {
        listFolder.clear()
        listPhotoOrigin.clear()
        // A fresh all-images entry is put at index 0 on each call, so it heads the folder list
        // ahead of photoLocal.folder.
        listFolder.add(0, PhotoFolder(-1, application.getString(R.string.all_images)))
        listFolder.addAll(photoLocal.folder)
        listPhotoOrigin.addAll(photoLocal.file)
        // The current selection is kept across reloads, so a chosen folder stays filtered after
        // new data arrives. If no photo still has that idFolder, listPhoto ends up empty.
        filterData()
    }


    private fun filterData() {
        listPhoto.clear()
        // If the selection is null, listPhoto stays empty.
        photoFolderSelect.value?.let {
            // id -1 stands for the "all images" folder
            if (it.id == -1L) {
                listPhoto.addAll(listPhotoOrigin)
            } else {
                // Example: with folder id 3 selected, only photos whose idFolder is 3 are copied.
                listPhoto.addAll(listPhotoOrigin.filter { photo -> it.id == photo.idFolder })
            }
        }
    }
}
