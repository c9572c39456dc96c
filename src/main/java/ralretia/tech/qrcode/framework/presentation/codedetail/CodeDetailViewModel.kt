/*
 * Hilt-provided view model that keeps a CodeData in LiveData, which holds no value until one is
 * set.
 */
package ralretia.tech.qrcode.framework.presentation.codedetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ralretia.tech.qrcode.business.domain.CodeData

@HiltViewModel
class CodeDetailViewModel @Inject constructor() : ViewModel() {
    val codeData = MutableLiveData<CodeData>()
}
