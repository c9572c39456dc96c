/*
 * Declares an empty ViewModel with no state or methods.
 */
package ralretia.tech.qrcode.framework.presentation.home

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

}
