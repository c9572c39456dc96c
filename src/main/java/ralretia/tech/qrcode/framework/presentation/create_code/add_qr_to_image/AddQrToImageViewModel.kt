/*
 * Declares a ViewModel that has no fields or methods of its own.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.add_qr_to_image

import androidx.lifecycle.ViewModel

class AddQrToImageViewModel : ViewModel() {
}
