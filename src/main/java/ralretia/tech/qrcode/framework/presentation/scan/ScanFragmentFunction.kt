/*
 * Handles a barcode decoded by the scanner: it beeps and vibrates, converts the result to CodeData
 * and, if that succeeds, pauses scanning. It then outlines the result points on the CodeFinderView
 * and, once drawing finishes, passes the code and its bitmap to commonViewModel.addCode.
 */
package ralretia.tech.qrcode.framework.presentation.scan

import com.journeyapps.barcodescanner.BarcodeResult
import timber.log.Timber
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.business.domain.toCodeData
import ralretia.tech.qrcode.widgets.viewfinder.CodeFinderView

@Suppress("deprecation")
fun ScanFragment.onCodeDetected(scanResult: BarcodeResult) {
    // If captureManager or its beepManager is null, no sound plays.
    captureManager?.beepManager?.also {
        it.playBeepSoundAndVibrate()
    }
    val codeData = scanResult.result.toCodeData()
    // A null CodeData ends handling here, and the scanner is not paused.
    codeData?.let {
        onDetectNoBatchNoNeedConfirm(codeData, scanResult)
    }
}

private fun ScanFragment.onDetectNoBatchNoNeedConfirm(
    codeData: CodeData,
    scanResult: BarcodeResult
) {
    Timber.e("onDetectNoBatchNoNeedConfirm")
    // Pausing first stops new results from arriving while the points are drawn and the code is
    // stored.
    binding.decoratedBarcodeView.pauseAndWait()
    (binding.decoratedBarcodeView.viewFinder as CodeFinderView)
        .drawAreaPoints(scanResult.resultPoints.toList()) {
            // This runs inside the drawAreaPoints callback; the first lambda navigates with its
            // argument, and the second does nothing.
            commonViewModel.addCode(
                codeData,
                scanResult.bitmap,
                { navToView(it) },
                { /*no-op*/ }
            )
        }
}
