/*
 * Holds history-screen UI state that outlives the fragment's view: the selected tab position,
 * LiveData flags for delete mode and for the delete and share actions, and a code count that
 * starts at 0.
 */
package ralretia.tech.qrcode.framework.presentation.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ralretia.tech.qrcode.business.interactors.GetAllCode

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val getAllCode: GetAllCode
) : ViewModel() {

    var positionTab = 0

    var isShowDelete = MutableLiveData(false)

    var actionDelete = MutableLiveData(false)

    var actionShare = MutableLiveData(false)

    var countCode = MutableLiveData(0)
}
