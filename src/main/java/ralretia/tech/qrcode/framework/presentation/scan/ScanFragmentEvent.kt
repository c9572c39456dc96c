/*
 * Wires the scan screen's controls as ScanFragment extensions, each attaching a click handler to a
 * binding view through setPreventDoubleClick. The handlers pass work to the fragment's viewModel,
 * its navigation helpers or the DecoratedBarcodeView. Switching cameras needs a fixed order: pause
 * the view, change the requested camera, resume, then register the zoom and brightness listeners
 * again.
 */
package ralretia.tech.qrcode.framework.presentation.scan

import android.Manifest
import android.hardware.Camera.CameraInfo
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.checkPermissionStorage
import ralretia.tech.qrcode.util.gone
import ralretia.tech.qrcode.util.setPreventDoubleClick

fun ScanFragment.btnGrantCameraPermission() {
    binding.layoutCameraPermission.btnStartGrantCameraPermission.setPreventDoubleClick {
        // Each tap builds a new request for CAMERA alone, and the listener is attached before
        // send() so that it receives the result.
        permissionsBuilder(Manifest.permission.CAMERA).build().run {
            addListener(
                object : PermissionRequest.Listener {
                    override fun onPermissionsResult(result: List<PermissionStatus>) {
                        // Only a full grant runs checkHasCameraPermission again; a denial does
                        // nothing here.
                        if (result.allGranted()) {
                            checkHasCameraPermission()
                        }
                        // The listener detaches itself after its first result, so this request
                        // reports to it once.
                        removeListener(this)
                    }
                }
            )
            send()
        }
    }
}

fun ScanFragment.btnCameraFrontOrBack() {
    binding.imvCamera.setPreventDoubleClick {
        binding.decoratedBarcodeView.apply {
            // The camera id is changed while the preview is paused, and resume() reopens the
            // preview with the new requestedCameraId.
            pauseAndWait()
            // Switch to the back camera only when the front one is active, otherwise use the front one
            cameraSettings.requestedCameraId =
                if (cameraSettings.requestedCameraId == CameraInfo.CAMERA_FACING_FRONT) {
                    CameraInfo.CAMERA_FACING_BACK
                } else {
                    CameraInfo.CAMERA_FACING_FRONT
                }
            resume()
        }
        // Both listeners are registered again after every camera switch.
        registerZoomListener()
        registerBrightChanged()
    }
}

fun ScanFragment.onGalleryClicked() {
    binding.lGallery.setPreventDoubleClick {
        checkPermissionStorage {
            navToGallery()
        }
    }
}

fun ScanFragment.onClickHome() {
    binding.btnHome.setPreventDoubleClick {
        backToHome()
    }
}

fun ScanFragment.onFlashlightClicked() {
    binding.lFlashLight.setPreventDoubleClick {
        // toggleFlashlight returns the new state, which sets both the torch and the toast text;
        // the torch hint is hidden only when the torch turns on.
        val isOn = viewModel.toggleFlashlight()
        if (isOn) {
            binding.decoratedBarcodeView.setTorchOn()
            binding.imvSuggestTorch.gone()
        } else {
            binding.decoratedBarcodeView.setTorchOff()
        }
        showToastOnOff(
            getString(R.string.label_flash_light),
            getString(if (isOn) R.string.label_on else R.string.label_off)
        )
    }
}

fun ScanFragment.onSettingsClicked() {
    binding.ibSetting.setPreventDoubleClick {
        val navDirections = ScanFragmentDirections.actionScanFragmentToSettingFragment()
        navigateTo(R.id.scanFragment, navDirections)
    }
}

fun ScanFragment.onMinusZoom() {
    binding.btnMinus.setPreventDoubleClick {
        // The step is 10, and ProgressBar clamps the value to its range, so with a minimum of 0 a
        // progress of 5 becomes 0, not -5.
        binding.sbZoom.progress -= 10
    }
}

fun ScanFragment.onPlusZoom() {
    binding.btnPlus.setPreventDoubleClick {
        // The same step goes upward, and the value is capped at the bar's max.
        binding.sbZoom.progress = binding.sbZoom.progress + 10
    }
}
