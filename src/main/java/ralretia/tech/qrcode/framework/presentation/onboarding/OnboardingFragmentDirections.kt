/*
 * Provides the argument-free navigation action from onboarding to home, built from its action id;
 * the class cannot be instantiated.
 */
package ralretia.tech.qrcode.framework.presentation.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralretia.tech.qrcode.R

class OnboardingFragmentDirections private constructor() {
  companion object {
    fun actionOnboardingFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingFragment_to_homeFragment)
  }
}
