/*
 * Empty view model with no state or behaviour of its own.
 */
package ralretia.tech.qrcode.framework.presentation.language

import androidx.lifecycle.ViewModel

class LanguageViewModel : ViewModel() {
}
