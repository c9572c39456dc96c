/*
 * Builds the NavDirections for each action leaving the home destination. Each factory wraps a
 * single action id in ActionOnlyNavDirections, so no arguments are passed.
 */
package ralretia.tech.qrcode.framework.presentation.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralretia.tech.qrcode.R

/**
 * The private constructor blocks instances, so callers use the companion factories only.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_scanFragment)

    fun actionHomeFragmentToCreateCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_createCodeFragment)

    /**
     * This factory targets the select-file action. The fragment above does not call it directly.
     */
    fun actionHomeFragmentToSelectFileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_selectFileFragment)

    fun actionHomeFragmentToHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_historyFragment)

    fun actionHomeFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment)

    fun actionHomeFragmentToFAQFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_FAQFragment)
  }
}
