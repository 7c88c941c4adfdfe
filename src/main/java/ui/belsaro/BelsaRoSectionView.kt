/*
 * Shows a horizontally scrolling row of owner cards with an optional subtitle, link text and page
 * indicator. bind() is the entry point: it either hides the container or stores the listener and
 * hands a wrapped model to bindSection. bindSection sets the texts and margins and calls
 * setupRecyclerView, which sizes the cards, builds the adapter and restores the scroll position
 * last. saveScrollPosition and restoreScrollPosition share savedLayoutState and the view data's
 * scrollPosition and selectedPosition. Card selections and link clicks both end in the listener's
 * onActionSelected.
 */
package ui.belsaro

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.ColorRes
import app.cache.DimenRes
import colors.ColorResolver
import app.databinding4.PagerSectionBinding
import app.decoration.ItemSpacingDecoration
import app.extensions.getScreenMinDimension
import app.extensions.setDebouncedClickListener
import app.extensions.setGone
import app.extensions.setVisible
import app.teltabex.BelsaRoSectionViewData
import app.sectionview.BaseSectionView
import app.sectionview.bindViewMargin
import app.sectionview.bindViewPadding
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.attachTouchAndScrollListeners
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.widget.RecyclerViewPager
import au.com.sollatra.retailbasemodule.sectionview.belsaRo.model.BelsaRoSectionVD
import au.com.sollatra.retailbasemodule.utils.syncIndicatorWithPager
import com.newrelic.agent.android.instrumentation.Instrumented
import belsaRo.BelsaRoAdapter

@Instrumented
class BelsaRoSectionView(
    context: Context
) : BaseSectionView(context), BelsaRoAdapter.OwnerSelectionListener {

    private var binding: PagerSectionBinding? = null
    private var viewModel: BelsaRoSectionViewData? = null
    private var ownerItemListener: OwnerItemListener? = null

    /**
     * Layout manager state captured by saveScrollPosition; when present it wins over the position
     * and offset kept in the view data.
     */
    private var savedLayoutState: Parcelable? = null


    /**
     * Extends the adapter's listener so the same object can be given to the adapter and also
     * receive link actions.
     */
    interface OwnerItemListener : BelsaRoAdapter.OwnerSelectionListener {
        fun onActionSelected(selraNo: SelraNo)
    }

    init {
        initBinding()
    }

    /**
     * Without saved state, scrolls to the stored first visible index, shifted by the stored pixel
     * offset; e.g. index 2 with offset -40 puts card 2 forty pixels past the start. Both default
     * to 0, which means the list start, and nothing happens if the layout manager is not a
     * LinearLayoutManager.
     */
    private fun restoreScrollPosition() {
        savedLayoutState?.let {
            binding?.pager?.layoutManager?.onRestoreInstanceState(it)
        } ?: run {
            val owners = binding?.pager?.layoutManager as? LinearLayoutManager ?: return
            val scrollToPosition = viewModel?.scrollPosition.valueOrDefault(0)
            val scrollOffset = viewModel?.selectedPosition.valueOrDefault(0)
            owners.scrollToPositionWithOffset(scrollToPosition, scrollOffset)
        }
    }



    /**
     * The layout is inflated unattached and added through setContentView; init runs this, so
     * binding is set before any bind call.
     */
    private fun initBinding() {
        binding =
            PagerSectionBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    private fun setupRecyclerView(pager: RecyclerViewPager, showIndicator: Boolean) {
        val sectionPadding = sectionPadding
        // On phones with several cards, the width is the smaller screen dimension minus three
        // paddings, otherwise minus two; e.g. 1080 with padding 40 and three cards gives 960, then
        // a 624 card. A null screen size gives width 0. Tablets use the itemSpacing dimension for
        // several cards and MATCH_PARENT for one.
        val finalPagerItemWidth = if (isTablet(pager.context)) {
            when {
                viewModel?.items?.size.valueOrDefault(0) > 1 -> {
                    pager.resources.getDimensionPixelSize(DimenRes.itemSpacing)
                }

                else -> FrameLayout.LayoutParams.MATCH_PARENT
            }
        } else {
            val screenWidth = pager.getScreenMinDimension(pager.context)
            when {
                viewModel?.items?.size.valueOrDefault(0) > 1 -> {
                    screenWidth?.toInt()?.minus(sectionPadding * 3) ?: 0
                }
                else -> {
                    screenWidth?.toInt()?.minus(sectionPadding * 2) ?: 0
                }
            }
        }
        // Paging is turned on only for phones.
        pager.pagerEnabled = !isTablet(pager.context)
        pager.isNestedScrollingEnabled = false
        // Each card takes 65% of the computed pager width; a match-parent width is passed as is
        val cardWidth = if (finalPagerItemWidth == FrameLayout.LayoutParams.MATCH_PARENT) {
            finalPagerItemWidth
        } else {
            (finalPagerItemWidth * 0.65).toInt()
        }
        val adapter = BelsaRoAdapter(viewModel?.items, cardWidth)
        // A new horizontal layout manager is created on every bind; the unchecked cast below holds
        // because it was just assigned.
        pager.layoutManager = WrapContentLinearLayoutManager(
            pager.context, RecyclerView.HORIZONTAL,
            false
        )
        (pager.layoutManager as? WrapContentLinearLayoutManager)?.enableHorizontalScrolling()
        (pager.layoutManager as WrapContentLinearLayoutManager).initialPrefetchItemCount = 4
        adapter.setListener(ownerItemListener)
        // setupRecyclerView runs on each bind, so this check stops the spacing decoration from
        // being added again.
        if (pager.itemDecorationCount == 0) {
            pager.addItemDecoration(ItemSpacingDecoration(sectionPadding))
        }
        pager.adapter = adapter
        // The indicator is shown and linked to the pager only when it is requested and there are
        // at least two items.
        if (showIndicator && viewModel?.items?.size.valueOrDefault(0) > 1) {
            binding?.pagerIndicator?.let {
                it.setVisible()
                it.syncIndicatorWithPager(pager)
                it.setRecyclerViewPager(pager)
            }
        }
        // This runs after the adapter is set so the target positions exist.
        restoreScrollPosition()
    }


    private fun bindSection(
        sectionViewModel: BelsaRoSectionViewData?,
        isShowIndicator: Boolean,
        isApplicableAdditionalTabletHorizontalMargin: Boolean?
    ) {

        super.setViewModel(sectionViewModel)
        viewModel = sectionViewModel

        val horizontalPadding = sectionPadding
        binding?.subtitle?.setPadding(horizontalPadding, 0, 0, 0)
        binding?.pager?.let { setupRecyclerView(it, isShowIndicator) }
        binding?.pager?.attachTouchAndScrollListeners()

        bindViewMargin(binding?.pagerIndicator, isApplicableAdditionalTabletHorizontalMargin)
        bindViewMargin(binding?.contentLayout, isApplicableAdditionalTabletHorizontalMargin)
        bindViewPadding(binding?.pager, isApplicableAdditionalTabletHorizontalMargin)

        when {
            viewModel?.title.isNotNullOrEmpty() -> {
                binding?.subtitle?.text = viewModel?.title
                binding?.subtitle?.setVisible()
            }
            else -> {
                binding?.subtitle?.setGone()
            }
        }

        // The link row is shown only when linkText is present; its clicks are debounced and go to
        // onLinkClicked.
        sectionViewModel?.belsaRoSectionVD?.linkText?.let { linkText ->
            binding?.title?.run {
                text = linkText.title
                setVisible()
                setDebouncedClickListener { onLinkClicked(this@BelsaRoSectionView, it) }
            }
        }
    }

    /**
     * The action is read from the current view model when the click happens, so a later bind
     * changes which action is sent.
     */
    private fun onLinkClicked(owner: BelsaRoSectionView, view: View) {
        owner.viewModel?.belsaRoSectionVD?.linkText?.action?.let {
            owner.ownerItemListener?.onActionSelected(it)
        }
    }

    fun bind(
        belsaRoSectionVD: BelsaRoSectionVD?,
        isShowIndicator: Boolean,
        isApplicableAdditionalTabletHorizontalMargin: Boolean,
        ownerItemListener: OwnerItemListener,
        whiteStyle: Boolean,
        isLimited: Boolean
    ) {
        // A limited section hides the whole container and returns before the listener or model is
        // stored.
        if (isLimited) {
            binding?.pagerContainer?.setGone()
            return
        }
        binding?.pagerContainer?.setVisible()

        if (whiteStyle) {
            val background = ColorResolver.resolve(context, ColorRes.background)
            binding?.pagerContainer?.setBackgroundColor(background)
        }
        this.ownerItemListener = ownerItemListener
        bindSection(
            BelsaRoSectionViewData(belsaRoSectionVD, true), isShowIndicator, isApplicableAdditionalTabletHorizontalMargin
        )
    }

    /**
     * Only items whose rating indicator has a review button with a SelraNo produce an action; all
     * others are ignored.
     */
    override fun onOwnerSelected(itemDataView: BelsaRoSectionVD.ItemViewData) {
        itemDataView.ratingIndicator?.reviewButton?.selraNo?.let { selraNo ->
            ownerItemListener?.onActionSelected(selraNo)
        }
    }
    /**
     * Saves both the layout manager state and a fallback of first visible index plus that view's
     * left edge, which is 0 when the view is not found.
     */
    override fun saveScrollPosition() {
        savedLayoutState = binding?.pager?.layoutManager?.onSaveInstanceState()
        val firstVisiblePosition = (binding?.pager?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        viewModel?.scrollPosition = firstVisiblePosition
        val visibleView = binding?.pager?.layoutManager?.findViewByPosition(firstVisiblePosition)
        viewModel?.selectedPosition = visibleView?.left ?: 0
    }
}
