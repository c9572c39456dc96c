package ralretia.tech.qrcode.framework.presentation.codedetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ralretia.tech.qrcode.business.domain.CodeData

/**
 * codeData holds no value until it is set, so observers receive nothing until then.
 */
class CodeDetailViewModel @Inject constructor() : ViewModel() {
    val codeData = MutableLiveData<CodeData>()
}
