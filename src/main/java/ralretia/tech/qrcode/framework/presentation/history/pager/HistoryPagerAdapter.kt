/*
 * Pager adapter with two fixed pages, scanned and created history, built once with the adapter;
 * page titles come from listType, which setPageTitle replaces wholesale.
 */
package ralretia.tech.qrcode.framework.presentation.history.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ralretia.tech.qrcode.framework.presentation.history.item.ItemHistoryFragment

@Suppress("DEPRECATION")
class HistoryPagerAdapter(
    fragment: FragmentManager
) : FragmentPagerAdapter(fragment) {

    val fragments = listOf(
        ItemHistoryFragment.newInstance(ItemHistoryFragment.SCANNER),
        ItemHistoryFragment.newInstance(ItemHistoryFragment.CREATED)
    )

    /**
     * getPageTitle indexes this list directly, so setPageTitle must supply at least two titles, in
     * page order, before the pager asks for titles.
     */
    val listType = mutableListOf<String>()

    /**
     * SCANNER gives the first page; any other type gives the second.
     */
    fun getFragmentByType(type: Int): ItemHistoryFragment {
        return if (type == ItemHistoryFragment.SCANNER) {
            fragments[0]
        } else {
            fragments[1]
        }
    }


    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun setPageTitle(title: List<String>) {
        listType.clear()
        listType.addAll(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return listType[position]
    }

    /**
     * Fixed count matches the two entries in fragments.
     */
    override fun getCount(): Int = 2
}
