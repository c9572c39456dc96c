package ralretia.tech.qrcode.framework.presentation.iap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * iap holds the plan list, and iapSelect holds the chosen plan.
 */
class IapViewModel @Inject constructor() : ViewModel() {
    val iap = MutableLiveData<List<IapVpnModel>>()
    val iapSelect = MutableLiveData<IapVpnModel>()
}
