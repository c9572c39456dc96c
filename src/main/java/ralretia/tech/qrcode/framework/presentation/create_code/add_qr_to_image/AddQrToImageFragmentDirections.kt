/*
 * Builds the NavDirections that leave the add-QR-to-image screen for the view-code-done screen,
 * carrying only the path.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.add_qr_to_image

import android.os.Bundle
import androidx.navigation.NavDirections
import ralretia.tech.qrcode.R

class AddQrToImageFragmentDirections private constructor() {
  private data class ActionAddQrToImageFragmentToViewCodeDoneFragment(
    val path: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_addQrToImageFragment_to_viewCodeDoneFragment

    /**
     * Builds a new Bundle on every read, holding only the path under the key "path".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        return result
      }
  }

  companion object {
    fun actionAddQrToImageFragmentToViewCodeDoneFragment(path: String):
        NavDirections = ActionAddQrToImageFragmentToViewCodeDoneFragment(path)
  }
}
