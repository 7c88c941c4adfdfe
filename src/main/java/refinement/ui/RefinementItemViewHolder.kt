/*
 * Binds one refinement row inside a group container, choosing one of four layouts from its data.
 * With no categoryItemDataView the row is a header with arrow and icon; otherwise
 * shouldCollapseValue picks a wrapping flexbox list of values (true), count and remove controls
 * only (false), or a vertical child list (null). Each bind first resets colors and the divider,
 * then sets the visibilities for the chosen layout, then replaces the click listeners so they
 * carry the current item.
 */
package refinement.ui

import app.refinement.CollapsedValuesAdapter
import app.refinement.RefinementChildAdapter
import app.refinement.RefinementResultAdapter
import android.content.res.ColorStateList
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView
import colors.ColorResolver
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.RefinementResultItemBinding
import app.extensions.disableBriefly
import app.extensions.setVisible
import app.detail.button.StockUiUtils
import app.detail.button.loadImageWithSizeDefaults
import app.resources2.ColorResources
import app.resources2.ColorResources2

/**
 * RefinementItemViewHolder
 *
 * View holder for the item that lists all values for the filter that can be selected.
 * The layout can either be a single list of values or the result of a combination of filters.
 *
 */
class RefinementItemViewHolder(val binding: RefinementResultItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: RefinementResultItemDataView,
        parentPosition: Int,
        items: List<RefinementResultItemDataView>,
        listener: RefinementListener
    ) {
        // resetColors runs before any new adapter is attached, so its notifyDataSetChanged
        // refreshes whatever adapter itemsList held from the previous bind.
        binding.setViewModel(item)
        resetColors()
        binding.divider.visibility = VISIBLE

        // Update accessibility content description to match the filter title
        binding.titleText.contentDescription = item.categoryItemDataView?.displayName

        // With a null iconUrl the icon's visibility is left as it was, except that the header
        // branch below always shows it.
        item.categoryDataView?.iconUrl?.let {
            binding.iconRefinement.loadImageWithSizeDefaults(it)
            binding.iconRefinement.setVisible()
        }

        // After these lines the count text and remove button are visible and the add button
        // hidden; each branch below then overrides these as it needs.
        if (item.categoryItemDataView != null) {
            // Show the controls, then hide the add button and the arrow
            setControlsVisibility(VISIBLE)
            binding.itemAddMoreRefinementButton.visibility = View.GONE
            binding.arrowIcon.visibility = View.GONE
            var layoutManager: FlexboxLayoutManager

            // Any non-null shouldCollapseValue sets margins through setRefinementItemMargins; the
            // null case uses setRefinementItemSpacing, and only when childrenList is non-null.
            if (item.categoryDataView?.shouldCollapseValue != null) {
                if (item.categoryDataView?.shouldCollapseValue == true) {
                    // Collapsed values are listed in a wrapping flexbox list
                    with(StockUiUtils) { binding.buySearchBaseContainer.setRefinementItemMargins(
                        AppContextProvider.appContext,
                        parentPosition,
                        items
                    ) }
                    binding.itemAddMoreRefinementButton.visibility = VISIBLE
                    binding.countText.visibility = GONE
                    binding.itemRemoveRefinementItem.visibility = GONE
                    binding.filtersList.visibility = VISIBLE
                    layoutManager = FlexboxLayoutManager(binding.buySearchItemContainer.context)
                    layoutManager.flexDirection = 0
                    layoutManager.flexWrap = 1
                    layoutManager.justifyContent = 1
                    layoutManager.alignItems = 1
                    // additionalFilter picks the adapter: CollapsedValuesAdapter takes the
                    // listener as listener, RefinementResultAdapter as itemClickListener; both get
                    // the category item's childrenList, which may be null.
                    if (item.categoryDataView?.additionalFilter != null) {

                        val collapsedAdapter =
                            CollapsedValuesAdapter(items = item.categoryItemDataView?.childrenList)
                        collapsedAdapter.listener = listener
                        // Turning off nested scrolling keeps the inner list from taking part in
                        // nested scrolling with its scrolling parent.
                        binding.filtersList.isNestedScrollingEnabled = false
                        binding.filtersList.layoutManager = layoutManager
                        binding.filtersList.adapter = collapsedAdapter
                        binding.filtersList.adapter?.notifyDataSetChanged()
                    } else {
                        val resultAdapter =
                            RefinementResultAdapter(items = item.categoryItemDataView?.childrenList)
                        resultAdapter.itemClickListener = listener
                        binding.filtersList.isNestedScrollingEnabled = false
                        binding.filtersList.layoutManager = layoutManager
                        binding.filtersList.adapter = resultAdapter
                        binding.filtersList.adapter?.notifyDataSetChanged()
                    }
                } else {
                    // Not collapsed: the values are summed up by the count text with a remove
                    // button, and filtersList is hidden.
                    with(StockUiUtils) { binding.buySearchBaseContainer.setRefinementItemMargins(
                        AppContextProvider.appContext,
                        parentPosition,
                        items
                    ) }
                    binding.itemRemoveRefinementItem.visibility = VISIBLE
                    binding.countText.visibility = VISIBLE
                    binding.itemAddMoreRefinementButton.visibility = GONE
                    binding.filtersList.visibility = GONE
                }
            } else {
                // No collapse setting: the children are listed vertically
                binding.itemAddMoreRefinementButton.visibility = GONE
                binding.countText.visibility = VISIBLE
                binding.itemRemoveRefinementItem.visibility = VISIBLE
                binding.filtersList.visibility = GONE
                // itemsList is shown only for a non-null, non-empty childrenList; both null and
                // empty hide it.
                if (item.categoryItemDataView?.childrenList != null) {
                    with(StockUiUtils) { binding.buySearchBaseContainer.setRefinementItemSpacing(
                        AppContextProvider.appContext,
                        parentPosition,
                        items
                    ) }
                    if (item.categoryItemDataView?.childrenList?.isNotEmpty().isNonNullTrue()) {
                        // Besides the children, the child adapter gets parentPosition, the number
                        // of sibling rows and the item's maxDepth.
                        val childAdapter = RefinementChildAdapter(
                            item.categoryItemDataView?.childrenList,
                            parentPosition,
                            items.size.valueOrDefault(0),
                            item.maxDepth
                        )
                        childAdapter.listener = listener
                        binding.itemsList.layoutManager =
                            WrapContentLinearLayoutManager(binding.root.context)
                        binding.itemsList.isNestedScrollingEnabled = false
                        binding.itemsList.adapter = childAdapter
                        binding.itemsList.visibility = VISIBLE
                    } else {
                        binding.itemsList.visibility = GONE
                    }
                } else {
                    binding.itemsList.visibility = GONE
                }
            }
        } else {
            // Without a category item only the arrow and the refinement icon are shown
            with(StockUiUtils) { binding.buySearchBaseContainer.setVerticalMargins(binding.root.context, 0.0f) }
            binding.itemsList.visibility = GONE
            binding.countText.visibility = GONE
            binding.itemRemoveRefinementItem.visibility = GONE
            binding.itemAddMoreRefinementButton.visibility = GONE
            binding.filtersList.visibility = GONE
            setControlsVisibility(GONE)
            binding.arrowIcon.visibility = VISIBLE
            binding.iconRefinement.setVisible()
        }

        // Listeners are set on every bind so a row reused for another item reports that item; the
        // container and the add-more button both call onAddItem with the same arguments.
        binding.buySearchItemContainer.setOnClickListener {
            binding.buySearchItemContainer.disableBriefly()
            listener.onAddItem(item, parentPosition)
        }
        binding.itemRemoveRefinementItem.setOnClickListener {
            binding.itemRemoveRefinementItem.disableBriefly()
            listener.onRemoveItem(item, parentPosition)
        }
        binding.itemAddMoreRefinementButton.setOnClickListener {
            binding.itemAddMoreRefinementButton.disableBriefly()
            listener.onAddItem(item, parentPosition)
        }

        // Applies the new viewModel to the bound views at once so they match the visibilities set
        // above before the row is drawn.
        binding.executePendingBindings()
    }

    /**
     * Applies one visibility to the add-more button, count text and remove button together.
     */
    private fun setControlsVisibility(visibility: Int) {
        binding.itemAddMoreRefinementButton.visibility = visibility
        binding.countText.visibility = visibility
        binding.itemRemoveRefinementItem.visibility = visibility
    }

    /**
     * Public and called at the start of each bind; gives the card both a tint and a background
     * color from the same card color, and sets the title and count text colors, the divider and
     * separator color and the close icon.
     */
    fun resetColors() {
        val context = binding.root.context
        val cardViewColor = ColorResources.cardBackground
        val cardView = binding.buySearchBaseContainer
        cardView.backgroundTintList = ColorStateList.valueOf(ColorResolver.resolveColor(context, cardViewColor))
        binding.buySearchBaseContainer.setBackgroundColor(ColorResolver.resolveColor(context, cardViewColor))
        binding.titleText.setTextColor(ColorResolver.resolveColor(context, ColorResources.textPrimary))
        binding.countText.setTextColor(ColorResolver.resolveColor(context, ColorResources.textSecondary))
        binding.arrowIcon.backgroundTintList = ColorStateList.valueOf(ColorResolver.resolveColor(context, cardViewColor))
        val dividerColor = ColorResources.divider
        binding.divider.setBackgroundColor(ColorResolver.resolveColor(context, dividerColor))
        binding.separator.setBackgroundColor(ColorResolver.resolveColor(context, dividerColor))
        binding.itemRemoveRefinementItem.setImageResource(ColorResources2.closeIcon)
        // Force binding of the item children to refresh the colors
        binding.itemsList.adapter?.notifyDataSetChanged()
    }
}
