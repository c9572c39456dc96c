/*
 * Provides the only navigation action out of the policy screen: a NavDirections to the splash
 * screen that carries no arguments.
 */
package ralretia.tech.qrcode.framework.presentation.policy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ralretia.tech.qrcode.R

class PolicyFragmentDirections private constructor() {
  public companion object {
    public fun actionPolicyFragmentToSplashFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_policyFragment_to_splashFragment)
  }
}
