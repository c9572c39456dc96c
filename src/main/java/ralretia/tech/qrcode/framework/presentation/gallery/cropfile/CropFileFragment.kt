/*
 * Shows the image file named by the navigation path in a crop view and scans the current crop for
 * a code, once shortly after setup and again on every crop window change. A scan that finds a code
 * stores the cropped bitmap and the decoded data in the view model and sets the crop flag; a scan
 * that finds nothing clears the flag. init runs banner, view model wiring, crop setup and
 * listeners in that order. rectCropSave is the only state shared between setup and scanning.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.cropfile

import android.graphics.Rect
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ralretia.tech.qrcode.business.domain.toCodeData
import ralretia.tech.qrcode.databinding.CropFileFragmentBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.framework.presentation.gallery.selectfile.scanFileQrCodeCrop

@AndroidEntryPoint
class CropFileFragment :
    BaseFragment<CropFileFragmentBinding>(CropFileFragmentBinding::inflate) {
    val cropFileViewModel: CropFileViewModel by viewModels()
    private val args: CropFileFragmentArgs by navArgs()
    val path by lazy { args.path }
    val sizeScan by lazy { args.size }
    /**
     * Written by each scan and applied in initViewCrop, so a view rebuilt while this fragment
     * instance lives gets the last crop window back; it starts as an empty rectangle.
     */
    var rectCropSave = Rect()

    override fun init(view: View) {
        showBanner()
        initViewModel()
        initViewCrop()
        initListener()
    }

    private fun showBanner() {
        AdsUtils.showAdsBanner(
            "ADMOB_CollapsibleBanner_choosephoto",
            binding.layoutAds,
            binding.groupAds,
            viewLifecycleOwner,
            screenName()
        )
    }

    private fun initViewCrop() {
        val file = File(path)
        binding.cropImageView.setImageUriAsync(file.toUri())
        binding.cropImageView.setOnCropWindowChangedListener {
            checkStatusScanCrop()
        }
        // The saved rectangle is applied after the image load has been started.
        binding.cropImageView.cropRect = rectCropSave
        binding.cropImageView.isAutoZoomEnabled = false
        binding.cropImageView.guidelines = CropImageView.Guidelines.OFF
        // Scan once the image has had time to load
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            checkStatusScanCrop()
        }
    }

    private fun initViewModel() {
        binding.viewModel = cropFileViewModel
        binding.lifecycleOwner = this
        // Copies the size navigation argument into the view model as its code count.
        cropFileViewModel.totalNumberOfCodes = sizeScan
    }

    private fun checkStatusScanCrop() {
        // Any exception inside, such as the null assertion on cropRect or a failed crop, is
        // swallowed, so a failed scan leaves the view model untouched.
        runCatching {
            rectCropSave = binding.cropImageView.cropRect!!
            val result = scanFileQrCodeCrop(binding.cropImageView.croppedImage)
            // On a hit, croppedImage is read again for the stored bitmap rather than reusing the
            // scanned one.
            if (result != null) {
                cropFileViewModel.apply {
                    isFileCrop.value = true
                    currentBitmap.value = binding.cropImageView.croppedImage
                    resultCodeScan.value = result.toCodeData()
                }
            } else {
                // Only the flag is reset on a miss; the previous bitmap and result stay in the
                // view model.
                runCatching {
                    cropFileViewModel.isFileCrop.value = false
                }
            }
        }
    }

    /**
     * Also passed to the banner call as the screen name.
     */
    override fun screenName(): String = "open_screen_11"

    override fun subscribeObserver(view: View) = Unit

    companion object {
        const val KEY_RETURN_RESULT_FOR_CROP = "KEY_RETURN_RESULT_FOR_CROP"
    }
}
