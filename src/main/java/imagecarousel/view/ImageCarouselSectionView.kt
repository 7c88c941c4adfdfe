/*
 * Shows a horizontally scrolling image carousel with title, subtitle, footer and an optional page
 * indicator inside a section. setSectionData wraps the incoming view data in a new view model.
 * bindSection then styles the text and calls setupCarousel, which sizes items, replaces the layout
 * manager and adapter, and restores the scroll position. Taps on items and on the title reach the
 * ImageCarouselItemListener as SelraNo actions. savedLayoutState survives rebinds, so repeated
 * setSectionData calls keep the scroll position.
 */
package imagecarousel.view

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import app.cache.ColorRes
import app.cache.DimenRes
import app.databinding4.PageIndicatorBinding
import app.decoration.ItemSpacingDecoration
import app.extensions.getScreenMinDimension
import app.extensions.setDebouncedClickListener
import app.extensions.setVisible

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.attachTouchAndScrollListeners
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.widget.RecyclerViewPager
import au.com.sollatra.retailbasemodule.sectionview.imageCarousel.model.ImageCarouselSectionVD
import au.com.sollatra.retailbasemodule.utils.syncIndicatorWithPager

import imagecarousel.ImageCarouselAdapter
import imagecarousel2.ImageCarouselSectionViewModel

import section.BaseSectionView
import sectionview.SectionViewBinder

import colors.ColorResolver

class ImageCarouselSectionView(context: Context) :
    BaseSectionView(context),
    ImageCarouselAdapter.ImageCarouselListener {

    private var binding: PageIndicatorBinding? = null
    private var sectionViewModel: ImageCarouselSectionViewModel? = null

    private var itemListener: ImageCarouselItemListener? = null
    /**
     * Last layout-manager state saved by setupCarousel; it is never cleared, so view-model indices
     * are used only until a first state is saved.
     */
    private var savedLayoutState: Parcelable? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = PageIndicatorBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    /**
     * Receives the SelraNo of a tapped item, or of the title link or button.
     */
    interface ImageCarouselItemListener {
        fun onActionClick(
            selraNo: SelraNo
        )
    }

    /**
     * Keeps width arithmetic from going negative, e.g. clampNonNegative(-12) returns 0.
     */
    private fun clampNonNegative(x: Int): Int = if (x < 0) 0 else x

    private fun setupCarousel(pager: RecyclerViewPager, showIndicator: Boolean) {
        val paddingStart = getSectionPadding()
        // Tablets use the fixed item-width dimension when there are several items, else -1. Phones
        // use the screen's smaller side minus padding, taken once for several items and twice for
        // one: 360 and 16 give 344 or 328.
        val marginValue = if (pager.context.isTablet()) {
            if ((sectionViewModel?.getCarouselItems()?.size.valueOrDefault(0)) > 1) {
                pager.resources.getDimensionPixelSize(DimenRes.carouselItemWidth)
            } else {
                -1
            }
        } else {
            if ((sectionViewModel?.getCarouselItems()?.size.valueOrDefault(0)) > 1) {
                clampNonNegative((pager.getScreenMinDimension(pager.context) ?: 0) - paddingStart)
            } else {
                clampNonNegative((pager.getScreenMinDimension(pager.context) ?: 0) - (paddingStart * 2))
            }
        }

        // Page snapping is turned on only for phones.
        pager.pagerEnabled = !pager.context.isTablet()
        pager.isNestedScrollingEnabled = false
        // Ninety percent of marginValue, truncated: 344 gives 309, and the tablet -1 gives 0.
        val threshold = (marginValue * 0.9).toInt()
        val adapter = ImageCarouselAdapter(sectionViewModel?.getCarouselItems(), threshold)

        // Captures the state of the outgoing layout manager before it is replaced, otherwise the
        // scroll position would be lost; if there is none, the earlier saved state is kept.
        savedLayoutState = pager.layoutManager?.onSaveInstanceState() ?: savedLayoutState
        pager.layoutManager = WrapContentLinearLayoutManager(
            pager.context,
            LinearLayoutManager.HORIZONTAL, false
        )
        (pager.layoutManager as? WrapContentLinearLayoutManager)?.enableHorizontalScrolling()
        (pager.layoutManager as WrapContentLinearLayoutManager).setInitialPrefetchItemCount(4)
        adapter.setListener(this)
        // Prevents a spacing decoration from being stacked on every rebind; the padding from the
        // first bind therefore stays in force.
        if (pager.itemDecorationCount == 0) {
            pager.addItemDecoration(ItemSpacingDecoration(paddingStart))
        }
        pager.adapter = adapter

        // The indicator is only made visible here when requested and there are at least two items;
        // otherwise its visibility is not touched.
        if (showIndicator && (sectionViewModel?.getCarouselItems()?.size.valueOrDefault(0)) > 1) {
            binding?.indicator?.let {
                it.setFillColor(ColorResolver.resolveColor(it.context, ColorRes.accent))
                it.setPageColor(ColorResolver.resolveColor(it.context, ColorRes.indicatorInactive))
                it.setVisible()
                it.syncIndicatorWithPager(pager)
                it.setRecyclerViewPager(pager)
            }
        }

        // Restore previous scroll position
        restoreLayoutState()
    }

    /**
     * A saved state takes priority; otherwise it scrolls to getPreviousIndex, using
     * getCurrentIndex as the pixel offset, both defaulting to 0.
     */
    private fun restoreLayoutState() {
        savedLayoutState?.let {
            binding?.pager?.layoutManager?.onRestoreInstanceState(it)
        } ?: run {
            binding?.pager?.layoutManager?.let { layoutManager ->
                (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    sectionViewModel?.getPreviousIndex().valueOrDefault(0),
                    sectionViewModel?.getCurrentIndex().valueOrDefault(0)
                )
            }
        }
    }

    /**
     * The view model must be stored before setupCarousel runs, because item count, adapter data
     * and fallback indices are all read from it.
     */
    private fun bindSection(
        sectionVM: ImageCarouselSectionViewModel,
        showIndicator: Boolean,
        addAdditionalTabletMargin: Boolean?
    ) {
        setViewModel(sectionVM)
        this.sectionViewModel = sectionVM
        binding?.setViewModel(sectionViewModel)

        // If the binding is missing, the context is null and the text colours are skipped.
        val context = binding?.root?.context
        binding?.footer?.let { footer ->
            footer.setPadding(getSectionPadding(), 0, 0, 0)
            context?.let {
                footer.setTextColor(ColorResolver.resolveColor(it, ColorRes.footerText))
            }
        }
        binding?.subtitle?.let { subTitle ->
            subTitle.setPadding(getSectionPadding(), 0, 0, 0)
            context?.let {
                subTitle.setTextColor(ColorResolver.resolveColor(it, ColorRes.subtitleText))
            }
        }

        context?.let {
            val linkColor = ColorResolver.resolveColor(it, ColorRes.accent)
            binding?.title?.setTextColor(linkColor)
        }
        binding?.pager?.let {
            setupCarousel(it, showIndicator)
        }
        binding?.pager?.let { p -> p.attachTouchAndScrollListeners() }
        // Header and pager get their horizontal margins separately, with the same tablet flag.
        SectionViewBinder.applyHorizontalMargin(this, binding?.header, addAdditionalTabletMargin)
        SectionViewBinder.applyHorizontalMarginToPager(this, binding?.pager, addAdditionalTabletMargin)

        binding?.title?.setDebouncedClickListener { onLinkClicked() }
    }

    /**
     * If neither a link action nor a button action exists, or no listener is set, a tap does
     * nothing.
     */
    private fun onLinkClicked() {
        // The link's action takes precedence over the button's action
        val linkAction = sectionViewModel?.getLinkText()?.action
        if (linkAction != null) {
            itemListener?.onActionClick(linkAction)
        } else {
            sectionViewModel?.getButtonData()?.selraNo?.let { action ->
                itemListener?.onActionClick(action)
            }
        }
    }

    /**
     * Every call builds a fresh view model and stores the listener before binding, so a later call
     * replaces the earlier listener.
     */
    fun setSectionData(
        imageCarouselSectionViewData: ImageCarouselSectionVD?,
        showIndicator: Boolean,
        addAdditionalTabletMargin: Boolean,
        carouselItemListener: ImageCarouselItemListener,
        whiteStyle: Boolean
    ) {
        val backgroundColor = ColorResolver.resolveColor(context, ColorRes.sectionBackground)
        binding?.root?.setBackgroundColor(backgroundColor)
        this.itemListener = carouselItemListener
        bindSection(
            ImageCarouselSectionViewModel(imageCarouselSectionViewData, true),
            showIndicator,
            addAdditionalTabletMargin
        )
    }

    /**
     * Items without an action are ignored.
     */
    override fun onItemClicked(itemDataView: ImageCarouselSectionVD.ImageCarouselItemViewData) {
        (itemDataView.action)?.let { action ->
            itemListener?.onActionClick(action)
        }
    }
}
