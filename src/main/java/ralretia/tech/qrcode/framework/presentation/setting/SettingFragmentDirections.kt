/*
 * Wraps the settings screen's navigation action ids in ActionOnlyNavDirections, which carry no
 * arguments. The private constructor leaves the companion functions as the only way to use the
 * class.
 */
package ralretia.tech.qrcode.framework.presentation.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralretia.tech.qrcode.R

class SettingFragmentDirections private constructor() {
  companion object {
    fun actionSettingFragmentToPolicyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_policyFragment)

    fun toFAQFragment(): NavDirections = ActionOnlyNavDirections(R.id.toFAQFragment)
  }
}
