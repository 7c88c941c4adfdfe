/*
 * Tabbed section view. bindSection stores the parent action listener and binds a new
 * ZalbeTiaViewModel to the section data. That bind builds tabs from listTabs and shows the current
 * tab's listSection in a vertical RecyclerView. Selecting a tab writes its position back into the
 * shared section data's currentPosition and renders that tab's list again. Click actions from
 * child sections go to the parent listener, and impressions pass through a wrapper to the tracking
 * listener given at bind time.
 */
package zalbetia

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding4.ZalbeTiaSectionBinding
import app.sectionlist.SectionListAdapter
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.retailbasemodule.common.viewdata.action.reportAdNative.ShowReportAdActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.TabVD
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.ZalbeTiaSectionVD
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import com.google.android.material.tabs.TabLayout
import obmevex.ZalbeTiaViewModel

class ZalbeTiaSectionView(context: Context) : RelativeLayout(context),
    SectionViewActionsHolder {

    /**
     * The parent that receives forwarded click actions. It is replaced on every bindSection.
     */
    private var sectionActionsListener: SectionViewActionsHolder? = null

    private var binding: ZalbeTiaSectionBinding? = null

    private var viewModel: ZalbeTiaViewModel? = null

    private var tabSelectionListener: TabSelectionListener? = null

    var onReportAdNativeClicked: ((ShowReportAdActionVD) -> Unit)? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout.
        binding = ZalbeTiaSectionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun renderTabbedVD(
        tabbedVD: TabVD?,
        record3rdPartyTrackingListener: Record3rdPartyTrackingListener?
    ) {
        // When the tab or its listSection is null nothing changes, and the previously shown
        // adapter stays in place.
        tabbedVD?.listSection?.let { listSection ->
            with(binding) {
                this?.recyclerView?.setHasFixedSize(true)
                // setInitialPrefetchItemCount has effect when this RecyclerView is nested inside
                // another scrolling list. Here it prefetches 4 rows.
                this?.recyclerView?.layoutManager =
                    WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                (this?.recyclerView?.layoutManager as? WrapContentLinearLayoutManager)
                    ?.setInitialPrefetchItemCount(4)
                val impressionListener = ImpressionListenerWrapper(record3rdPartyTrackingListener)
                // A new adapter is built on every render. This replaces the previous tab's list
                // instead of updating it. Passing this view lets child clicks reach
                // setSectionViewActions.
                val adapter = SectionListAdapter(listSection, this@ZalbeTiaSectionView, impressionListener)
                this?.recyclerView?.adapter = adapter
                this?.recyclerView?.itemAnimator = DefaultItemAnimator()
            }
        }
    }

    private fun bindViewModel(
        viewModel: ZalbeTiaViewModel?,
        zalbeTiaSectionVD: ZalbeTiaSectionVD?,
        record3rdPartyTrackingListener: Record3rdPartyTrackingListener?
    ) {
        // bindSection always passes null, so every bind creates a fresh view model.
        val vm = viewModel ?: ZalbeTiaViewModel()
        this.viewModel = vm
        vm.section = zalbeTiaSectionVD

        // currentPosition must be a valid index into listTabs. Example: with 3 tabs and position
        // 1, the second tab's list is rendered.
        val selectedTab = zalbeTiaSectionVD?.listTabs?.let {
            it[zalbeTiaSectionVD.currentPosition]
        }

        renderTabbedVD(
            selectedTab,
            record3rdPartyTrackingListener
        )

        // The old listener is removed before tabs are added or selected. This keeps listeners from
        // stacking across rebinds, and the selection below cannot trigger a render through a stale
        // listener.
        tabSelectionListener?.let { binding?.tabLayout?.removeOnTabSelectedListener(it) }
        tabSelectionListener = null

        // Tabs are created only while the layout is empty. On a rebind the existing tabs and their
        // titles are kept, and only the current position is selected again.
        if (binding?.tabLayout?.tabCount == 0) {
            zalbeTiaSectionVD?.listTabs?.forEachIndexed { index, tab ->
                val savedTab = binding?.tabLayout?.getTabAt(index)
                if (savedTab == null) {
                    binding?.tabLayout?.newTab()?.setText(tab.title)?.let {
                        // The second argument marks the tab at currentPosition as selected when it
                        // is added.
                        binding?.tabLayout?.addTab(it, index == zalbeTiaSectionVD.currentPosition)
                    }
                }
            }
        } else {
            // A null section falls back to tab 0.
            binding?.tabLayout?.getTabAt(zalbeTiaSectionVD?.currentPosition ?: 0)?.select()
        }
        // The listener is attached only after the initial selection, so that selection does not
        // render the list a second time. The listener is kept so the next bind can remove it.
        binding?.tabLayout?.addOnTabSelectedListener(
            TabSelectionListener(
                zalbeTiaSectionVD,
                this,
                record3rdPartyTrackingListener
            ).also { tabSelectionListener = it }
        )
        // The key listener returns false for every key, so key events keep their default handling.
        this.setOnKeyListener { _, _, _ -> false }
    }

    fun bindSection(
        zalbeTiaSectionVD: ZalbeTiaSectionVD?,
        sectionAdapterViewListener: SectionViewActionsHolder?,
        record3rdPartyTrackingListener: Record3rdPartyTrackingListener?
    ) {
        this.sectionActionsListener = sectionAdapterViewListener
        bindViewModel(null, zalbeTiaSectionVD, record3rdPartyTrackingListener)
    }

    /**
     * onTabSelected stores the tab's position in the shared section data, with 0 for a null tab. A
     * later bind with the same object therefore restores that tab. Reselect and unselect do
     * nothing.
     */
    class TabSelectionListener(
        private val sectionViewData: ZalbeTiaSectionVD?,
        private val tabbedView: ZalbeTiaSectionView,
        private val listener: Record3rdPartyTrackingListener?
    ) : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            sectionViewData?.currentPosition = tab?.position ?: 0
            val selectedTab = sectionViewData?.listTabs?.let {
                it[sectionViewData.currentPosition]
            }
            tabbedView.renderTabbedVD(
                selectedTab,
                listener
            )
        }
    }

    /**
     * Only ClickAction is forwarded, rebuilt through fromAction from its action. Every other
     * action is dropped here.
     */
    override fun setSectionViewActions(sectionViewActions: SectionViewAction) {

        when (sectionViewActions) {

            is SectionViewAction.ClickAction -> {
                sectionActionsListener?.setSectionViewActions(
                    SectionViewAction.fromAction(
                        sectionViewActions.action
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Forwards each impression URL to the wrapped listener. When that listener is null,
     * impressions are dropped.
     */
    class ImpressionListenerWrapper(private val record3rdPartyTrackingListener: Record3rdPartyTrackingListener?) :
        Record3rdPartyTrackingListener {
        override fun onImpressionUrl(impressionUrl: String) {
            record3rdPartyTrackingListener?.onImpressionUrl(impressionUrl)
        }
    }
}
