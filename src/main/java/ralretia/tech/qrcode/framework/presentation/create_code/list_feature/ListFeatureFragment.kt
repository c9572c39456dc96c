/*
 * Hilt-injected fragment for the screen that picks which kind of code to create; its binding comes
 * from FragmentCreateCodeBinding. init wires the view in order: the feature grid, back and scan
 * clicks, the premium icon, then the banner. The premium icon is shown only while ads are not
 * removed and opens the IAP screen.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.list_feature

import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.databinding.FragmentCreateCodeBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.util.PrefUtil
import ralretia.tech.qrcode.util.setPreventDoubleClick
import ralretia.tech.qrcode.util.visible

@AndroidEntryPoint
class ListFeatureFragment :
    BaseFragment<FragmentCreateCodeBinding>(FragmentCreateCodeBinding::inflate) {

    @Inject
    lateinit var prefUtil: PrefUtil

    override fun subscribeObserver(view: View) {

    }

    override fun init(view: View) {
        initRecyclerView()
        initOnClick()
        onClickIapIcon()
        showBanner()

    }

    private fun onClickIapIcon() {
        // Hidden once AdsUtils.isRemoveAds is true.
        binding.imvPremium.visible(!AdsUtils.isRemoveAds)
        binding.imvPremium.setPreventDoubleClick {
            navController.navigate(R.id.iapFragment)
        }
    }

    private fun showBanner() {
        // The same layoutAds view is passed for both container arguments. screenName() labels the
        // request, and viewLifecycleOwner scopes it to this view.
        AdsUtils.showAdsBanner(
            "ADMOB_CollapsibleBanner_choosetocreate",
            binding.layoutAds,
            binding.layoutAds,
            viewLifecycleOwner, screenName()
        )
    }

    override fun screenName(): String {
        return "open_screen_12"
    }

}
