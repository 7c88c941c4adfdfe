/*
 * Feeds a ViewPager with one page per tab list entry, each page titled by that entry's tabText and
 * built as a fresh ConversationListFragment. updateTabs swaps the list and notifies the pager so
 * the count and titles are read again.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import au.com.sollatra.belloinboxmodule.ui.list.model.common.TabDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.ContainerUpdateForMessageLister
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.ConversationListFragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConversationPagerAdapter(
    fm: FragmentManager,
    private var listTabViewData: List<TabDataView?>?,
    private val containerUpdateForMessageLister: ContainerUpdateForMessageLister,
    private val unifiedInbox: Boolean
) : FragmentStatePagerAdapter(fm) {
    /**
     * A null list yields zero pages, so an adapter built before any tabs arrive shows nothing.
     */
    override fun getCount(): Int {
        listTabViewData?.let {
            return it.size
        }
        return 0
    }

    /**
     * No tab data reaches the fragment: it gets only the unifiedInbox flag in its arguments, plus
     * the shared listener and its position.
     */
    override fun getItem(position: Int): Fragment {
        return ConversationListFragment.newInstance(
            bundleOf(
                "unifiedInbox" to unifiedInbox
            )
        ).apply {
            this.containerUpdateForMessageLister = containerUpdateForMessageLister
            positionTab = position
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return listTabViewData!![position]?.tabText
    }

    fun updateTabs(tabs: List<TabDataView?>?) {
        this.listTabViewData = tabs
        notifyDataSetChanged()
    }
}
