/*
 * Extension functions that drive a screen for picking a photo and scanning it for codes. Listeners
 * toggle the folder panel through a view model value and route both back buttons to popping the
 * back stack. Two Epoxy lists are built from the view model's folder and photo lists. Picking a
 * folder asks the view model to change the selection and then rebuilds both lists. Picking a photo
 * scans its file off the main thread, then either opens the crop screen with the code count or
 * shows a toast. rebuildData relies on the builders set in initEpoxyFolder and initEpoxyPhoto.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.selectfile

import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralretia.tech.qrcode.HeaderSelectPhotoBindingModel_
import ralretia.tech.qrcode.ItemSelectFolderBindingModel_
import ralretia.tech.qrcode.ItemSelectPhotoBindingModel_
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.photo.PhotoModel
import ralretia.tech.qrcode.util.Constants
import ralretia.tech.qrcode.util.safeDelay
import ralretia.tech.qrcode.util.setPreventDoubleClick
import ralretia.tech.qrcode.util.showToastNoCode

fun SelectFileFragment.initListener() {
    binding.viewSelectFolder.setPreventDoubleClick {
        // A null value counts as false, so the first tap shows the panel.
        selectFileViewModel.isShowViewSelectFolder.value =
            !(selectFileViewModel.isShowViewSelectFolder.value ?: false)
    }
    binding.viewShowFolder.setPreventDoubleClick {
        // Tapping the shown folder view always closes the panel rather than toggling it.
        selectFileViewModel.isShowViewSelectFolder.value = false
    }

    binding.imvBack.setPreventDoubleClick {
        onBackPress()
    }

    // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed; system
    // back and the toolbar back button act the same.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
        onBackPress()
    }
}

fun SelectFileFragment.initData() {
    // Loading runs in a launched coroutine, so initData returns at once.
    CoroutineScope(Dispatchers.Main).launch {
        dataLocalViewModel.getImages()
    }
}

fun SelectFileFragment.initEpoxyFolder() {
    // Without an attached context, the list is not set up.
    val context = context ?: return
    binding.rvFolder.apply {
        // One column makes this a plain vertical list.
        this.layoutManager = GridLayoutManager(context, 1)
        buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                for (folder in selectFileViewModel.listFolder) {
                    controller.add(
                        ItemSelectFolderBindingModel_()
                            .id(folder.id)
                            .folder(folder)
                            .pickFolder { _ ->
                                selectFileViewModel.setFolderSelect(folder) { rebuildData() }
                            }
                    )
                }
            }
        })
    }
}

fun SelectFileFragment.initEpoxyPhoto() {
    val context = context ?: return
    binding.rvPhoto.apply {
        // Held outside the callback so that setHeader can compare each photo's date with the
        // previous photo's date during one build.
        var dateTime = ""
        // Four columns: headers span all 4 and photos take 1 each, so dates A, A, B give a header
        // row, a row with two photos, then a new header row.
        this.layoutManager = GridLayoutManager(context, 4)
        buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                // Each build starts afresh, so a rebuilt list gets its first header again.
                dateTime = ""
                for (model in selectFileViewModel.listPhoto) {
                    setHeader(controller, model)
                    setItemPhoto(controller, model)
                }
            }

            // Adds a full-width date header whenever the date differs from the previous photo's
            private fun setHeader(controller: EpoxyController, photoModel: PhotoModel) {

                // Only adjacent photos with the same formatted date share a header.
                val date = Constants.formatter.format(photoModel.timeCreated)

                if (date != dateTime) {
                    controller.add(
                        HeaderSelectPhotoBindingModel_()
                            .id(date)
                            .date(date).spanSizeOverride { _, _, _ ->
                                4
                            }
                    )

                    dateTime = date
                }
            }

            private fun setItemPhoto(controller: EpoxyController, photo: PhotoModel) {
                controller.add(
                    ItemSelectPhotoBindingModel_()
                        .id(photo.id)
                        .photo(photo)
                        .pickImageQrCode { _ ->
                            findQRsInImage(photo)
                        }
                        .spanSizeOverride { _, _, _ ->
                            1
                        }
                )
            }
        })
    }
}

fun SelectFileFragment.findQRsInImage(photo: PhotoModel) {
    CoroutineScope(Dispatchers.Main).launch {
        // The checking overlay stays visible while the file is scanned.
        selectFileViewModel.isShowViewCheckCode.value = true

        // Decoding the file runs on the IO dispatcher, and the result is the number of codes
        // found.
        val numberQR = withContext(Dispatchers.IO) {
            checkCodeInImage(File(photo.path))
        }

        // Both branches hide the overlay. Any positive count opens cropping; zero shows a toast
        // anchored to viewGround.
        if (numberQR > 0) {
            selectFileViewModel.isShowViewCheckCode.value = false
            navToCrop(photo, numberQR)
        } else {
            selectFileViewModel.isShowViewCheckCode.value = false
            context?.showToastNoCode(binding.viewGround)
        }
    }
}

fun SelectFileFragment.navToCrop(photo: PhotoModel, numberQR: Int) {
    val action =
        SelectFileFragmentDirections.actionSelectFileFragmentToCropFileFragment(photo.path, numberQR)
    navigateTo(R.id.selectFileFragment, action)
}

fun SelectFileFragment.rebuildData() {
    binding.rvPhoto.requestModelBuild()

    // Scrolling is delayed 100 ms so the rebuilt photo list can be applied before jumping to the
    // top.
    safeDelay(100L) {
        binding.rvPhoto.scrollToPosition(0)
    }

    binding.rvFolder.requestModelBuild()
}

fun SelectFileFragment.onBackPress() {
    navController.popBackStack()
}
