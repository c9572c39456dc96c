/*
 * Runs the camera barcode scanner screen. It wires a DecoratedBarcodeView for continuous decoding,
 * a zoom seek bar kept in step with the CodeFinderView pinch zoom, an ambient-light torch hint and
 * a short-lived mode toast. init sets up listeners once. Each onResume checks camera permission
 * and, if granted, resumes the camera after a delay, which then re-registers zoom and brightness
 * listeners on their own delays. onPause stops the camera only if the fragment is still paused
 * after a delay, and a main-looper Handler hides the toast after 2000 ms.
 */
package ralretia.tech.qrcode.framework.presentation.scan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.google.zxing.client.android.AmbientLightManager
import com.journeyapps.barcodescanner.CaptureManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.databinding.FragmentScanBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.datasource.sharedpreferences.PreferencesManager
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.util.Constants
import ralretia.tech.qrcode.util.PrefUtil
import ralretia.tech.qrcode.util.gone
import ralretia.tech.qrcode.util.safeDelay
import ralretia.tech.qrcode.util.show
import ralretia.tech.qrcode.widgets.viewfinder.CodeFinderView
import ralretia.tech.qrcode.widgets.viewfinder.IZoomListener

@AndroidEntryPoint
class ScanFragment :
    BaseFragment<FragmentScanBinding>(FragmentScanBinding::inflate),
    SeekBar.OnSeekBarChangeListener {

    @Inject
    lateinit var prefUtil: PrefUtil

    val viewModel: ScanViewModel by viewModels()

    /**
     * Being lazy, the first access caches its result, including null when no activity is attached
     * at that moment. Beep and vibrate come from preferences here, and init applies them again.
     */
    val captureManager by lazy {
        activity?.let {
            CaptureManager(it, binding.decoratedBarcodeView).apply {
                setBeepEnable(PreferencesManager.isEnableSound())
                setVibrateEnabled(PreferencesManager.isEnableVibrate())
            }
        }
    }

    /**
     * A single shared main-looper Handler lets showToastOnOff cancel the pending hide with
     * removeCallbacks, and the hide runs on the UI thread.
     */
    val handle = Handler(Looper.getMainLooper())

    val runnableEnableMode = Runnable {
        binding.tvToastMode.gone()
    }

    val runnableDetectAQR = Runnable {
        viewModel.currentCodeDataDetected.value = null
    }

    override fun onResume() {
        super.onResume()
        Constants.isOpenWith = false
        checkHasCameraPermission()
        Log.d("HIIUIUIUUUII", "onResume: ")
    }

    fun checkHasCameraPermission() {
        val hasCameraPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        // The result goes to the view model before any camera work, so the bound layout
        // (binding.vm) can react. Without the permission the camera is never resumed.
        viewModel.hasCameraPermission.value = hasCameraPermission
        if (hasCameraPermission) {
            resumeCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // The delay plus the isResumed check keeps a quick pause-then-resume from stopping the
        // camera. If the fragment came back within 750, nothing is paused.
        safeDelay(750) {
            if (!isResumed) {
                binding.decoratedBarcodeView.pauseAndWait()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A safe call, because captureManager may have been cached as null.
        captureManager?.onDestroy()
    }

    override fun screenName(): String {
        return "open_screen_7"
    }

    override fun subscribeObserver(view: View) {

    }

    override fun init(view: View) {
        showBanner()
        binding.vm = viewModel
        binding.lifecycleOwner = this

        btnGrantCameraPermission()

        binding.decoratedBarcodeView.decodeContinuous { result ->
            onCodeDetected(result)
        }
        binding.decoratedBarcodeView.cameraSettings.isAutoFocusEnabled =
            PreferencesManager.isEnableAutoFocus()
        binding.decoratedBarcodeView.cameraSettings.requestedCameraId =
            PreferencesManager.cameraId()
        captureManager?.setBeepEnable(PreferencesManager.isEnableSound())
        captureManager?.setVibrateEnabled(PreferencesManager.isEnableVibrate())

        onFlashlightClicked()

        onClickHome()

        onGalleryClicked()

        btnCameraFrontOrBack()

        onSettingsClicked()

        onMinusZoom()

        onPlusZoom()

        // This fragment is the listener, so every progress change, whether from the user or set in
        // code, reaches onProgressChanged.
        binding.sbZoom.setOnSeekBarChangeListener(this)

        // Lắng nghe hệ thống nhấn back
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed.
            this@ScanFragment.onBackPressed()
        }
    }

    fun resumeCamera() {
        // Every resume registers the decode callback again, along with the zoom and brightness
        // listeners.
        safeDelay(200) {
            binding.decoratedBarcodeView.resume()
            binding.decoratedBarcodeView.decodeContinuous { result ->
                onCodeDetected(result)
            }
            registerZoomListener()
            registerBrightChanged()
        }
    }

    private fun showBanner() {
        AdsUtils.showAdsBanner(
            "ADMOB_CollapsibleBanner_Camera",
            binding.layoutAds,
            binding.layoutAds, viewLifecycleOwner, screenName(),
        )
    }

    override fun onProgressChanged(sb: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser is ignored, so pinch zoom also drives this. For example, a pinch to level 5
        // calls onScaleChanged(5), which sets progress to 5, which here sets the camera zoom and
        // the finder's currentZoom to 5.
        binding.decoratedBarcodeView.barcodeView.zoom = progress
        (binding.decoratedBarcodeView.viewFinder as CodeFinderView).currentZoom =
            progress.toFloat()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    fun registerZoomListener() {
        // At 100 the bar's max is taken from the camera, the pinch listener is attached and zoom
        // is reset to 0. At 1500 the max is read again so a later maxZoomCamera value is picked
        // up.
        safeDelay(100) {
            binding.sbZoom.max = binding.decoratedBarcodeView.barcodeView.maxZoomCamera
            (binding.decoratedBarcodeView.viewFinder as CodeFinderView).zoomListener =
                object : IZoomListener {
                    override fun onScaleChanged(zoomLevel: Int) {
                        binding.sbZoom.progress = zoomLevel
                    }
                }
            binding.decoratedBarcodeView.barcodeView.zoom = 0
        }

        safeDelay(1500) {
            binding.sbZoom.max = binding.decoratedBarcodeView.barcodeView.maxZoomCamera
        }

        // Runs at once, before either delayed block.
        binding.sbZoom.progress = 0
    }

    fun registerBrightChanged() {
        safeDelay(500) {
            binding.decoratedBarcodeView.barcodeView.registerBrightChanged(object :
                AmbientLightManager.IBrightnessListener {
                override fun onTooDark() {
                    // When the torch is already on, the hint is left as it is. The animation is
                    // loaded only when none is set, so repeated onTooDark calls don't restart it.
                    if (!binding.decoratedBarcodeView.isTorchOn) {
                        binding.imvSuggestTorch.show()
                        if (binding.imvSuggestTorch.animation == null) {
                            binding.imvSuggestTorch.animation = AnimationUtils.loadAnimation(
                                context,
                                R.anim.flash_leave_now
                            )
                        }
                    }
                }

                override fun onTooBright() {
                    // Bright and normal light both clear the animation and hide the hint.
                    binding.imvSuggestTorch.animation = null
                    binding.imvSuggestTorch.gone()
                }

                override fun onNormal() {
                    binding.imvSuggestTorch.animation = null
                    binding.imvSuggestTorch.gone()
                }
            })
        }
    }

    fun showToastOnOff(prefix: String, suffix: String) {
        if (context == null) return
        // Dropping the pending hide restarts the 2000 timer. For example, calls at 0 and 1500 keep
        // the toast visible until 3500.
        handle.removeCallbacks(runnableEnableMode)
        binding.tvToastMode.show()
        // Shows "prefix : " in white followed by " suffix" in color_1. For example, "Flash" and
        // "On" display as "Flash :  On".
        binding.tvToastMode.text = SimplifySpanBuild()
            .append(
                SpecialTextUnit(
                    "$prefix : ",
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
            )
            .append(
                SpecialTextUnit(
                    " $suffix",
                    ContextCompat.getColor(requireContext(), R.color.color_1)
                )
            ).build()
        handle.postDelayed(runnableEnableMode, 2000)
    }
}
