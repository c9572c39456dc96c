/*
 * Holds the plan list and the selected plan for the purchase screen, which fills and observes
 * them.
 */
package ralretia.tech.qrcode.framework.presentation.iap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IapViewModel @Inject constructor() : ViewModel() {
    val iap = MutableLiveData<List<IapVpnModel>>()
    val iapSelect = MutableLiveData<IapVpnModel>()
}
