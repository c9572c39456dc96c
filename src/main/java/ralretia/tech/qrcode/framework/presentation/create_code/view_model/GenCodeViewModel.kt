/*
 * Holds state for the code-creation screens that outlives configuration changes: two boolean flags
 * that start false, the in-progress ObjectCreateCode as observable LiveData, and the chosen
 * FeatureType, which stays null until set.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.FeatureType
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode

@HiltViewModel
class GenCodeViewModel @Inject constructor() : ViewModel() {
    var isTimeStartCreate :Boolean = false
    var isTimeEndCreate :Boolean = false
    val dataObject = MutableLiveData(ObjectCreateCode())
    var typeCodeGen: FeatureType? = null
}
