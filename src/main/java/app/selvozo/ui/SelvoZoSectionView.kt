/*
 * Shows a horizontally scrolling row of items with an optional page indicator, and passes item and
 * link clicks on to a listener. bindSection builds a new view model from the section data and
 * hands it to applyViewModel. applyViewModel binds the layout, wires the subtitle click and calls
 * setupRecycler, which sizes the items, installs the adapter, layout manager and spacing, and then
 * restores the scroll. saveScrollPosition stores two things for that restore: the layout manager's
 * state, and the first visible index with its left edge, kept in the view model.
 */
package app.selvozo.ui

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.attachTouchAndScrollListeners
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.widget.RecyclerViewPager
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.SelvoZoSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.relotedstockitem.SelvoZoItemViewData
import au.com.sollatra.retailbasemodule.utils.syncIndicatorWithPager
import colors.ColorResolver
import app.databinding4.PagerSectionBinding2
import app.decoration.ItemSpacingDecoration
import experiment.ExperimentManager
import app.extensions.getScreenMinDimension
import app.extensions.setGone
import app.extensions.setVisible
import app.cache.ColorRes
import app.cache.DimenRes
import sectionview.BaseSectionView
import app.selvozo.SelvoZoAdapter
import app.garvavik.SelvoZoViewModel

class SelvoZoSectionView(context: Context) :
    BaseSectionView(context),
    SelvoZoAdapter.ItemClickListener {

    companion object

    /**
     * Replaced only by applyViewModel, and setupRecycler reads this field rather than its own
     * parameter. Its lastPosition and position hold the fallback scroll location.
     */
    var selvoZoSectionViewModel: SelvoZoViewModel? = SelvoZoViewModel()
        private set
    private var binding: PagerSectionBinding2? = null
    private var relatedStockSectionListener: SelvoZoSectionListener? = null
    /**
     * Snapshot taken by saveScrollPosition; while it is non-null it takes precedence over the view
     * model's index and offset.
     */
    private var savedLayoutState: Parcelable? = null

    init {
        // Inflating here means the binding exists before any bind call.
        inflateBinding()
    }

    // Prefers the saved layout state; otherwise scrolls to the stored position and offset.
    private fun restoreScrollPosition() {

        savedLayoutState?.let { state ->
            binding?.pager?.layoutManager?.onRestoreInstanceState(state)
            // The early return skips the index-based fallback, so only one restore is applied.
            return
        }

        // The safe cast yields null for a non-linear manager, and then nothing scrolls. Missing
        // view model values default to index 0 and offset 0.
        val lm = binding?.pager?.layoutManager as? LinearLayoutManager
        lm?.scrollToPositionWithOffset(
            selvoZoSectionViewModel?.lastPosition ?: 0,
            selvoZoSectionViewModel?.position ?: 0
        )
    }

    private fun inflateBinding() {
        binding = PagerSectionBinding2.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    private fun setupRecycler(
        recycler: RecyclerViewPager,
        viewmodel: SelvoZoViewModel?,
        showIndicator: Boolean
    ) {

        val padding = sectionPadding
        // On phones, the smaller screen dimension loses three paddings when there are several
        // items and two for a single item. For example, with 1080 and padding 48 and three items,
        // the width is 936, and the adapter receives 608 (936 × 0.65, truncated).
        val dimen = if (isTablet(recycler.context)) {
            recycler.resources.getDimensionPixelSize(DimenRes.itemWidth)
        } else {
            // Requires a non-null section and item list; otherwise the assertion throws.
            val size = selvoZoSectionViewModel?.section?.selvoZoItemList!!.size

            if (size > 1) {
                recycler.getScreenMinDimension(recycler.context)!! - padding * 3
            } else {
                recycler.getScreenMinDimension(recycler.context)!! - padding * 2
            }
        }

        recycler.apply {
            isPagerEnabled = !isTablet(recycler.context)
            isNestedScrollingEnabled = false

            val stocksAdapter = SelvoZoAdapter(
                selvoZoSectionViewModel?.section?.selvoZoItemList!!,
                (dimen * 0.65).toInt(),
                this@SelvoZoSectionView
            ).apply {
                setViewModel(selvoZoSectionViewModel)
            }

            // A new layout manager is installed on every setup, and it prefetches four items
            // initially.
            layoutManager = WrapContentLinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            (layoutManager as? WrapContentLinearLayoutManager)?.enableHorizontalScrolling()
            (layoutManager as WrapContentLinearLayoutManager).setInitialPrefetchItemCount(4)
            // Without this check, each repeated setup on the same pager would stack another
            // spacing decoration.
            if (itemDecorationCount == 0) {
                addItemDecoration(ItemSpacingDecoration(padding))
            }
            adapter = stocksAdapter
        }

        // The indicator is shown only when requested and there is more than one item. Otherwise it
        // is hidden.
        if (showIndicator &&
            selvoZoSectionViewModel?.section?.selvoZoItemList!!.size > 1
        ) {
            binding?.indicator?.apply {
                setVisible()
                syncIndicatorWithPager(recycler)
                setRecyclerViewPager(recycler)
            }
        } else {
            binding?.indicator?.setGone()
        }

        // Runs last, because it acts on the layout manager installed just above.
        restoreScrollPosition()
    }

    private fun onDetailsClicked(view: View) {
        ExperimentManager.trackEvent("pageview-details-editorial")
        selvoZoSectionViewModel?.trackViewAllClick()
        // The link action may be null and is forwarded as is; without a listener nothing is
        // forwarded.
        if (relatedStockSectionListener != null) {
            relatedStockSectionListener!!.onActionClick(
                selvoZoSectionViewModel?.section?.linkTextViewData?.action)
        }
    }

    fun bindSection(
        data: SelvoZoSectionViewData?,
        isShowIndicator: Boolean,
        relatedStockSectionListener: SelvoZoSectionListener,
        whiteStyle: Boolean,
        isLimited: Boolean
    ) {
        // A limited section is hidden and returns early, so the previous listener and view model
        // stay in place.
        if (isLimited) {
            binding?.rootLayout?.setGone()
            return
        }
        binding?.rootLayout?.setVisible()
        // A false value leaves any earlier background unchanged.
        if (whiteStyle) {
            val white = ColorResolver.resolveColor(
                context,
                ColorRes.white
            )
            binding?.rootLayout?.setBackgroundColor(white)
        }

        this.relatedStockSectionListener = relatedStockSectionListener

        applyViewModel(SelvoZoViewModel(data, true), isShowIndicator)
    }

    /**
     * If nothing is visible the index is -1, findViewByPosition finds no view, and the offset
     * becomes 0. For example, if item 2 is first with left -120, the fallback is
     * scrollToPositionWithOffset(2, -120).
     */
    override fun saveScrollPosition() {
        savedLayoutState = binding?.pager?.layoutManager?.onSaveInstanceState()

        val lm = binding?.pager?.layoutManager as? LinearLayoutManager
        val index = lm?.findFirstVisibleItemPosition() ?: 0

        selvoZoSectionViewModel?.lastPosition = index
        selvoZoSectionViewModel?.position =
            binding?.pager?.layoutManager
                ?.findViewByPosition(index)
                ?.left ?: 0
    }

    fun applyViewModel(
        sectionViewModel: SelvoZoViewModel?,
        isShowIndicator: Boolean
    ) {
        // The field must be set before setupRecycler runs; a null view model fails at its non-null
        // assertions.
        super.setViewModel(sectionViewModel)
        selvoZoSectionViewModel = sectionViewModel
        binding?.setViewData(sectionViewModel)
        binding?.titleView
            ?.setPadding(sectionPadding, 0, 0, 0)

        binding?.pager?.attachTouchAndScrollListeners()
        binding?.pager?.let { setupRecycler(it, selvoZoSectionViewModel, isShowIndicator) }
        binding?.subtitleView?.setOnClickListener { v -> onDetailsClicked(v) }
    }

    override fun onItemClicked(
        selvoZoItemViewData: SelvoZoItemViewData?,
        position: Int
    ) {
        // Tracking happens even when the item data is null. The action is forwarded only when both
        // the action and the listener are present.
        ExperimentManager.trackEvent("pageview-details-stock")
        selvoZoSectionViewModel?.trackRecommendationClick(position)
        if (selvoZoItemViewData != null) {
            val action = selvoZoItemViewData.showItemDetailsAction
            if (action != null && relatedStockSectionListener != null) {
                relatedStockSectionListener!!.onActionClick(action)
            }
        }
    }

    interface SelvoZoSectionListener {
        fun onActionClick(selraNo: SelraNo?)
    }
}
