/*
 * Shows a code the user has created and wires the actions around it. onCreate copies the
 * navigation argument into the view model before any view exists. init then attaches the banner
 * ad, the binding, each button handler, the premium icon and back navigation.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.view_code_created

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.databinding.FragmentViewCodeCreatedBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.util.setBackPressListener
import ralretia.tech.qrcode.util.setPreventDoubleClick
import ralretia.tech.qrcode.util.visible

@AndroidEntryPoint
class ViewCodeCreatedFragment : BaseFragment<FragmentViewCodeCreatedBinding>(
  FragmentViewCodeCreatedBinding::inflate
) {
  val viewModel: ViewCodeCreatedViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    getDataBundle()
  }

  override fun init(view: View) {
    showBanner()
    initBinding()
    onSavePhoto()
    onSharePhoto()
    onCreateMore()
    onActionButtonHome()
    onViewImageScan()
    onAddToPhoto()
    onClickIapIcon()
    // Back pops this destination off the navigation stack.
    setBackPressListener(binding.btnBack) {
      navController.popBackStack()
    }
  }

  /**
   * This name is also passed to the banner call below as the screen identifier.
   */
  override fun screenName(): String {
    return "open_screen_14"
  }

  override fun subscribeObserver(view: View) {
  }

  private fun showBanner() {
    AdsUtils.showAdsBanner(
      "ADMOB_CollapsibleBanner_managecode",
      binding.layoutAds,
      binding.layoutAds,
      viewLifecycleOwner,
      screenName()
    )
  }

  private fun onClickIapIcon() {
    // The premium icon stays visible only while ads have not been removed.
    binding.imvPremium.visible(!AdsUtils.isRemoveAds)
    binding.imvPremium.setPreventDoubleClick {
      navController.navigate(R.id.iapFragment)
    }
  }
}
