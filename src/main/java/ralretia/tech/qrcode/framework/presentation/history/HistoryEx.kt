/*
 * Wires the history screen's controls as extension functions on HistoryFragment. Clicks on cancel,
 * delete, share and back set values on historyViewModel. The tab strip is bound to the view pager,
 * and each tab gets a custom view with two texts. initTabsWithViewPager must run before any tab is
 * selected, because setTabTextSize only acts on tabs that already hold a view from
 * createCustomTabView.
 */
package ralretia.tech.qrcode.framework.presentation.history

import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.util.inv
import ralretia.tech.qrcode.util.setPreventDoubleClick
import ralretia.tech.qrcode.util.show
import ralretia.tech.qrcode.widgets.dialog.showDeleteDialog

fun HistoryFragment.initListener() {
    binding.imvCancel.setPreventDoubleClick {
        historyViewModel.isShowDelete.value = false
    }
    binding.tvDelete.setPreventDoubleClick {
        // Only the trailing lambda sets actionDelete to true; the other lambda passed is empty.
        context?.showDeleteDialog({}) {
            historyViewModel.actionDelete.value = true
        }
    }
    binding.tvShare.setPreventDoubleClick {
        historyViewModel.actionShare.value = true
    }
    // Consume taps without doing anything
    binding.viewDisableClickTabScan.setPreventDoubleClick {

    }
    binding.viewDisableClickTabCreated.setPreventDoubleClick {

    }

    binding.imvBack.setPreventDoubleClick { onBackPress() }
    // The callback is tied to viewLifecycleOwner, and both system back and imvBack go through
    // onBackPress.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { onBackPress() }
}

/**
 * Back first leaves delete mode if isShowDelete is true; when it is false or null, the navigation
 * back stack is popped.
 */
fun HistoryFragment.onBackPress()
{
    if (historyViewModel.isShowDelete.value == true) {
        historyViewModel.isShowDelete.value = false
    } else {
        navController.popBackStack()
    }
}

fun HistoryFragment.initTabsWithViewPager() {
    val tabs = arrayListOf<String>()
    tabs.add(getString(R.string.scanned_codes))
    tabs.add(getString(R.string.created_codes))

    binding.vpHistory.adapter = historyPagerAdapter

    // Titles are handed to the adapter before setupWithViewPager, which creates the tabs from that
    // adapter.
    historyPagerAdapter.setPageTitle(tabs)

    binding.tbHistory.setupWithViewPager(binding.vpHistory)

    // getTabAt returns null for an index without a tab, so the ?. calls below skip that tab.
    val tabOne = binding.tbHistory.getTabAt(0)
    val tabTwo = binding.tbHistory.getTabAt(1)

    // Tab 0 starts in the selected look, matching the pager's first page.
    tabOne?.customView = createCustomTabView(tabs[0], true)
    tabTwo?.customView = createCustomTabView(tabs[1], false)


    binding.tbHistory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            setTabTextSize(tab, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            setTabTextSize(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    })

    binding.vpHistory.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            // This only fires on a page change, so positionTab keeps its earlier value until the
            // user switches pages.
            historyViewModel.positionTab = position
        }

        override fun onPageScrollStateChanged(state: Int) {


        }

    })
}

/**
 * Both TextViews get the same text, and selection is shown by making one visible and the other
 * inv().
 */
private fun HistoryFragment.createCustomTabView(tabText: String, isSelect: Boolean): View {
    val tabView: View = layoutInflater.inflate(R.layout.tab_customview, null)
    val tabTextView = tabView.findViewById<View>(R.id.tabUnSelect) as TextView
    val tabTextViewSelect = tabView.findViewById<View>(R.id.tabSelect) as TextView
    tabTextView.text = tabText
    tabTextViewSelect.text = tabText

    if (isSelect) {
        tabTextViewSelect.show()
        tabTextView.inv()
    } else {
        tabTextViewSelect.inv()
        tabTextView.show()
    }
    return tabView
}

/**
 * Repeats createCustomTabView's visibility swap on an existing custom view without changing any
 * size; tabs without a custom view are left alone.
 */
private fun HistoryFragment.setTabTextSize(tab: TabLayout.Tab?, isSelect: Boolean) {
    val tabCv = tab?.customView
    tabCv?.let {
        val tabTextView =
            tabCv.findViewById<View>(R.id.tabUnSelect) as TextView
        val tabTextViewSelect = tabCv.findViewById<View>(R.id.tabSelect) as TextView
        if (isSelect) {
            tabTextViewSelect.show()
            tabTextView.inv()
        } else {
            tabTextViewSelect.inv()
            tabTextView.show()
        }
    }

}
