/*
 * Shows an image loaded from the "path" navigation argument and offers back, home and premium
 * buttons. The back button pops the back stack. The home button passes its navigation to
 * AdsUtils.showAdsInterGeneral as a callback. That callback returns to an existing home entry or
 * navigates to home. The premium icon opens the in-app purchase screen and is hidden when ads are
 * removed.
 */
package ralretia.tech.qrcode.framework.presentation.view_code_done

import android.view.View

import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide

import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.databinding.FragmentViewCodeDoneBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.util.setBackPressListener
import ralretia.tech.qrcode.util.setPreventDoubleClick
import ralretia.tech.qrcode.util.visible

class ViewCodeDoneFragment :
    BaseFragment<FragmentViewCodeDoneBinding>(FragmentViewCodeDoneBinding::inflate) {

    /**
     * Resolved lazily from the fragment's arguments, so reading it throws IllegalArgumentException
     * if "path" is missing or null.
     */
    val args: ViewCodeDoneFragmentArgs by navArgs()

    override fun subscribeObserver(view: View) {

    }

    override fun init(view: View) {
        // Glide ties the load to this fragment's lifecycle, so the request stops with the
        // fragment.
        Glide.with(this).load(args.path).into(binding.imvCode)
        setBackPressListener(binding.btnBack) {
            navController.popBackStack()
        }

        binding.btnHome.setPreventDoubleClick {
            // The callback may run later, so the destination check skips navigation if another
            // screen is current by then.
            AdsUtils.showAdsInterGeneral(screenName(), "open_screen_4") {
                // Go back to home if it is on the back stack, otherwise navigate there
                if (navController.currentDestination?.id == R.id.viewCodeDoneFragment
                    && navController.popBackStack(R.id.homeFragment, false).not()
                ) {
                    navigateTo(
                        R.id.viewCodeDoneFragment,
                        ViewCodeDoneFragmentDirections.actionViewCodeDoneFragmentToHomeFragment()
                    )
                }
            }

        }

        // The icon is visible only while AdsUtils.isRemoveAds is false.
        binding.imvPremium.visible(!AdsUtils.isRemoveAds)
        binding.imvPremium.setPreventDoubleClick {
            navController.navigate(R.id.iapFragment)
        }
    }

    override fun screenName(): String {
        // This name also goes to the ad call as its first argument.
        return "open_screen_15"
    }

}
