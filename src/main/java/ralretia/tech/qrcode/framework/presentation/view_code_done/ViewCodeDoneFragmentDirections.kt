/*
 * Exposes the single action from this screen to home, which carries no arguments.
 */
package ralretia.tech.qrcode.framework.presentation.view_code_done

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ralretia.tech.qrcode.R

class ViewCodeDoneFragmentDirections private constructor() {
  companion object {
    fun actionViewCodeDoneFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_viewCodeDoneFragment_to_homeFragment)
  }
}
