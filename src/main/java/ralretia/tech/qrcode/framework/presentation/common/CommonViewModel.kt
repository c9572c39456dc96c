/*
 * Stores QR code records and their saved bitmap images through injected interactors, and reports
 * results back to screens through callbacks or LiveData. Image-bearing adds write the bitmap with
 * saveFile first, set the returned path on the CodeData, and only then insert the record. Removal
 * runs the other way: the image file is deleted before the record. Every repository call collects
 * a DataState flow, and only Success results reach callers, on the main thread.
 */
package ralretia.tech.qrcode.framework.presentation.common

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralretia.tech.qrcode.business.data.DataState
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.business.interactors.AddCode
import ralretia.tech.qrcode.business.interactors.GetAllCode
import ralretia.tech.qrcode.business.interactors.GetCodeById
import ralretia.tech.qrcode.business.interactors.GetCodeHistory
import ralretia.tech.qrcode.business.interactors.RemoveCode
import ralretia.tech.qrcode.business.interactors.UpdateCode
import ralretia.tech.qrcode.util.saveFile

@HiltViewModel
class CommonViewModel @Inject constructor(
    private val savedStateHandler: SavedStateHandle,
    @ApplicationContext private val application: Context,
    private val addCode: AddCode,
    private val updateCode: UpdateCode,
    private val removeCode: RemoveCode,
    private val getCodeById: GetCodeById,
    private val getCodeHistory: GetCodeHistory,
    private val getAllCode: GetAllCode
) : ViewModel() {

    /**
     * Written only by getCodeHistory(false), and always sorted newest first by timeCreated.
     */
    private val _historyOfGenerated: MutableLiveData<List<CodeData>> = MutableLiveData()
    val historyOfGenerated: LiveData<List<CodeData>>
        get() = _historyOfGenerated

    /**
     * Written only by getCodeHistory(true), with the same newest-first order as the generated
     * history.
     */
    private val _historyOfScanned: MutableLiveData<List<CodeData>> = MutableLiveData()
    val historyOfScanned: LiveData<List<CodeData>>
        get() = _historyOfScanned

    /**
     * Saves the image and fills in pathCode without storing anything in the repository. The same
     * mutated codeData object is passed to onComplete, so a later addCode(codeData) call will
     * persist that path.
     */
    fun saveImageFileToCodeData(
        codeData: CodeData, bitmap: Bitmap, onComplete: (CodeData) -> Unit,
        onError: () -> Unit = {}
    ){
        application.saveFile(
            bitmap,
            onComplete = {
                codeData.pathCode = it
                onComplete(codeData)
            },
            onError = {
                onError()
            }
        )
    }

    /**
     * The insert is launched from inside the save callback, so it starts only after pathCode holds
     * the new file path. If the save fails, no record is added and only onError runs.
     */
    fun addCode(
        codeData: CodeData,
        bitmap: Bitmap,
        onComplete: (codeData: CodeData) -> Unit = {},
        onError: () -> Unit = {}
    ) = viewModelScope.launch {
        application.saveFile(
            bitmap,
            onComplete = {
                codeData.pathCode = it
                viewModelScope.launch {
                    addCode.invoke(codeData).collect { dataState ->
                        withContext(Dispatchers.Main) {
                            // Loading and Error states are ignored here, so if the insert fails,
                            // onComplete is never called and no error reaches the caller.
                            if (dataState is DataState.Success<CodeData>) {
                                onComplete(dataState.data)
                            }
                        }
                    }
                }
            },
            onError = {
                onError()
            }
        )
    }

    /**
     * Inserts the record as given, keeping any pathCode already set, for example by
     * saveImageFileToCodeData.
     */
    fun addCode(codeData: CodeData, onComplete: (codeData: CodeData) -> Unit = {}) =
        viewModelScope.launch {
            addCode.invoke(codeData).collect { dataState ->
                withContext(Dispatchers.Main) {
                    if (dataState is DataState.Success<CodeData>) {
                        onComplete(dataState.data)
                    }
                }
            }
        }

    fun updateCode(codeData: CodeData, onComplete: (codeData: CodeData) -> Unit) =
        viewModelScope.launch {
            updateCode.invoke(codeData).collect { dataState ->
                withContext(Dispatchers.Main) {
                    if (dataState is DataState.Success<CodeData>) {
                        onComplete(dataState.data)
                    }
                }
            }
        }

    /**
     * Deletes the image file before the record. If the file exists but delete() returns false, the
     * coroutine ends with neither the record removed nor onComplete called. A missing file does
     * not block removal.
     */
    fun removeCode(codeData: CodeData, onComplete: (codeData: CodeData?) -> Unit) =
        viewModelScope.launch {
            try {
                if (File(codeData.pathCode).exists()) {
                    if (!File(codeData.pathCode).delete()) {
                        return@launch
                    }
                }
                removeCode.invoke(codeData)
                    .collect { dataState ->
                        withContext(Dispatchers.Main) {
                            if (dataState is DataState.Success<CodeData>) {
                                onComplete(dataState.data)
                            }
                            if (dataState is DataState.Error) {
                                // An Error state reports null, so callers must handle a null
                                // CodeData.
                                onComplete(null)
                            }
                        }
                    }
            } catch (exception: Exception) {
                exception.printStackTrace()


            }
        }

    fun getCodeById(id: Long, onComplete: (CodeData) -> Unit) = viewModelScope.launch {
        getCodeById.invoke(id).collect { dataState ->
            withContext(Dispatchers.Main) {
                if (dataState is DataState.Success<CodeData>) {
                    withContext(Dispatchers.Main) {
                        // A Success carrying null data is skipped, so onComplete runs only for a
                        // found record.
                        dataState.data?.let { onComplete(it) }
                    }
                }
            }
        }
    }

    /**
     * The LiveData values are assigned directly because viewModelScope runs on the main
     * dispatcher. Records with timeCreated 5, 9 and 7 are published in the order 9, 7, 5.
     */
    fun getCodeHistory(isScan: Boolean) = viewModelScope.launch {
        getCodeHistory.invoke(isScan).collect { dataState ->
            when (dataState) {
                is DataState.Loading -> {

                }
                is DataState.Error -> {

                }
                is DataState.Success<List<CodeData>> -> {
                    if (isScan) {
                        _historyOfScanned.value =
                            dataState.data.sortedByDescending { it.timeCreated }
                    } else {
                        _historyOfGenerated.value =
                            dataState.data.sortedByDescending { it.timeCreated }
                    }
                }
            }
        }
    }


    /**
     * Unlike getCodeHistory, the list is passed to onComplete in the order the interactor returns
     * it, with no sorting.
     */
    fun getCodeAll(onComplete: (List<CodeData>) -> Unit) = viewModelScope.launch {
        getAllCode.invoke().collect { dataState ->
            when (dataState) {
                is DataState.Loading -> {

                }
                is DataState.Error -> {

                }
                is DataState.Success<List<CodeData>> -> {
                    withContext(Dispatchers.Main) {
                        onComplete(dataState.data)

                    }
                }
            }
        }
    }
}
