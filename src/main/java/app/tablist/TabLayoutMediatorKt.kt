/*
 * Connects a TabLayout to a ViewPager2 whose adapter must already be set, titling each tab from
 * the list entry at the same position. It throws when there is no adapter or the counts differ.
 */
package app.tablist

import androidx.viewpager2.widget.ViewPager2
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

fun SetupTabLayout(
    tabLayout: TabLayout,
    viewPager2: ViewPager2,
    tabViewDataList: List<TabListSectionVD.TabViewData>
) {
    val adapter = viewPager2.adapter
    // For example, two entries against an adapter reporting three pages would make the title
    // lambda read index 2 past the list; this check throws first.
    if (adapter != null && tabViewDataList.size == adapter.itemCount
    ) {
        TabLayoutMediator(
            tabLayout,
            viewPager2
        ) { tab, position ->
            tab.text = tabViewDataList[position].title
        }.attach()
    } else {
        throw Exception("The size of list and the tab count should be equal!")
    }
}
