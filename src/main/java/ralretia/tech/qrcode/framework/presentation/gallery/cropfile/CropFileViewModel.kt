/*
 * Holds the crop screen's state as LiveData: a crop flag, the code being scanned, the working
 * bitmap, a count label and the result code, plus a plain total-code counter.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.cropfile

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ralretia.tech.qrcode.business.domain.CodeData

@HiltViewModel
class CropFileViewModel @Inject constructor() : ViewModel() {
    var isFileCrop = MutableLiveData(false)
    var currentCodeScan = MutableLiveData<CodeData>()
    var currentBitmap = MutableLiveData<Bitmap>()
    var textCountScan = MutableLiveData("")
    var resultCodeScan = MutableLiveData<CodeData>()
    var totalNumberOfCodes = 0
    /**
     * Reset treats fields differently. isFileCrop and textCountScan keep their LiveData objects
     * and only get new values, so existing observers see the reset. currentCodeScan, currentBitmap
     * and resultCodeScan are replaced by new empty objects, so observers on the old instances stop
     * receiving updates and must be attached again.
     */
    fun resetViewModel() {
        isFileCrop.value = false
        currentCodeScan = MutableLiveData<CodeData>()
        currentBitmap = MutableLiveData<Bitmap>()
        textCountScan.value = ""
        resultCodeScan = MutableLiveData<CodeData>()
        totalNumberOfCodes = 0
    }
}
