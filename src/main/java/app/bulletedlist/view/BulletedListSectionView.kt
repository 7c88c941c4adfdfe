/*
 * Shows a titled list of bullet rows that the user expands or collapses by tapping the container
 * or its close button. The layout is inflated into this view at construction. setData then
 * repaints colours, hands the view model and this view to the layout, and rebuilds the rows from
 * the view model's items. Taps switch the list through ExpandStateHelper and swap the close button
 * icon to match.
 */
package app.bulletedlist.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.cache.AppDimenRes
import app.cache.ColorRes
import app.cache.DimenRes
import app.cache.DrawableRes
import colors.ColorResolver
import app.databinding4.BulletedListBinding
import app.expand.ExpandStateHelper
import app.extensions.setFontFromResource
import app.span.BulletSpan
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.retailbasemodule.sectionview.bulletedlist.BulletedListSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.bulletedlist.BulletedListViewModel

class BulletedListSectionView(context: Context) : RelativeLayout(context) {

    private var binding: BulletedListBinding? = null
    private val viewModel = BulletedListViewModel()

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = BulletedListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Runs first on every setData, repainting the container and divider from resolved colours.
     */
    private fun applyColors() {
        binding?.let { binding ->
            val context = binding.root.context
            binding.container.setBackgroundColor(ColorResolver.resolve(context, ColorRes.containerBackground))
            binding.divider.setBackgroundColor(ColorResolver.resolve(context, ColorRes.divider))

        }
    }

    fun setData(bulletedListSectionViewData: BulletedListSectionViewData) {
        applyColors()
        viewModel.setSectionViewData(bulletedListSectionViewData)
        binding?.viewModel = viewModel
        binding?.presenter = this
        // One listener instance serves both the close button and the container, so either tap
        // toggles the same way. Each setData call replaces the previous listeners.
        val clickListener = ExpandClickListener()
        binding?.let { binding ->
            binding.closeButton?.setOnClickListener(clickListener)
            binding.container?.setOnClickListener(clickListener)
        }
        // The view model's colour, or the default text colour when it has none, is used for the
        // title and for every bullet. The row text itself uses the separate item colour.
        val textColor = viewModel.getTextColor() ?: (ColorResolver.resolve(context, ColorRes.defaultText))
        binding?.titleText?.setTextColor(textColor)
        viewModel.getItems()?.let {
            // Old rows are cleared before the emptiness check, so rebinding with an empty list
            // leaves no stale rows. A null list leaves the container untouched.
            binding?.listContainer?.removeAllViews()
            if (it.isEmpty()) {
                binding?.listContainer?.visibility = View.GONE
            } else {
                it.forEach { item ->
                    val spannable = SpannableString(item)
                    spannable.setSpan(
                        BulletSpan(6, 40, textColor),
                        0,
                        spannable.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Each row is a plain TextView built in code, sized in pixels from a dimension
                    // resource and padded equally on all four sides.
                    val itemView = TextView(context).apply {
                        text = spannable
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimensionPixelOffset(DimenRes.itemTextSize).toFloat()
                        )
                        setFontFromResource(AppDimenRes.itemFont)
                        setTextColor(ColorResolver.resolve(context, ColorRes.itemText))
                        val padding = resources.getDimensionPixelOffset(DimenRes.itemPadding)
                        setPadding(padding, padding, padding, padding)
                    }
                    binding?.listContainer?.addView(itemView)
                }

                // Icons and container state are set only for a non-empty list; a true collapse
                // flag takes the showExpandedIcon path.
                if (viewModel.getCollapse().isTrue()) {
                    showExpandedIcon()
                } else {
                    showCollapsedIcon()
                }
            }
        }
    }

    inner class ExpandClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The choice uses only the container's current visibility, not the view model's
            // collapse flag, so it follows whatever the last expand or collapse left.
            if (binding?.listContainer?.visibility == View.VISIBLE) {
                showExpandedIcon()
            } else {
                showCollapsedIcon()
            }
        }
    }

    private fun showExpandedIcon() {
        ExpandStateHelper.expand(binding?.listContainer)
        binding?.closeButton?.setImageResource(
            DrawableRes.expandedIcon
        )
    }

    private fun showCollapsedIcon() {
        ExpandStateHelper.collapse(binding?.listContainer)
        binding?.closeButton?.setImageResource(
            DrawableRes.collapsedIcon
        )
    }
}
