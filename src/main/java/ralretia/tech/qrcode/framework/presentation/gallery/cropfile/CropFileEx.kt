/*
 * Extension functions that give CropFileFragment its click handling, back handling and scan flow.
 * A scan tap takes the current decoded result and passes it, with the current bitmap, to
 * commonViewModel.addCode. The callback then shows an interstitial ad before navigating to the
 * code view. Back pops the stack, but when the previous destination is the splash screen it
 * deletes the file at path and navigates to the scan screen instead.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.cropfile

import androidx.activity.addCallback
import java.io.File
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.util.setPreventDoubleClick

fun CropFileFragment.initListener() {
    binding.tvScanImage.setPreventDoubleClick {
        checkQrCurrent()
    }

    binding.imvBack.setPreventDoubleClick {
        onBackPress()
    }

    // Swallow clicks on the information overlay
    binding.viewBgShowInformation.setPreventDoubleClick {

    }

    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
        onBackPress()
    }

}

fun CropFileFragment.addCodeScan(coderResult: CodeData) {
    // This does nothing without a current bitmap. Only the first lambda leads on to the detail
    // screen, and the trailing lambda is empty.
    cropFileViewModel.currentBitmap.value?.let {
        commonViewModel.addCode(coderResult, it, {
            handleCheckListScan(it)
        }) {}
    }
}

fun CropFileFragment.checkQrCurrent() {
    cropFileViewModel.resultCodeScan.value?.let {
        addCodeScan(it)
    }
}

fun CropFileFragment.handleCheckListScan(code: CodeData) {
    navToDetail(code)
}

fun CropFileFragment.navToDetail(code: CodeData) {
    AdsUtils.showAdsInterGeneral(screenName(), "open_screen_8") {
        navigateTo(
            R.id.cropFileFragment,
            CropFileFragmentDirections.actionCropFileFragmentToViewCodeFragment(
                code
            )
        )
    }
}

fun CropFileFragment.onBackPress() {
    if (navController.previousBackStackEntry?.destination?.id == R.id.splashFragment) {
        File(path).delete()
        navigateTo(
            R.id.cropFileFragment,
            CropFileFragmentDirections.actionCropFileFragmentToScanFragment()
        )
    } else {
        navController.popBackStack()
    }
}
