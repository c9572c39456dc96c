/*
 * Keeps the scan screen's state as LiveData: the permission and flash flags, a batch of scanned
 * codes and the code currently detected. Two MediatorLiveData fields turn the batch and the
 * current code into display text. They recompute whenever their source is assigned, which
 * addCodeToBatch does after each change.
 */
package ralretia.tech.qrcode.framework.presentation.scan

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ralretia.tech.qrcode.business.domain.CodeData

@HiltViewModel
class ScanViewModel @Inject constructor() : ViewModel() {
    val hasCameraPermission = MutableLiveData(false)
    val flashOn = MutableLiveData(false)

    val listBatchScanResult = MutableLiveData<MutableSet<CodeData>>()
    /**
     * Shows the entry with the largest timeCreated, which may not be the last one inserted; an
     * empty or unset batch gives an empty string.
     */
    val lastContentInBatch: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(listBatchScanResult) {
            if (it.isNullOrEmpty()) {
                value = ""
                return@addSource
            }
            val lastCodeData = it.maxByOrNull { codeData ->
                codeData.timeCreated
            }
            value = lastCodeData?.displayDescription() ?: ""
        }
    }


    val currentCodeDataDetected = MutableLiveData<CodeData>()
    val currentCodeDataDetectedContent = MediatorLiveData<String>().apply {
        addSource(currentCodeDataDetected) {
            if (it == null) {
                value = ""
                return@addSource
            }
            value = it.displayDescription()
        }
    }

    fun toggleFlashlight(): Boolean {
        // An unset value counts as off, so the first call turns the flash on and returns true.
        val on = !(flashOn.value ?: false)
        flashOn.value = on
        return on
    }

    /**
     * Thêm một phần tử vào Set, thay thế phần tử cũ bằng [codeData] nếu có.
     */
    fun addCodeToBatch(codeData: CodeData) {
        val listScanResult: MutableSet<CodeData> =
            listBatchScanResult.value ?: LinkedHashSet()

        // When an entry with the same text exists, an equal stored element is removed first so the
        // new instance replaces it, since add() alone would keep the old one. An entry with the
        // same text that is not equal stays in the set.
        if (listScanResult.map {
                it.displayDescription()
            }.contains(codeData.displayDescription())
        ) {
            val oldDoppelgangerInList =
                listScanResult.firstOrNull {
                    it == codeData
                }

            oldDoppelgangerInList?.let {
                listScanResult.remove(it)
            }
        }

        listScanResult.add(codeData)
        listBatchScanResult.value = listScanResult
    }

}
