/*
 * Shows the image-selection screen. init binds the screen's view model, sets up its lists and
 * listeners, and shows a collapsible banner ad and a premium icon. Images come from an
 * activity-scoped DataLocalViewModel, and each emission of allImage is copied into
 * SelectImageViewModel before the screen's data is rebuilt.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.select_image

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.databinding.FragmentSelectImageBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.util.DataLocalViewModel
import ralretia.tech.qrcode.util.setPreventDoubleClick
import ralretia.tech.qrcode.util.visible

@AndroidEntryPoint
class SelectImageFragment :
    BaseFragment<FragmentSelectImageBinding>(FragmentSelectImageBinding::inflate) {
    override fun init(view: View) {
        showBanner()
        initViewModel()
        initData()
        initEpoxyPhoto()
        initEpoxyFolder()
        initListener()
        onClickIapIcon()
    }

    private fun showBanner() {
        AdsUtils.showAdsBanner(
            "ADMOB_CollapsibleBanner_choosephoto",
            binding.layoutAds,
            binding.groupAds,
            viewLifecycleOwner,
            screenName()
        )
    }

    private fun onClickIapIcon() {
        // Hidden when AdsUtils.isRemoveAds is true. A tap navigates to iapFragment through the
        // setPreventDoubleClick wrapper.
        binding.imvPremium.visible(!AdsUtils.isRemoveAds)
        binding.imvPremium.setPreventDoubleClick {
            navController.navigate(R.id.iapFragment)
        }
    }

    /**
     * Scoped to the host activity, so the same instance and its image list are shared with other
     * fragments of that activity.
     */
    val dataLocalViewModel by activityViewModels<DataLocalViewModel>()

    val selectFileViewModel: SelectImageViewModel by viewModels()

    private fun initViewModel() {
        binding.viewModel = selectFileViewModel
        binding.lifecycleOwner = this
    }

    override fun subscribeObserver(view: View) {
        // Tied to the view lifecycle, so updates stop when the view is destroyed. A newly created
        // view receives the latest list again when it starts observing.
        dataLocalViewModel.allImage.observe(viewLifecycleOwner) {
            selectFileViewModel.setListData(it)
            this.rebuildData()
        }
    }

    override fun screenName(): String {
        return "open_screen_19"
    }
}
