/*
 * Wires up the code detail screen's user actions: binding setup, back handling, saving, sharing
 * and an image preview dialog. Going back and moving to the done screen both run only once the
 * interstitial ad helper invokes its callback. Saving passes through the storage permission check
 * and writes a bitmap built from the code data. The resulting path is then handed to the done
 * screen.
 */
package ralretia.tech.qrcode.framework.presentation.codedetail

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.checkPermissionStorage
import ralretia.tech.qrcode.databinding.DialogViewImageScanBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.tracking.Tracking
import ralretia.tech.qrcode.util.savePhotoAsBitmap
import ralretia.tech.qrcode.util.setPreventDoubleClick
import ralretia.tech.qrcode.util.shareImage

fun CodeDetailFragment.initBinding() {
    binding.apply {
        vm = viewModel
        // Making the fragment the lifecycle owner lets the layout's bound observable values,
        // reached through vm, update while the fragment is active.
        lifecycleOwner = this@initBinding
    }
}

fun CodeDetailFragment.onBackToolbar() {
    binding.btnBack.setPreventDoubleClick {
        onBackPress()
    }
    // The callback is enabled and tied to the fragment's lifecycle, so the system back button
    // follows the same ad-then-navigate path as the toolbar button.
    activity?.onBackPressedDispatcher?.addCallback(this, true) { onBackPress() }

}

fun CodeDetailFragment.onBackPress() {
    AdsUtils.showAdsInterGeneral(screenName(), Tracking.lastNameScreen) {
        // Navigation happens only while the current destination is still this screen. A callback
        // that arrives after navigation has already moved on does nothing.
        navController.currentDestination?.let {
            if (it.id == R.id.codeDetailFragment) {
                // With isOpenWith set, the screen goes to home instead of popping back to whatever
                // came before it.
                if (isOpenWith) {
                    navController.navigate(R.id.homeFragment)
                } else {
                    navController.popBackStack()
                }
            }
        }
    }
}

fun CodeDetailFragment.onSavePhoto() {
    binding.btnSavePhoto.setPreventDoubleClick {
        // Does nothing until the view model holds code data. The same guard is used for sharing.
        val codeData = viewModel.codeData.value ?: return@setPreventDoubleClick
        checkPermissionStorage {
            (context ?: return@checkPermissionStorage).savePhotoAsBitmap(
                codeData,
                codeData.genBitmapFromCodeData()
            ) {
                // The callback's argument is the saved image path, which becomes the navigation
                // argument for the done screen.
                navToViewDone(it)
            }
        }
    }
}

fun CodeDetailFragment.onSharePhoto() {
    binding.btnShare.setPreventDoubleClick {
        val codeData = viewModel.codeData.value ?: return@setPreventDoubleClick
        context?.shareImage(codeData)
    }
}

fun CodeDetailFragment.navToViewDone(path: String) {
    AdsUtils.showAdsInterGeneral(screenName(), "open_screen_15") {
        navigateTo(
            R.id.codeDetailFragment,
            CodeDetailFragmentDirections.actionCodeDetailFragmentToViewCodeDoneFragment(path)
        )
    }
}

fun CodeDetailFragment.onViewImageScan() {
    binding.lBitmap.setPreventDoubleClick {
        // Without an attached context no dialog is built, so the !! on the next line cannot fail.
        context ?: return@setPreventDoubleClick
        val dialog = Dialog(context!!)
        val binding =
            DialogViewImageScanBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            ).apply {
                onClose = View.OnClickListener {
                    dialog.dismiss()
                }
                // When no code data is loaded, the dialog still opens, but url and codeData are
                // left unset.
                viewModel.codeData.value?.let { data ->
                    this.url = data.pathCode
                    this.codeData = data
                    isCodeScan = false
                }
            }
        dialog.setContentView(binding.root)
        // Touches outside do not dismiss the dialog; the onClose listener does.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // The dialog is square, with each side 85% of the screen width. For example, a 1080 px
        // wide screen gives 1080 × 0.85 = 918, so the window is 918 × 918.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog.window?.setLayout(width, width)
        // A transparent window background means only the inflated layout's own drawing shows
        // inside the sized window.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
