/*
 * An empty ViewModel for this screen, holding no state.
 */
package ralretia.tech.qrcode.framework.presentation.view_code_done

import androidx.lifecycle.ViewModel

class ViewCodeDoneViewModel : ViewModel() {

}
