/*
 * Shows a horizontally scrolling pager of items with a title and page indicator, sizing each item
 * from resources and the screen width. setData fills the view model, binds it, pushes sizes
 * through updateDecorations and computeDimensions, then installs a horizontal LinearLayoutManager,
 * adapter, indicator and touch handling on the pager. Most other members act on the pager that
 * setData sets up. A touch listener and a gesture detector together decide whether the parent may
 * intercept drags, so mostly horizontal scrolls stay with the pager. Saved state wraps the
 * superclass state and the pager's layout state in one Bundle, and configuration changes recompute
 * sizes and, on phones, toggle paging by orientation.
 */
package pridalix

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.DimenRes
import app.cache.LayoutIds
import app.databinding4.PridaLixSectionBinding
import app.extensions.screenWidth
import au.com.sollatra.basemodule.util.isPhone
import au.com.sollatra.basemodule.viewcomponent.ViewComponentKeys
import au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixSectionViewModel
import au.com.sollatra.retailbasemodule.utils.SpacingItemDecoration
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
class PridaLixSectionComponent(context: Context) : RelativeLayout(context) {

    /**
     * Holds the pixel sizes from computeDimensions; every field starts at zero and is set together
     * in one call.
     */
    @Instrumented
    inner class ItemDimensions {
        var itemSpacing: Int = 0
        var sidePadding: Int = 0
        var itemWidth: Int = 0
        /**
         * Covers the image, which is two thirds of itemWidth, plus the details area below it.
         */
        var itemHeight: Int = 0
            get() = field
            set(value) {
                field = value
            }
    }

    private var binding: PridaLixSectionBinding? = null
    private var itemDecoration: SpacingItemDecoration? = null
    var adapter: PridaLixAdapter? = null
        get() = field

    private var gestureDetector: GestureDetector? = null
    private val viewModel: PridaLixSectionViewModel
    /**
     * Created once, so setData can remove and re-add this same instance without registering
     * duplicates on the pager.
     */
    private val touchListener: RecyclerView.OnItemTouchListener

    init {
        this.viewModel = PridaLixSectionViewModel()
        // Keeps the parent from stealing touches while the pager is being touched.
        this.touchListener = object : RecyclerView.OnItemTouchListener {
            // Returning false means the pager never takes over the event stream here; the listener
            // only claims the parent on DOWN, releases it on UP and feeds the gesture detector.
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
                val currentBinding = binding
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        currentBinding?.pager?.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP -> {
                        currentBinding?.pager?.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Stays null until setData runs, so before then only the DOWN and UP handling
                // applies.
                val localGestureDetector = gestureDetector
                localGestureDetector?.onTouchEvent(motionEvent)
                return false
            }

            override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        }
        initBinding()
    }

    private inner class ScrollGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // For example, distanceX 12 and distanceY 5 give true and keep the parent out, while
            // distanceX 3 and distanceY 10 give false and let the parent take a vertical scroll.
            val shouldIntercept = Math.abs(distanceX) > Math.abs(distanceY)
            LogInstrumentation.d("PridaLixSection", "Gesture onScroll $shouldIntercept")
            binding?.pager?.parent?.requestDisallowInterceptTouchEvent(shouldIntercept)
            return shouldIntercept
        }
    }

    /**
     * Writes the computed sizes into the section view model and each item view model, which the
     * bound layout reads.
     */
    private fun updateDecorations(viewModel: PridaLixSectionViewModel?) {
        val c = context
        val resources = resources
        val dimensions = computeDimensions(c, resources, viewModel?.getItems()?.size ?: 0)
        // The section's height is the item height plus the extra section height resource.
        viewModel?.viewHeight = dimensions.itemHeight + resources.getDimensionPixelSize(DimenRes.sectionExtraHeight)

        val items = viewModel?.getItems() ?: emptyList()
        for (topicViewModel in items) {
            topicViewModel.setViewWidth(dimensions.itemWidth)
            topicViewModel.setImgViewWidth(dimensions.itemWidth)
            // Same two-thirds ratio as in computeDimensions, so a width of 300 gives an image
            // height of 200.
            topicViewModel.setImgViewHeight(dimensions.itemWidth * 2 / 3)
            topicViewModel.setViewHeight(dimensions.itemHeight)
        }
        itemDecoration?.let {
            if (binding?.pager != null) {
                binding?.pager?.removeItemDecoration(it)
                itemDecoration = SpacingItemDecoration(dimensions.sidePadding, c, dimensions.itemSpacing)
                binding?.pager?.addItemDecoration(it)
            }
            binding?.titleView?.setPadding(dimensions.sidePadding, 0, dimensions.sidePadding, 0)
        }
    }

    private fun initBinding() {
        binding = PridaLixSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * itemCount picks the sizing mode; a count of 0 takes the same single-item branch as a count
     * of 1.
     */
    fun computeDimensions(context: Context?, resources: Resources, itemCount: Int): ItemDimensions {
        val dimensions = ItemDimensions()
        var itemWidth = resources.getDimensionPixelSize(DimenRes.itemWidth)
        val sidePadding: Int
        val spacing: Int

        // With several items the width comes from resources, and the side padding equals the item
        // spacing.
        if (itemCount > 1) {
            spacing = resources.getDimensionPixelSize(DimenRes.itemSpacing)
            sidePadding = resources.getDimensionPixelSize(DimenRes.itemSpacing)
        } else {
            // A single item fills the screen width minus the spacing on both sides.
            val availableWidth = if (context != null) context.screenWidth() else 0
            spacing = resources.getDimensionPixelSize(DimenRes.itemSpacing)
            // For example, a screen width of 1080 and spacing of 16 give an item width of 1048.
            itemWidth = availableWidth - spacing * 2
            sidePadding = spacing
        }

        dimensions.itemSpacing = spacing
        dimensions.sidePadding = sidePadding
        dimensions.itemWidth = itemWidth
        // Integer division truncates, so a width of 1048 gives 698 before the details height is
        // added.
        dimensions.itemHeight = itemWidth * 2 / 3 + resources.getDimensionPixelSize(DimenRes.itemDetailsHeight)
        return dimensions
    }

    /**
     * Restores only this view's own state, so child views' state isn't kept under their view IDs;
     * the pager's position comes back through onRestoreInstanceState instead.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Falls back to an empty string when the view model has no section type.
     */
    val sectionType: String
        get() {
            val type = viewModel.sectionType
            return type ?: ""
        }

    /**
     * Recomputes sizes from the current item count and screen width, refreshes padding and
     * decorations and redraws the adapter; on phones paging is on in portrait and off otherwise.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        itemDecoration?.let {
            binding?.pager?.removeItemDecoration(it)

            val c = context
            val resources = resources
            val dimensions = computeDimensions(c, resources, viewModel.getItems()?.size ?: 0)
            binding?.titleView?.setPadding(dimensions.sidePadding, 0, dimensions.sidePadding, 0)
            itemDecoration = SpacingItemDecoration(dimensions.sidePadding, c, dimensions.itemSpacing)
            binding?.pager?.addItemDecoration(it)
            binding?.pager?.invalidateItemDecorations()
            adapter?.notifyDataSetChanged()
            // On devices that aren't phones the pager keeps its current paging state.
            if (isPhone(context)) {
                if (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation) {
                    setRecyclerViewPagerEnabled(true)
                } else {
                    setRecyclerViewPagerEnabled(false)
                }
            }
        }
    }

    override fun onRestoreInstanceState(initialSavedState: Parcelable) {
        var superState: Parcelable? = initialSavedState
        // A state that isn't a Bundle is passed to the superclass unchanged.
        if (superState is Bundle) {
            val bundle: Bundle = superState
            val recyclerLayoutState = bundle.getParcelable<Parcelable>(RECYCLER_LAYOUT_STATE_KEY)
            val lm = binding?.pager?.layoutManager
            // If setData has not yet set a layout manager, the saved scroll position is dropped.
            lm?.onRestoreInstanceState(recyclerLayoutState)
            // Unwraps the superclass state stored under the same key in onSaveInstanceState.
            superState = bundle.getParcelable<Parcelable>(ViewComponentKeys.superStateKey)
        }
        super.onRestoreInstanceState(superState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val saveParcelable = Bundle()
        saveParcelable.putParcelable(ViewComponentKeys.superStateKey, superState)
        val lm = binding?.pager?.layoutManager
        val recyclerLayoutState = lm?.onSaveInstanceState()
        // Stores null when the pager has no layout manager yet.
        saveParcelable.putParcelable(RECYCLER_LAYOUT_STATE_KEY, recyclerLayoutState)
        return saveParcelable
    }

    /**
     * The view model is filled and sized before the adapter is built, so the items it receives
     * already carry their widths and heights.
     */
    fun setData(pridaLixSectionViewData: PridaLixSectionViewData) {
        viewModel.setSectionViewModel(pridaLixSectionViewData)
        binding?.setViewModel(viewModel)
        // Inflates from the layout id only when no binding exists yet.
        binding = binding ?: DataBindingUtil.inflate<PridaLixSectionBinding>(LayoutInflater.from(context), LayoutIds.pridaLixSection, this, true)
        binding?.setViewModel(viewModel)
        updateDecorations(viewModel)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.pager?.layoutManager = layoutManager
        adapter = PridaLixAdapter(viewModel.getItems())
        binding?.pager?.adapter = adapter
        binding?.pager?.let {
            binding?.indicator?.setRecyclerViewPager(it)
        }
        // Replaces any earlier detector on each call.
        gestureDetector = GestureDetector(context, ScrollGestureListener())
        // Removing first leaves exactly one registration even when setData runs more than once.
        binding?.pager?.removeOnItemTouchListener(touchListener)
        binding?.pager?.addOnItemTouchListener(touchListener)
    }

    fun setIndicatorEnabled(indicatorEnabled: Boolean) {
        viewModel.indicatorEnabled = indicatorEnabled
    }

    /**
     * Enabling paging hides the horizontal scrollbar and disabling it shows the scrollbar; the
     * cast expects the LinearLayoutManager that setData installs.
     */
    fun setRecyclerViewPagerEnabled(enabled: Boolean) {
        binding?.pager?.setPagerEnabled(enabled)
        binding?.pager?.setHorizontalScrollBarEnabled(!enabled)
        var position = (binding?.pager?.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        // With no fully visible item, it falls back to the first partly visible one; the selection
        // changes only when some position is found.
        if (position == RecyclerView.NO_POSITION) {
            position = (binding?.pager?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }
        binding?.pager?.let {
            if (position != RecyclerView.NO_POSITION) {
                it.setSelectedItemPosition(position)
            }
        }
        // The indicator follows the paging state, so it shows only while paging is on.
        viewModel.indicatorEnabled = enabled
    }

    companion object {

        /**
         * Bundle key under which the pager's layout manager state is saved and restored.
         */
        private const val RECYCLER_LAYOUT_STATE_KEY = "PridaLixSectionComponent.recycler.layout"
    }
}
