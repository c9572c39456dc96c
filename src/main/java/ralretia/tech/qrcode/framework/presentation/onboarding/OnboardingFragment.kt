/*
 * Runs the onboarding pager. An Epoxy controller turns a fixed list of three pages into ViewPager2
 * items, and a page-change callback swaps the Next and Get started buttons and hides or shows the
 * native ad area. init first wires the buttons and starts the native ad load, then attaches the
 * adapter, registers the callback, requests the model build and attaches the dots indicator. Get
 * started records the first-open flag, starts an interstitial load and navigates to home, while
 * back press is swallowed.
 */
package ralretia.tech.qrcode.framework.presentation.onboarding

import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyController
import ralretia.tech.qrcode.ItemOnboardingBindingModel_
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.databinding.FragmentOnboardingBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.datasource.sharedpreferences.PreferencesManager
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.util.setBackPressListener
import ralretia.tech.qrcode.util.setPreventDoubleClick

class OnboardingFragment : BaseFragment<FragmentOnboardingBinding>(FragmentOnboardingBinding::inflate) {
    /**
     * Each model is keyed by its image path, so the ids stay distinct while the paths differ;
     * runCatching stops an exception from escaping the build and keeps any models added before it.
     */
    private val controller = object : EpoxyController() {
        override fun buildModels() {
            runCatching {
                getDataOnboarding().forEach {
                    ItemOnboardingBindingModel_()
                        .id(it.pathImage)
                        .pathImage(it.pathImage)
                        .content(it.title)
                        .description(it.content)
                        .addTo(this)
                }
            }
        }
    }

    /**
     * Written by the native ad callback; the page callback re-shows layoutAds only while this is
     * true, so after position 1 hides the area it stays hidden if the ad reported false.
     */
    var isShowAds = true

    override fun init(view: View) {
        initListener()
        setupViewPage()
    }

    override fun subscribeObserver(view: View) {
    }

    override fun screenName(): String {
        return "open_screen_3"
    }

    fun initListener() {
        binding.llNext.setPreventDoubleClick {
            // No upper bound is checked here; Next is INVISIBLE on the last page, so it cannot be
            // tapped there.
            binding.vpTemplate.currentItem = binding.vpTemplate.currentItem + 1
        }
        binding.llGetStarted.setPreventDoubleClick {
            PreferencesManager.setFirstOpenApp()
            navToHome()
        }
        // Back press does nothing on the onboarding screen
        setBackPressListener {
        }
        loadNative()
    }

    private fun loadNative() {
        AdsUtils.showAdsNative(
            "Admob_Native_Onboarding",
            binding.layoutAds,
            LayoutInflater.from(context).inflate(R.layout.native_ads_language, null),
            screenName()
        ) { show ->
            isShowAds = show
        }
    }

    private fun navToHome() {
        AdsUtils.loadAdsInterGeneral()
        navigateTo(R.id.onboardingFragment, OnboardingFragmentDirections.actionOnboardingFragmentToHomeFragment())
    }

    private fun setupViewPage() {
        binding.apply {
            vpTemplate.adapter = controller.adapter
            vpTemplate.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With three models itemCount is 3, so position 2 shows Get started and hides
                    // Next, while positions 0 and 1 show Next.
                    if (position == controller.adapter.itemCount.minus(1)) {
                        llGetStarted.visibility = View.VISIBLE
                        llNext.visibility = View.INVISIBLE
                    } else {
                        llGetStarted.visibility = View.INVISIBLE
                        llNext.visibility = View.VISIBLE
                    }
                    // Position 1 always hides the ad area; on other pages it is made visible only
                    // when isShowAds is true, and otherwise its visibility is left as it was.
                    if (position == 1) {
                        layoutAds.visibility = View.GONE
                    } else {
                        if (isShowAds) {
                            layoutAds.visibility = View.VISIBLE
                        }
                    }
                }
            })
            // The adapter has no models until this build runs, so the pager and indicator start
            // empty before it.
            controller.requestModelBuild()
            dotsIndicator.attachTo(vpTemplate)
        }
    }

    /**
     * Called on every model build; getString needs the fragment attached to a context, so this
     * runs only while the fragment is attached.
     */
    private fun getDataOnboarding(): MutableList<Onboarding> {
        return mutableListOf(
            Onboarding(
                "file:///android_asset/intro/img_intro_01.png",
                getString(R.string.scan_all_codes_super_fast),
                ""
            ),
            Onboarding(
                "file:///android_asset/intro/img_intro_02.png",
                getString(R.string.create_codes_for_easy_sharing),
                ""
            ),
            Onboarding(
                "file:///android_asset/intro/img_intro_03.png",
                getString(R.string.manage_all_codes_in_one_place),
                ""
            )
        )
    }
}
