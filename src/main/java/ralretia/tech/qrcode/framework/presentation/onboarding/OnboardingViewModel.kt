/*
 * Declares an onboarding ViewModel that holds no state or logic.
 */
package ralretia.tech.qrcode.framework.presentation.onboarding

import androidx.lifecycle.ViewModel

class OnboardingViewModel() : ViewModel() {
}
