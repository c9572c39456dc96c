/*
 * Holds the scanned code and its type as LiveData; getDataBundle fills both from the navigation
 * arguments, and the view model has no injected dependencies.
 */
package ralretia.tech.qrcode.framework.presentation.codeview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ralretia.tech.qrcode.business.domain.CodeData

@HiltViewModel
class ViewCodeViewModel @Inject constructor(
) : ViewModel() {

    val codeData = MutableLiveData<CodeData?>()
    val typeCode = MutableLiveData<Int>()

}
