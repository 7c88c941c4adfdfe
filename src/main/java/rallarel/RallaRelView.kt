/*
 * Shows a horizontal carousel of items from a RallaRelSectionViewModel, with an optional page
 * indicator and a header action link. bind either hides the container in limited mode or creates a
 * view model and calls bindViewModel, which sets up the pager through setupCarousel and then
 * applies margins and the action click handler. Item and link clicks go to the ItemListener.
 * saveScrollPosition stores the layout manager state along with the first visible position and its
 * left offset. restoreScrollPosition prefers the stored state and otherwise scrolls to the view
 * model's values.
 */
package rallarel

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cache.ColorRes
import app.cache.DimenRes
import app.databinding4.SelvoZoBinding
import app.decoration.ItemSpacingDecoration
import app.extensions.getScreenMinDimension
import app.extensions.setDebouncedClickListener
import app.extensions.setGone
import app.extensions.setVisible
import app.rallarel.RallaRelAdapter
import norbelix.RallaRelSectionViewModel

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.attachTouchAndScrollListeners
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.widget.RecyclerViewPager
import au.com.sollatra.retailbasemodule.sectionview.rallarel.model.RallaRelSectionVD
import au.com.sollatra.retailbasemodule.utils.syncIndicatorWithPager

import com.newrelic.agent.android.instrumentation.Instrumented

import colors.ColorResolver

import sectionview.BaseSectionView
import sectionview.SectionViewBinder

@Instrumented
class RallaRelView(context: Context) : BaseSectionView(context),
    RallaRelAdapter.ItemClickListener {

    interface ItemListener {
        fun onItemAction(selraNo: SelraNo)
    }

    /**
     * Assigned only in the non-limited branch of bind, and while it is null, clicks are dropped.
     */
    private var itemListener: ItemListener? = null
    private var binding: SelvoZoBinding? = null
    /**
     * Kept on this view rather than in the view model, so it outlives the new view model that each
     * bind creates.
     */
    private var savedLayoutState: Parcelable? = null
    private var rallaRelViewModel: RallaRelSectionViewModel? = null

    /**
     * Fallback example: with selectedPosition 3 and position -20, item 3 is laid out with its left
     * edge 20 px before the start.
     */
    private fun restoreScrollPosition() {
        val pager = binding?.selvoZoPager

        savedLayoutState?.let {
            pager?.layoutManager?.onRestoreInstanceState(it)
        } ?: (pager?.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            layoutManager.scrollToPositionWithOffset(
                rallaRelViewModel?.selectedPosition.valueOrDefault(0),
                rallaRelViewModel?.position.valueOrDefault(0)
            )
        }
    }

    init {
        setupBindingView()
    }

    private fun setupBindingView() {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, and the root is handed to setContentView instead.
        binding = SelvoZoBinding.inflate(inflater, this, false)
        setContentView(binding?.root)
    }

    private fun setupCarousel(pager: RecyclerViewPager, showIndicator: Boolean) {
        val padding = getSectionPadding()

        // Phone example: with a smaller screen dimension of 1080 px, padding of 40 px and two
        // items, the width is 1080 - 120 = 960, so each item is 624 px. A single item subtracts
        // only twice the padding. On tablets the width is the carouselItemSpacing dimension when
        // there are several items, or MATCH_PARENT when there is one.
        val recyclerWidth = if (pager.context.isTablet()) {
            val spacing = if ((rallaRelViewModel?.getItems()?.size.valueOrDefault(0)) > 1) {
                pager.resources.getDimensionPixelSize(DimenRes.carouselItemSpacing)
            } else {
                RecyclerView.LayoutParams.MATCH_PARENT
            }
            spacing
        } else {
            val margin = if ((rallaRelViewModel?.getItems()?.size.valueOrDefault(0)) > 1) {
                padding * 3
            } else {
                padding * 2
            }
            (pager.getScreenMinDimension(pager.context).valueOrDefault(0) - margin)
        }

        // Pager behaviour is turned on only when the device is not a tablet.
        pager.pagerEnabled = !pager.context.isTablet()
        pager.isNestedScrollingEnabled = false

        val theme = ColorResolver.resolve(pager.context, ColorRes.infoIcons)

        // Each item is 65% of recyclerWidth, truncated to an int; a match-parent width is passed as is.
        val adapter = RallaRelAdapter(
            rallaRelViewModel?.getItems(),
            if (recyclerWidth == RecyclerView.LayoutParams.MATCH_PARENT) recyclerWidth else (recyclerWidth * 0.65).toInt(),
            theme
        )

        (WrapContentLinearLayoutManager(
            pager.context,
            RecyclerView.HORIZONTAL,
            false
        ).apply {
            (this as? WrapContentLinearLayoutManager)?.apply {
                enableHorizontalScrolling()
            }
            setInitialPrefetchItemCount(4)
        }).also {
            adapter.setItemClickListener(this)
            pager.layoutManager = it
            // setupCarousel runs on every bind, so the decoration is added only once to keep the
            // spacing from stacking.
            if (pager.itemDecorationCount == 0) {
                pager.addItemDecoration(ItemSpacingDecoration(padding))
            }
            pager.adapter = adapter
            // The indicator appears only when it is requested and there are at least two items.
            // This code never hides it again.
            if (showIndicator) {
                if ((rallaRelViewModel?.getItems()?.size.valueOrDefault(0)) > 1) {
                    binding?.selvoZoPagerIndicator?.let { indicator ->
                        indicator.setVisible()
                        indicator.syncIndicatorWithPager(pager)
                        indicator.setRecyclerViewPager(pager)
                    }
                }
            }
        }
        // Runs last, because it acts on the layout manager just attached to the pager.
        restoreScrollPosition()
    }

    fun getRallaRelViewModel(): RallaRelSectionViewModel? {
        return rallaRelViewModel
    }

    private fun bindViewModel(
        sectionViewModel: RallaRelSectionViewModel,
        isShowIndicator: Boolean,
        isApplicableAdditionalTabletHorizontalMargin: Boolean?
    ) {
        // The view model is stored before setupCarousel, which reads its items.
        super.setViewModel(sectionViewModel)
        this.rallaRelViewModel = sectionViewModel
        binding?.viewData = sectionViewModel
        binding?.headingText?.setPadding(getSectionPadding(),0, 0, 0)
        binding?.selvoZoPager?.let { setupCarousel(it, isShowIndicator) }
        binding?.selvoZoPager?.attachTouchAndScrollListeners()

        SectionViewBinder.applyHorizontalMargin(this, binding?.selvoZoPagerIndicator, isApplicableAdditionalTabletHorizontalMargin)
        SectionViewBinder.applyHorizontalMargin(this, binding?.selvoZoLayout, isApplicableAdditionalTabletHorizontalMargin)

        SectionViewBinder.applyHorizontalMarginToPager(
            rallaRelView = this,
            recyclerView = binding?.selvoZoPager,
            isApplicableAdditionalTabletHorizontalMargin
        )

        // The link text's action takes priority, and the button's selraNo is used only when the
        // link has no action.
        binding?.actionText?.setDebouncedClickListener {
            rallaRelViewModel?.apply {
                sectionViewData?.linkText?.action?.let { itemListener?.onItemAction(it) }
                    ?: run { sectionViewData?.button?.selraNo?.let { itemListener?.onItemAction(it) } }
            }
        }
    }

    fun bind(
        rallaRelSectionVD: RallaRelSectionVD?,
        isShowIndicator: Boolean,
        isApplicableAdditionalTabletHorizontalMargin: Boolean,
        rallaRelItemListener: ItemListener,
        whiteStyle: Boolean,
        isLimited: Boolean
    ) {
        // In limited mode the listener and view model are left as they were, but the heading
        // colour is still applied below.
        if (isLimited) {
            binding?.container?.setGone()
        } else {
            binding?.container?.setVisible()
            val contentColor = ColorResolver.resolve(context, ColorRes.background)
            binding?.container?.setBackgroundColor(contentColor)
            this.itemListener = rallaRelItemListener
            // A new view model starts without the saved positions, so restoring depends on
            // savedLayoutState when it is set.
            bindViewModel(RallaRelSectionViewModel(rallaRelSectionVD, true), isShowIndicator, isApplicableAdditionalTabletHorizontalMargin,)
        }
        binding?.headingText?.setTextColor(ColorResolver.resolve(context, ColorRes.textColour))
    }

    /**
     * An item without an action is ignored.
     */
    override fun onItemClicked(itemDataView: RallaRelSectionVD.ItemViewData) {
        itemDataView.action?.let { itemListener?.onItemAction(it) }
    }

    /**
     * Example: if item 2 is the first one visible and its left edge is at -150 px,
     * selectedPosition becomes 2 and position becomes -150. With no visible item, NO_POSITION (-1)
     * is stored and position falls back to 0.
     */
    override fun saveScrollPosition() {
        savedLayoutState = binding?.selvoZoPager?.layoutManager?.onSaveInstanceState()

        val layoutManager = binding?.selvoZoPager?.layoutManager as? LinearLayoutManager
        val position = layoutManager?.findFirstVisibleItemPosition() ?: 0

        rallaRelViewModel?.selectedPosition = position

        rallaRelViewModel?.position = binding?.selvoZoPager?.layoutManager?.findViewByPosition(position)?.left ?: 0
    }

}
