/*
 * Wires the created-code screen's buttons to their actions as extension functions on
 * ViewCodeCreatedFragment, each registered through setPreventDoubleClick. The save, share,
 * add-to-photo and preview handlers read the current CodeData from viewModel.codeData and do
 * nothing when it has no value. Saving and adding to a photo first pass through
 * checkPermissionStorage. Leaving for the done screen or home goes through an interstitial ad
 * callback, and navigation happens only inside that callback.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.view_code_created

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.checkPermissionStorage
import ralretia.tech.qrcode.databinding.DialogViewImageScanBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.util.savePhotoAsBitmap
import ralretia.tech.qrcode.util.setPreventDoubleClick
import ralretia.tech.qrcode.util.shareImage

/**
 * Layout expressions read the view model through vm, and setting the lifecycle owner lets LiveData
 * changes update the bound views.
 */
fun ViewCodeCreatedFragment.initBinding() {
    binding.vm = viewModel
    binding.lifecycleOwner = this
}

fun ViewCodeCreatedFragment.onSavePhoto() {
    binding.llSaveCode.setPreventDoubleClick {
        // The bitmap is built from the same CodeData, and the saved file's path is handed to
        // navToViewDone.
        viewModel.codeData.value?.let { codeData ->
            checkPermissionStorage {
                context?.let { context ->
                    context.savePhotoAsBitmap(
                        codeData, codeData.genBitmapFromCodeData(
                        )
                    ) { pathImage ->
                        navToViewDone(pathImage)
                    }
                }
            }
        }
    }
}

fun ViewCodeCreatedFragment.onSharePhoto() {
    binding.llShare.setPreventDoubleClick {
        viewModel.codeData.value?.let { codeData ->
            context?.let { context ->
                context.shareImage(codeData)
            }
        }
    }
}

fun ViewCodeCreatedFragment.onCreateMore() {
    binding.llCreate.setPreventDoubleClick {
        // Passing false keeps createCodeFragment on the stack, so the user returns to it rather
        // than past it.
        navController.popBackStack(R.id.createCodeFragment, false)
    }
}

fun ViewCodeCreatedFragment.onActionButtonHome() {
    binding.btnHome.setPreventDoubleClick {
        backToHome()
    }
}

fun ViewCodeCreatedFragment.onAddToPhoto() {
    binding.llAddToPhoto.setPreventDoubleClick {
        // With no code data yet, the click is dropped before the permission check.
        val data = viewModel.codeData.value
            ?: return@setPreventDoubleClick
        checkPermissionStorage {
            navigateTo(
                R.id.viewCodeCreatedFragment,
                ViewCodeCreatedFragmentDirections
                    .actionViewCodeCreatedFragmentToSelectImageFragment(data)
            )
        }
    }
}

fun ViewCodeCreatedFragment.onViewImageScan() {
    binding.imvCardScanImage.setPreventDoubleClick {
        if (context == null) return@setPreventDoubleClick
        // The non-null assertion relies on the null check just above.
        val dialog = Dialog(context!!)
        val binding = DialogViewImageScanBinding.inflate(
            LayoutInflater.from(context!!),
            null,
            false
        )
        binding.onClose = View.OnClickListener {
            dialog.dismiss()
        }
        viewModel.codeData.value?.let {
            binding.url = it.pathCode
            binding.codeData = it
        }
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // Sized after show(), so the dialog is a square at 85% of screen width, for example 918 by
        // 918 pixels on a 1080-pixel-wide screen.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()

        dialog.window?.setLayout(width, width)
        // A transparent window background lets only the layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

fun ViewCodeCreatedFragment.navToViewDone(pathImage: String) {
    AdsUtils.showAdsInterGeneral(screenName(), "open_screen_15") {
        navigateTo(
            R.id.viewCodeCreatedFragment,
            ViewCodeCreatedFragmentDirections
                .actionViewCodeCreatedFragmentToViewCodeDoneFragment(
                    pathImage
                )
        )
    }
}

fun ViewCodeCreatedFragment.backToHome() {
    AdsUtils.showAdsInterGeneral(screenName(), "open_screen_4") {
        // The check skips navigation if the screen has already changed by the time the ad callback
        // runs.
        if (navController.currentDestination?.id == R.id.viewCodeCreatedFragment) {
            // Navigate to home only when it isn't already on the back stack
            if (!navController.popBackStack(R.id.homeFragment, false)) {
                navigateTo(
                    R.id.viewCodeCreatedFragment,
                    ViewCodeCreatedFragmentDirections.actionViewCodeCreatedFragmentToHomeFragment()
                )
            }
        }
    }
}
