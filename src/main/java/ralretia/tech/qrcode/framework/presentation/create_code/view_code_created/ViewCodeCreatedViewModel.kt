/*
 * Holds the CodeData for the created-code screen, starting with no value, so the fragment's
 * handlers ignore clicks until one is set.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.view_code_created

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ralretia.tech.qrcode.business.domain.CodeData

@HiltViewModel
class ViewCodeCreatedViewModel @Inject constructor() : ViewModel() {
    val codeData = MutableLiveData<CodeData>()
}
