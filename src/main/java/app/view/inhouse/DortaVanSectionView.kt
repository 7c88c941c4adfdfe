/*
 * Shows a horizontally paged list of in-house items inside a section, with an optional page
 * indicator. bindSection wraps the section data in a new view model. bindViewModel then either
 * hides the root, or pads the title, applies section margins, rebuilds the pager's adapter, layout
 * manager, spacing and indicator, restores any saved scroll position and marks the current item
 * visible. Page changes and notifyVisibleItems report visibility to item view models. Item actions
 * come back through the adapter callback to the listener given at bind time.
 */
package app.view.inhouse

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.cache.ColorRes
import app.cache.DimenRes
import colors.ColorResolver
import app.databinding4.PagerBinding
import app.decoration.ItemSpacingDecoration
import app.extensions.getScreenMinDimension
import app.extensions.setGone
import app.extensions.setVisible
import app.inhouse.InHouseAdapter
import app.view.base.BaseSectionView
import sectionview.SectionViewBinder
import app.viewmodel.inhouse.DortaVanSectionViewModel
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.widget.RecyclerViewPager
import au.com.sollatra.retailbasemodule.sectionview.dortavan.model.DortaVanSectionVD
import au.com.sollatra.retailbasemodule.utils.syncIndicatorWithPager
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class DortaVanSectionView(
    context: Context
) : BaseSectionView(context), InHouseAdapter.DortaVanListener {

    private var viewModel: DortaVanSectionViewModel? = null
    private var listener: ViewComponentListener? = null
    private var binding: PagerBinding? = null
    /**
     * Layout manager state captured by saveState. It is not cleared after a restore, so later
     * binds reapply the same position until saveState runs again.
     */
    private var savedState: Parcelable? = null

    init {
        setupView()
    }

    private fun restoreScrollState() {
        savedState?.let { state ->
            binding?.pager?.layoutManager?.onRestoreInstanceState(state)
        }
    }

    private fun setupView() {
        // Inflated with attachToParent false; the root is handed to setRootView instead of being
        // added here.
        binding = PagerBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
        // The listener is added once here rather than on each bind, so rebinding does not stack
        // listeners. A selected page marks that item visible.
        binding?.pager?.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) { notifyItemAt(position) }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            }
        )
    }

    /**
     * The width is computed first because the adapter takes it. Each bind builds a new adapter, so a
     * recycled view shows the width and items of the section it is bound to.
     */
    private fun configurePager(pager: RecyclerViewPager, showIndicator: Boolean) {
        val pagerWidth = calculatePagerWidth(pager)
        configureRecyclerViewPager(pager, pagerWidth)
        configureLayoutManager(pager)
        addItemDecorationIfNeeded(pager)
        configureIndicator(pager, showIndicator)
    }

    /**
     * On a phone, the width is the smaller screen dimension minus three paddings when there are
     * several items, or two paddings otherwise. For example, 1080 with padding 48 gives 936 for
     * three items and 984 for one. On a tablet, several items use the pagerGap dimension and a
     * single item uses MATCH_PARENT.
     */
    private fun calculatePagerWidth(pager: RecyclerViewPager): Int {
        val sectionPadding = getSectionPadding()
        return if (isTablet(pager.context)) {
            if ((viewModel?.getItemViewModels()?.size ?: 0) > 1)
                pager.resources.getDimensionPixelSize(DimenRes.pagerGap)
            else ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            pager.getScreenMinDimension(pager.context).valueOrDefault(0) - if ((viewModel?.getItemViewModels()?.size ?: 0) > 1) sectionPadding * 3 else sectionPadding * 2
        }
    }

    private fun configureRecyclerViewPager(pager: RecyclerViewPager, pagerWidth: Int) {
        // Pager behaviour is enabled on phones only.
        pager.setPagerEnabled(!isTablet(pager.context))
        pager.isNestedScrollingEnabled = false
        // A null item list is passed to the adapter as is; this is the only place the adapter gets
        // the list, the width and this view as its callback.
        pager.adapter = InHouseAdapter(viewModel?.getItemViewModels(), pagerWidth, this)
    }

    private fun configureLayoutManager(pager: RecyclerViewPager) {
        // A fresh layout manager on every bind drops any scroll position, which is why
        // bindViewModel calls restoreScrollState only after configurePager.
        pager.layoutManager = WrapContentLinearLayoutManager(pager.context, LinearLayoutManager.HORIZONTAL, false)
        (pager.layoutManager as? WrapContentLinearLayoutManager)?.enableHorizontalScrolling()
        (pager.layoutManager as? WrapContentLinearLayoutManager)?.setInitialPrefetchItemCount(4)
    }

    private fun addItemDecorationIfNeeded(pager: RecyclerViewPager) {
        // The decoration is added only when none exists, so a rebound view does not stack spacing;
        // it keeps the padding from its first bind.
        if (pager.itemDecorationCount == 0) {
            pager.addItemDecoration(ItemSpacingDecoration(getSectionPadding()))
        }
    }

    private fun configureIndicator(pager: RecyclerViewPager, showIndicator: Boolean) {
        // The indicator needs both the flag and more than one item; a single item or a null list
        // hides it.
        if (showIndicator && (viewModel?.getItemViewModels()?.size ?: 0) > 1) {
            binding?.indicator?.run {
                setVisible()
                syncIndicatorWithPager(pager)
                setRecyclerViewPager(pager)
            }
        } else
            binding?.indicator?.setGone()
    }

    private fun bindViewModel(
        sectionViewModel: DortaVanSectionViewModel,
        isShowIndicator: Boolean,
        isApplicableAdditionalTabletHorizontalMargin: Boolean?
    ) {
        // The view model goes to the base class as well as to the local field; the field is what
        // the pager setup and the visibility calls read.
        setViewModel(sectionViewModel)
        viewModel = sectionViewModel
        binding?.viewModel = sectionViewModel

        viewModel?.let {
            // A view model with paging disabled hides the whole section root instead of laying out
            // the pager.
            if (it.isPagerEnabled()) {
                binding?.titleText?.setPadding(getSectionPadding(), 0, 0, 0)
                SectionViewBinder.bind(this, binding?.container, isApplicableAdditionalTabletHorizontalMargin)
                binding?.pager?.let { pagerView -> configurePager(pagerView, isShowIndicator) }
                restoreScrollState()
                LogInstrumentation.d("inhouse", "firstpos = ${binding?.pager?.selectedItemPosition}")
                // The first shown page is reported here because the page-change listener fires
                // only on later selections; notifyItemAt ignores NO_POSITION.
                notifyItemAt(binding?.pager?.selectedItemPosition ?: RecyclerView.NO_POSITION)
            } else {
                binding?.root?.setGone()
            }
        }
    }

    /**
     * Positions outside the item list give null from getOrNull, so nothing is notified for them.
     */
    private fun notifyItemAt(position: Int) {
        if (position != RecyclerView.NO_POSITION)
            viewModel?.getItemViewModels()?.getOrNull(position)?.notifyVisible()
    }

    fun bindSection(
        dortaVanSection: DortaVanSectionVD?,
        isShowIndicator: Boolean,
        dortaVanViewComponentListener: ViewComponentListener,
        whiteStyle: Boolean,
        isApplicableAdditionalTabletHorizontalMargin: Boolean
    ) {
        // Only the white case sets a colour; when whiteStyle is false the container's existing
        // background is left as it is.
        if (whiteStyle) {
            binding?.container?.setBackgroundColor(ColorResolver.resolve(context, ColorRes.white))
        }

        // The listener is stored before binding so that actions from the new adapter's items reach
        // it.
        listener = dortaVanViewComponentListener
        bindViewModel(
            DortaVanSectionViewModel(dortaVanSection, true),
            isShowIndicator,
            isApplicableAdditionalTabletHorizontalMargin
        )
    }

    override fun onActionSelected(selraNo: SelraNo) {
        listener?.onAction(selraNo)
    }

    /**
     * Call this before the view is rebound; the state is reapplied on the next bind, after the new
     * layout manager is set.
     */
    fun saveState() {
        savedState = binding?.pager?.layoutManager?.onSaveInstanceState()
    }

    /**
     * Notifies each fully visible position in turn: positions 1 to 2, for example, notify two
     * items. When nothing is fully visible, or the layout manager is not a LinearLayoutManager,
     * nothing is notified.
     */
    fun notifyVisibleItems() {
        val layoutManager = binding?.pager?.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            val firstPos = it.findFirstCompletelyVisibleItemPosition()
            if (firstPos == RecyclerView.NO_POSITION) return
            val lastPos = it.findLastCompletelyVisibleItemPosition()
            for (i in firstPos..lastPos) {
                notifyItemAt(i)
            }
        }
    }

    /**
     * Implemented by the host to receive actions chosen on this section's items.
     */
    interface ViewComponentListener {
        fun onAction(selraNo: SelraNo)
    }
}
