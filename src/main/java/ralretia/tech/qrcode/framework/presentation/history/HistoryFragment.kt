/*
 * Runs the history screen: a banner ad, a data-bound view model and a pager of per-type history
 * tabs. On init it runs its setup steps in a fixed order. A fragment result listener later sends a
 * returned CodeData to the tab fragment picked by its type number. The pager adapter is built
 * lazily on first use with childFragmentManager, so the tab fragments are children of this
 * fragment.
 */
package ralretia.tech.qrcode.framework.presentation.history

import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.databinding.HistoryFragmentBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.framework.presentation.history.pager.HistoryPagerAdapter

@AndroidEntryPoint
class HistoryFragment :
    BaseFragment<HistoryFragmentBinding>(HistoryFragmentBinding::inflate) {

    /**
     * Keys shared with the screen that posts the result: the request key, plus the bundle keys for
     * the CodeData and its type number.
     */
    companion object {
        const val TYPE_DATA = "TYPE_DATA"
        const val KEY_RETURN_RESULT_FOR_HISTORY = "KEY_RETURN_RESULT_FOR_HISTORY"
        const val KEY_DATA_RETURN_RESULT_FOR_HISTORY = "KEY_DATA_RETURN_RESULT_FOR_HISTORY"
    }

    val historyViewModel: HistoryViewModel by viewModels()
    val historyPagerAdapter by lazy {
        HistoryPagerAdapter(childFragmentManager)
    }

    override fun subscribeObserver(view: View) {
    }

    override fun init(view: View) {
        showBanner()
        initViewModel()
        initListener()
        setDataWhenDeleteCode()
        initTabsWithViewPager()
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

    private fun initViewModel() {
        binding.viewModel = historyViewModel
        // Setting the lifecycle owner lets the binding observe the view model's LiveData and stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    // Refreshes the matching tab when a code comes back changed from the view-code screen
    private fun setDataWhenDeleteCode() {
        setFragmentResultListener(
            KEY_RETURN_RESULT_FOR_HISTORY,
        ) { requestKey, bundle ->
            val data = bundle.getParcelable<CodeData?>(KEY_DATA_RETURN_RESULT_FOR_HISTORY)
            // If the TYPE_DATA entry is missing, getInt returns 0, so the adapter picks the
            // fragment for type 0.
            val typeData = bundle.getInt(TYPE_DATA)

            // If the CodeData is null, no tab is updated.
            data?.let { codeData ->
                historyPagerAdapter.getFragmentByType(typeData)
                    .updateWhenBackFromViewCode(codeData)
            }
        }
    }

    override fun screenName(): String {
        return "open_screen_16"
    }

}
