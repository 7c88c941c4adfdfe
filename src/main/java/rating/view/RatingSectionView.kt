/*
 * Renders a rating section: an overall progress bar plus one RatingItemView per category inside an
 * expandable container. setData drives everything. It themes the views, feeds the view model,
 * rebuilds the category rows and sets the initial expanded or collapsed state. The toggle listener
 * then switches that state when the button or header is clicked.
 */
package rating.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.animation.ExpandStateHelper
import app.cache.ColorRes
import app.cache.DrawableRes
import app.color.resolve
import app.databinding4.RatingBinding
import app.extensions.setGone
import app.widget.RatingItemView
import au.com.sollatra.retailbasemodule.sectionview.rating.RatingSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.rating.RatingViewModel

class RatingSectionView(context: Context) : RelativeLayout(context) {

    /**
     * The binding is null until initBinding inflates the layout, and every later access is
     * null-safe.
     */
    private var binding: RatingBinding? = null
    private val viewModel = RatingViewModel()

    init {
        initBinding()
    }


    /**
     * Expands the container and shows the positive icon. showNegativeState is its counterpart and
     * collapses the container.
     */
    private fun showPositiveState() {
        ExpandStateHelper.expand(binding?.container)
        binding?.actionButton?.setImageResource(DrawableRes.positiveStateIcon)

    }

    private fun showNegativeState() {
        ExpandStateHelper.collapse(binding?.container)
        binding?.actionButton?.setImageResource(DrawableRes.negativeStateIcon)
        
        
    }

    private fun initBinding() {
        context?.let {
            binding = RatingBinding.inflate(LayoutInflater.from(it), this, true)
        }
    }

    private fun applyThemeColors() {
        binding?.root?.context?.let {
            binding?.ratingContainer?.setBackgroundColor(it.resolve(ColorRes.ratingSectionBackground))
            binding?.titleText?.setTextColor(it.resolve(ColorRes.ratingTitleText))
            binding?.subtitleText?.setTextColor(it.resolve(ColorRes.ratingAccent))
            binding?.progressBar?.progressBarColor = it.resolve(ColorRes.ratingAccent)
            binding?.valueText?.setTextColor(it.resolve(ColorRes.ratingAccent))

        }
    }

    fun setData(ratingSectionViewData: RatingSectionViewData) {
        applyThemeColors()
        viewModel.setRatingSectionViewData(ratingSectionViewData)
        binding?.setRatingViewModel(viewModel)
        binding?.setViewData(this)
        // A missing overall rating shows as 0.
        binding?.progressBar?.progress = viewModel.overallRating?.toFloat() ?: 0f
        // One listener instance is shared by the action button and the rating container, so both
        // toggle the same state.
        val toggleClickListener = ToggleClickListener()
        binding?.actionButton?.setOnClickListener(toggleClickListener)
        binding?.ratingContainer?.setOnClickListener(toggleClickListener)
        // When the view model has no item list, the existing rows and expand state are left
        // untouched.
        viewModel.items?.let { items ->
            binding?.container?.removeAllViews()
            // This return exits setData itself, so with no items the container is hidden and
            // neither state is applied. It also stops the division below from running with zero.
            if (items.size == 0) {
                binding?.container?.let { it.setGone() }
                return
            }
            for (i in items.indices) {
                val item = items[i]
                val ratingItem = RatingItemView(context)

                ratingItem.setHeading(item.category)

                context?.let {
                    ratingItem.setHeadingColor(it.resolve(ColorRes.ratingHeadingText))
                }
                // Each row's maximum is 100 split evenly across the rows by integer division: 3
                // items give 33 and 4 give 25.
                ratingItem.setProgressMax(100 / items.size)
                ratingItem.setProgress(item.rating)
                binding?.container?.addView(ratingItem)
            }
            if(viewModel.collapse == true) {
                showPositiveState()
            }else {
                showNegativeState()
            }
        }
    }

    inner class ToggleClickListener : OnClickListener {
        /**
         * The branch depends on the container's visibility at click time. A visible container
         * calls showPositiveState, and any other state calls showNegativeState.
         */
        override fun onClick(v: View) {
            if(binding?.container?.visibility == View.VISIBLE) {
                showPositiveState()
            }else {
                showNegativeState()
            }
        }
    }
}
