/*
 * Section view with a title, a ViewPager2 of TabFragment pages and, for more than one tab, a tab
 * bar. setTabList wraps the section data in a TabListViewModel, builds the pager adapter from the
 * activity and links tabs to pages through SetupTabLayout. Each tab selection recolours the first
 * two tab segments and records that tab's impression trackings. Tab and item actions from the
 * fragments reach the stored TabListListener.
 */
package app.tablist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cache.ColorRes
import app.cache.DrawableRes
import databinding.Form
import viewextensions.setGone
import viewextensions.setVisible
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD
import au.com.sollatra.retailbasemodule.sectionview.tablist.tab.newtab.TabFragment
import au.com.sollatra.retailbasemodule.utils.AdHelper
import com.google.android.material.tabs.TabLayout
import sectionview.BaseSectionView
import sectionview.SectionViewBinder
import tabadapter.BaseTabAdapter
import tablist.TabListViewModel
import colors.ColorResolver

class TabListView(context: Context) : BaseSectionView(context) {

    /**
     * Set during construction by initBinding; later code still reads it through safe calls.
     */
    private var binding: Form? = null
    /**
     * Set by bindTabList; loadTabAd reads tab data from it by position.
     */
    private var tabListViewModel: TabListViewModel? = null
    private var tabListAdapter: TabListPagerAdapter? = null
    /**
     * The inner pager adapter reads this at click time, so a later setTabList also redirects
     * actions from existing fragments.
     */
    private var tabListListener: TabListListener? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = Form.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    /**
     * Passes the selected tab's view from the tab strip, together with its impressionTrackings, to
     * AdHelper.
     */
    private fun loadTabAd(tab: TabLayout.Tab) {
        val position = tab.position
        // get throws if the list is shorter than the position; SetupTabLayout guarantees the tab
        // count equals the list size. The same position also indexes the tab strip's children.
        val data = tabListViewModel?.section?.tabViewDataList?.get(position)

        val vm = AdHelper()
        // The TabLayout's first child holds the tab views, one per position; a missing or
        // non-ViewGroup child yields null rather than throwing.
        val tabStrip = binding?.tabLayout?.getChildAt(0) as? ViewGroup
        vm.trackImpressions(tabStrip?.getChildAt(position) as? ViewGroup, data?.impressionTrackings)
    }

    // Gives the first two tab segments the backgrounds matching the selected tab
    private fun updateTabIndicatorBackgrounds() {
        val tabLayout = (binding?.tabLayout?.getChildAt(0) as? ViewGroup)
        val tabIndicator = tabLayout?.getChildAt(0)
        val tabIndicatorEnd = tabLayout?.getChildAt(1)
        // Only positions 0 and 1 change anything: with a later tab selected, or none selected
        // (-1), the earlier backgrounds stay as they were.
        when (binding?.tabLayout?.selectedTabPosition) {
            0 -> {
                tabIndicator?.background =
                    context.resources?.getDrawable(DrawableRes.tabIndicatorFirstStart)
                tabIndicatorEnd?.background =
                    context.resources?.getDrawable(DrawableRes.tabIndicatorFirstEnd)
            }
            1 -> {
                tabIndicator?.background =
                    context.resources?.getDrawable(DrawableRes.tabIndicatorSecondStart)
                tabIndicatorEnd?.background =
                    context.resources?.getDrawable(DrawableRes.tabIndicatorSecondEnd)
            }
        }
    }

    /**
     * Stores the view model and fills the title, then wires the pager and tabs only when an
     * activity is given; without one the pager gets no adapter and SetupTabLayout is not called.
     */
    private fun bindTabList(
            tabListViewModel: TabListViewModel?,
            fragmentActivity: FragmentActivity?,
            isApplicableAdditionalTabletHorizontalMargin: Boolean?,
            record3rdPartyTrackingListener: Record3rdPartyTrackingListener?) {

        this.tabListViewModel = tabListViewModel

        binding?.root?.context?.let {
            val textColor = ColorResolver.resolve(it, ColorRes.textColorPrimary)
            binding?.titleText?.setTextColor(textColor)
        }

        binding?.titleText?.text = tabListViewModel?.section?.title

        if (fragmentActivity != null) {
            val tabListPagerAdapter = TabListPagerAdapter(fragmentActivity, tabListViewModel?.section?.tabViewDataList, record3rdPartyTrackingListener)
            tabListAdapter = tabListPagerAdapter
            // Must come before SetupTabLayout, which compares this adapter's itemCount with the
            // list size; both come from the same list, so the check passes.
            binding?.viewPager?.adapter = tabListPagerAdapter
            val dataList = tabListViewModel?.section?.tabViewDataList
            val viewPager = binding?.viewPager
            val tabLayout = binding?.tabLayout
            if (dataList != null && viewPager != null && tabLayout != null) {
                SetupTabLayout(tabLayout, viewPager, dataList)
            }
        }

        SectionViewBinder.bindView(this@TabListView, binding?.divider, isApplicableAdditionalTabletHorizontalMargin)

        // Zero or one tab hides the whole tab bar container; a null list leaves visibility as it
        // was.
        val tabViewDataList = this.tabListViewModel?.section?.tabViewDataList
        if (tabViewDataList != null) {
            if (tabViewDataList.size > 1) {
                // Runs once before any selection event, so the segments match the tab selected at
                // bind time.
                updateTabIndicatorBackgrounds()
                binding?.tabLayout?.let {
                    setVisible(it)
                    it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            updateTabIndicatorBackgrounds()
                            // Impressions are recorded only through this callback, so they follow
                            // selection changes made after binding.
                            loadTabAd(tab)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            return
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {
                            return
                        }

                    })
                }
            } else {
                binding?.tabLayoutContainer?.let {
                    setGone(it)
                }
            }
        }
    }

    /**
     * Applies the white divider style, stores the listener so fragment actions can reach it, then
     * binds a new TabListViewModel built from the section data, which may be null.
     */
    fun setTabList(
            tabListSectionVD: TabListSectionVD?,
            fragmentActivity: FragmentActivity?,
            isApplicableAdditionalTabletHorizontalMargin: Boolean?,
            tabListListener: TabListListener,
            record3rdPartyTrackingListener: Record3rdPartyTrackingListener?,
            whiteStyle: Boolean) {

        if (whiteStyle) {
            val backgroundColor = ColorResolver.resolve(context, ColorRes.backgroundWhite)
            binding?.divider?.setBackgroundColor(backgroundColor)
        }

        this.tabListListener = tabListListener
        bindTabList(TabListViewModel(tabListSectionVD), fragmentActivity, isApplicableAdditionalTabletHorizontalMargin, record3rdPartyTrackingListener)
    }

    /**
     * One callback for both tab-level and item-level actions raised inside the tab fragments.
     */
    interface TabListListener {
        fun onActionClicked(selraNo: SelraNo)
    }

    /**
     * Inner, so its callbacks and isTablet read this view's current listener and context; it
     * passes itself to each TabFragment as the action listener.
     */
    inner class TabListPagerAdapter(fa: FragmentActivity, private val tabViewDataList: List<TabListSectionVD.TabViewData>?, private val record3rdPartyTrackingListener: Record3rdPartyTrackingListener?) : BaseTabAdapter(fa), TabFragment.ActionListener {
        override fun getItemCount(): Int {
            // A null list gives zero pages.
            return tabViewDataList?.size ?: 0
        }

        override fun createFragment(position: Int): Fragment {
            val data = tabViewDataList?.get(position)
            // Passes 3 when isTablet(context) is true, otherwise 2; getItemCount keeps position
            // within the list, so get does not throw.
            return TabFragment.newInstance(data, if (isTablet(context)) 3 else 2, this, record3rdPartyTrackingListener)
        }

        override fun onTabActionClicked(selraNo: SelraNo) {
            tabListListener?.onActionClicked(selraNo)
        }

        override fun onItemActionClicked(selraNo: SelraNo) {
            tabListListener?.onActionClicked(selraNo)
        }
    }
}
