/*
 * Shows a single code screen. onCreate reads the arguments. The init override then loads the
 * banner and runs the binding, toolbar, option-view and click-handler setup calls in a fixed
 * sequence, and finally adjusts a shared rating flag.
 */
package ralretia.tech.qrcode.framework.presentation.codeview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.skydoves.powermenu.PowerMenu
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.databinding.FragmentViewCodeBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.util.Constants
import ralretia.tech.qrcode.util.setPreventDoubleClick
import ralretia.tech.qrcode.util.visible

class ViewCodeFragment :
    BaseFragment<FragmentViewCodeBinding>(FragmentViewCodeBinding::inflate) {
    var menu: PowerMenu? = null

    val viewModel by viewModels<ViewCodeViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, which the fragment lifecycle calls before the view exists.
        this.getDataBundle()
    }

    override fun subscribeObserver(view: View) {
        // No subscribe observer
    }

    /**
     * Also passed to the banner request as this screen's identifier.
     */
    override fun screenName(): String = "open_screen_8"
    override fun init(view: View) {
        showBanner()
        this.initBinding()
        this.onBackToolbar()
        this.setViewOp1()
        this.setViewOp2()
        this.onActionButtonOp1()
        this.onActionButtonOp2()
        this.onActionButtonHome()
        this.onActionDetailClicked()
        this.onActionMoreClicked()
        this.onViewImageScan()
        onClickIapIcon()
        // showRate is set to true only when isOpenWith is false; otherwise it keeps whatever value
        // it already had.
        if (!Constants.isOpenWith) {
            Constants.showRate = true
        }
    }

    private fun showBanner() {
        // binding.layoutAds is passed for both view arguments.
        AdsUtils.showAdsBanner(
            "ADMOB_CollapsibleBanner_managecode",
            binding.layoutAds,
            binding.layoutAds,
            viewLifecycleOwner,
            screenName()
        )
    }

    private fun onClickIapIcon() {
        // The premium icon is shown only while ads are not removed. A tap, guarded against double
        // clicks, navigates to the iapFragment destination.
        binding.imvPremium.visible(!AdsUtils.isRemoveAds)
        binding.imvPremium.setPreventDoubleClick {
            navController.navigate(R.id.iapFragment)
        }
    }
}
