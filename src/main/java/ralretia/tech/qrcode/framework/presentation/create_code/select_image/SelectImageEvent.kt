/*
 * Extension functions that drive a photo-picking screen: click and back handling, image loading,
 * two Epoxy lists, and navigation onward with the chosen photo. The folder list is a single-column
 * grid, and the photo grid has four columns with full-width date headers. Both lists read
 * selectFileViewModel's lists each time models are built. A folder tap passes rebuildData to
 * setFolderSelect as its callback; rebuildData rebuilds both lists and scrolls the photos back to
 * the top. initListener ties the back callback to viewLifecycleOwner, so it must run after the
 * fragment's view exists.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.select_image

import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralretia.tech.qrcode.HeaderSelectPhotoBindingModel_
import ralretia.tech.qrcode.ItemSelectFolderBindingModel_
import ralretia.tech.qrcode.ItemSelectPhotoBindingModel_
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.photo.PhotoModel
import ralretia.tech.qrcode.util.Constants
import ralretia.tech.qrcode.util.safeDelay
import ralretia.tech.qrcode.util.setPreventDoubleClick

fun SelectImageFragment.initListener() {
    binding.run {
        // A null value counts as false, so the first tap shows the folder view.
        viewSelectFolder.setPreventDoubleClick { selectFileViewModel.isShowViewSelectFolder.value = !(selectFileViewModel.isShowViewSelectFolder.value ?: false) }
        viewShowFolder.setPreventDoubleClick { selectFileViewModel.isShowViewSelectFolder.value =   false}
        imvBack.setPreventDoubleClick {
            onBackPress()
        }
        // The system back button and imvBack both go through onBackPress. Tying the callback to
        // viewLifecycleOwner removes it when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onBackPress()
        }
    }
}

fun SelectImageFragment.initData() {
    CoroutineScope(Dispatchers.Main).launch {
        dataLocalViewModel.getImages()
    }
}

fun SelectImageFragment.initEpoxyFolder() {
    // If the fragment has no context, the list gets no layout manager and no model builder.
    context?.let { ctx ->
        binding.rvFolder.apply {
            layoutManager = GridLayoutManager(ctx, 1)
            buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
                override fun buildModels(controller: EpoxyController) {
                    // Each folder's pickFolder selects that folder and passes rebuildData as the
                    // callback.
                    selectFileViewModel.listFolder.forEach { folder ->
                        ItemSelectFolderBindingModel_().id(folder.id).folder(folder).pickFolder { _ ->
                            selectFileViewModel.setFolderSelect(folder) { rebuildData() }
                        }.apply {
                            controller.add(this)
                        }
                    }
                }
            })
        }
    }
}

fun SelectImageFragment.initEpoxyPhoto() {
    context?.let { ctx ->
        var dateTime = ""
        binding.rvPhoto.apply {
            layoutManager = GridLayoutManager(ctx, 4)
            buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
                override fun buildModels(controller: EpoxyController) {
                    // Each build starts a fresh run of date headers
                    dateTime = ""
                    selectFileViewModel.listPhoto.forEach {
                        setHeader(controller, it)
                        setItemPhoto(controller, it)
                    }
                }

                private fun setItemPhoto(controller: EpoxyController, photo: PhotoModel) {
                    ItemSelectPhotoBindingModel_()
                        .id(photo.id)
                        .photo(photo)
                        .pickImageQrCode { _ -> addToImage(photo) }
                        .spanSizeOverride { _, _, _ -> 1 }
                        .apply {
                            controller.add(this)
                        }

                }

                // Adds a full-width date header whenever the date changes
                private fun setHeader(controller: EpoxyController, photoModel: PhotoModel) {
                    val datePhoto = Constants.formatter.format(photoModel.timeCreated)

                    // Only a change between consecutive photos adds a header, so grouping follows
                    // the order of listPhoto. For example, dates A, A, B give header A, two
                    // photos, header B, one photo.
                    if (datePhoto != dateTime) {
                        HeaderSelectPhotoBindingModel_().apply {
                            // The formatted date string serves as the header's Epoxy id.
                            id(datePhoto)
                            date(datePhoto)
                            // A span of 4 fills the whole row of the four-column grid.
                            spanSizeOverride { _, _, _ -> 4 }
                            controller.add(this)
                        }
                        dateTime = datePhoto
                    }

                }
            })

        }
    }
}

fun SelectImageFragment.rebuildData() {
    binding.run {
        rvPhoto.requestModelBuild()
        // The scroll runs 100 ms later rather than right after the build request, giving the
        // rebuilt models time to be applied before jumping to the first item.
        safeDelay(100L) {rvPhoto.scrollToPosition(0)}
        rvFolder.requestModelBuild()
    }
}

fun SelectImageFragment.onBackPress() {
    navController.popBackStack()
}

/**
 * requireArguments throws if this fragment has no arguments, and the code is read from them on
 * every tap.
 */
fun SelectImageFragment.addToImage(photo: PhotoModel) {
    // The created code came in this screen's arguments; the chosen photo becomes the background.
    navigateTo(
        R.id.selectImageFragment,
        SelectImageFragmentDirections.actionSelectImageFragmentToAddQrToImageFragment(
            SelectImageFragmentArgs.fromBundle(requireArguments()).code, photo.path
        )
    )
}
