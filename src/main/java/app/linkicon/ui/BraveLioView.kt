/*
 * Section card that inflates its layout when constructed. On each bind it builds a
 * BraveLioViewModel from the section data, tints texts and card from resolved theme colours, sets
 * margins and wires container clicks to the listener. The margin comes either from the view model
 * through refreshView or from the tablet margin of SectionViewBinder, which clears the view
 * model's margin.
 */
package app.linkicon.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.get
import app.cache.ColorRes
import app.databinding4.CardItemBinding
import app.extensions.disableBriefly
import app.linkicon.BraveLioViewModel
import app.sectionview.BaseSectionView
import sectionview.SectionViewBinder
import colors.ColorResolver
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.sectionview.bravelio.model.BraveLioSectionViewData

class BraveLioView(
    context: Context
) : BaseSectionView(context) {

    private var binding: CardItemBinding? = null
    private var listener: BraveLioListener? = null
    private var viewModel: BraveLioViewModel? = null

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        // The binding is inflated without attaching it (false), so setContentView places the root.
        binding = CardItemBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    /**
     * Order matters here. The base view model is set first so that refreshView can read it, and
     * the margin is cleared before refreshView so that the tablet margin wins.
     */
    private fun bindViewModel(
        braveLioViewModel: BraveLioViewModel,
        isApplicableAdditionalTabletHorizontalMargin: Boolean?
    ) {
        super.setViewModel(braveLioViewModel)
        binding?.let { binding ->
            val userContext = binding.root.context
            // The title and tertiary texts share the label colour, and the card's background and
            // stroke share the secondary background colour.
            val titleColor = ColorResolver.resolveColor(userContext, ColorRes.COLOR_LABEL)
            binding.titleText.setTextColor(titleColor)
            binding.tertiaryText.setTextColor(titleColor)
            val primaryColor = ColorResolver.resolveColor(userContext, ColorRes.COLOR_PRIMARY_TEXT)
            binding.primaryText.setTextColor(primaryColor)
            val secondaryColor = ColorResolver.resolveColor(userContext, ColorRes.COLOR_SECONDARY_TEXT)
            binding.secondaryText.setTextColor(secondaryColor)
            binding.cardView?.setCardBackgroundColor(ColorResolver.resolveColor(userContext, ColorRes.COLOR_SECONDARY_BACKGROUND))
            binding.cardView?.setStrokeColor(ColorResolver.resolveColor(userContext, ColorRes.COLOR_SECONDARY_BACKGROUND))
        }
        // The view model's own margin is cleared when the tablet margin is applied by the view
        if (SectionViewBinder.isTabletMarginApplicable(this, isApplicableAdditionalTabletHorizontalMargin)) {
            braveLioViewModel.setMargin(null)
        }
        // For example, a view model margin of 16 sets both the start and end margins of the
        // container to 16. After the setMargin(null) call above, this returns with no change.
        refreshView()
        this.viewModel = braveLioViewModel
        binding?.setData(braveLioViewModel)
        SectionViewBinder.applyTabletMargin(this, binding?.container, isApplicableAdditionalTabletHorizontalMargin)
        binding?.container?.setOnClickListener {
            this.disableBriefly()
            // A click reports nothing when the view data or its selraNo is null.
            braveLioViewModel.viewData?.selraNo?.let {
                listener?.onActionClicked(it)
            }
        }
    }

    fun bind(
        braveLioSectionViewData: BraveLioSectionViewData?,
        isApplicableAdditionalTabletHorizontalMargin: Boolean,
        braveLioListener: BraveLioListener,
        whiteStyle: Boolean
    ) {
        listener = braveLioListener
        // Only the white style recolours the first child, and otherwise its background is left
        // unchanged.
        if (whiteStyle) {
            val topLineBackground = ColorResolver.resolveColor(context, ColorRes.COLOR_WHITE)
            this[0].setBackgroundColor(topLineBackground)
        }
        bindViewModel(
            BraveLioViewModel(braveLioSectionViewData),
            isApplicableAdditionalTabletHorizontalMargin
        )
    }

    /** Applies the view model's margin, when it names one, to both sides of the card container. */
    private fun refreshView() {
        val margin = (getViewModel() as? BraveLioViewModel)?.getMargin() ?: return
        val params = binding?.container?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = margin
        params.marginEnd = margin
        binding?.container?.layoutParams = params
    }

    interface BraveLioListener {
        fun onActionClicked(selraNo: SelraNo)
    }
}
