/*
 * Hosts a detail screen built on BaseFragment's view binding. onCreate reads the incoming
 * arguments, and init then shows a banner ad and runs the remaining setup steps in a fixed order.
 * It may also set the shared Constants.showRate flag.
 */
package ralretia.tech.qrcode.framework.presentation.codedetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.qrcode.databinding.FragmentCodeDetailBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.util.Constants

@AndroidEntryPoint
class CodeDetailFragment :
    BaseFragment<FragmentCodeDetailBinding>(FragmentCodeDetailBinding::inflate) {

    var isCrop = false
    var isOpenWith = false

    val viewModel: CodeDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the arguments are read each time the fragment instance is created.
        getDataBundle()
    }

    override fun init(view: View) {
        showBanner()
        initBinding()
        onBackToolbar()
        onSavePhoto()
        onSharePhoto()
        onViewImageScan()
        // showRate is only ever set to true here, never back to false, so a true value from an
        // earlier pass stays set.
        if (!Constants.isOpenWith) {
            Constants.showRate = true
        }
    }

    private fun showBanner() {
        // The same layoutAds view is passed twice, and screenName() tags the banner with
        // "open_screen_9".
        AdsUtils.showAdsBanner(
            "ADMOB_CollapsibleBanner_managecode",
            binding.layoutAds,
            binding.layoutAds,
            viewLifecycleOwner,
            screenName()
        )
    }

    override fun screenName(): String {
        return "open_screen_9"
    }


    override fun subscribeObserver(view: View) {
    }

}
