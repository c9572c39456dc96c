/*
 * Shows the photo-picking screen with a collapsible banner ad and a premium icon that opens the
 * in-app purchase screen. It binds the layout to its own SelectFileViewModel, which holds the
 * folder choice and the filtered photos. Images come from the activity-scoped DataLocalViewModel.
 * Each emission of allImage is pushed into the view model, then rebuildData runs.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.selectfile

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.databinding.SelectFileFragmentBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.util.DataLocalViewModel
import ralretia.tech.qrcode.util.setPreventDoubleClick
import ralretia.tech.qrcode.util.visible

@AndroidEntryPoint
class SelectFileFragment : BaseFragment<SelectFileFragmentBinding>(SelectFileFragmentBinding::inflate) {

    companion object {}

    override fun screenName(): String {
        return "open_screen_10"
    }

    /**
     * Activity-scoped, so every fragment in the same activity gets this same instance and its
     * loaded images, while selectFileViewModel lives only as long as this fragment.
     */
    val dataLocalViewModel: DataLocalViewModel by activityViewModels()
    val selectFileViewModel: SelectFileViewModel by viewModels()

    /**
     * initViewModel sets the binding variables before the data and list setup steps that follow
     * it.
     */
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
        val layoutAds = binding.layoutAds
        AdsUtils.showAdsBanner(
            "ADMOB_CollapsibleBanner_choosephoto",
            layoutAds,
            layoutAds,
            viewLifecycleOwner,
            screenName()
        )
    }

    private fun onClickIapIcon() {
        binding.imvPremium.apply {
            // Shown only while AdsUtils.isRemoveAds is false.
            visible(AdsUtils.isRemoveAds.not())
            setPreventDoubleClick {
                navController.navigate(R.id.iapFragment)
            }
        }
    }

    private fun initViewModel() {
        binding.apply {
            // Without a lifecycleOwner, LiveData bound in the layout would not push updates to the
            // views.
            viewModel = selectFileViewModel
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun subscribeObserver(view: View) {
        // setListData must run before rebuildData so the rebuild reads the refreshed lists.
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        dataLocalViewModel.allImage.observe(viewLifecycleOwner) {
            selectFileViewModel.setListData(it)
            rebuildData()
        }
    }
}
