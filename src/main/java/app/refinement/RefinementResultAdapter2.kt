/*
 * Shows refinement results as a vertical list of card rows, and each row's layout depends on the
 * category data of its item. onBindViewHolder hands each row to the holder's bind, which recolours
 * the views, wires clicks to the shared listener and then picks one of four layouts: collapsed
 * values in a flex grid, an expanded summary with a chevron, a leaf that may list its children in
 * a nested list, or a plain row with only the tint icon. The items list and the listener belong to
 * the adapter and are read by every holder. The listener is also copied into nested adapters when
 * a row is bound.
 */
package app.refinement

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.widget.cardview.CSCardView
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView
import com.google.android.flexbox.FlexboxLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.disableBriefly
import app.extensions.inflateView
import refinement.ui.RefinementListener
import app.resources2.ColorResources
import app.resources2.LargeResourceIds
import app.resources2.ViewIds
import app.detail.button.StockUiUtils
import colors.ColorResolver

@Instrumented
class RefinementResultAdapter2 : RecyclerView.Adapter<RefinementResultAdapter2.RefinementViewHolder>() {

    /**
     * The row's own click lambdas read this property when a click happens, so they see later
     * changes. Nested adapters get a copy at bind time and keep it until that row is bound again.
     */
    var listener: RefinementListener? = null
    /**
     * Must not be null while the adapter is attached, because getItemCount dereferences it with
     * !!.
     */
    var items: List<RefinementResultItemDataView>? = emptyList()

    override fun getItemCount(): Int = items!!.size

    /**
     * bind always makes the separator visible, so hiding it for the last row has to come after
     * bind. With 3 items, only position 2 loses its separator.
     */
    override fun onBindViewHolder(holder: RefinementViewHolder, position: Int) {
        holder.bind(items?.get(position), position)
        if (position == itemCount - 1) {
            holder.separator.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefinementViewHolder {
        val view = parent.inflateView(LargeResourceIds.refinementResultRow)
        return RefinementViewHolder(view)
    }

    @Instrumented
    inner class RefinementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(ViewIds.titleText)
        private val subtitleView: TextView = itemView.findViewById(ViewIds.subtitleText)
        private val container: ConstraintLayout = itemView.findViewById(ViewIds.container)
        private val header: View = itemView.findViewById(ViewIds.header)
        private val arrowIcon: ImageView = itemView.findViewById(ViewIds.arrowIcon)
        private val countView: TextView = itemView.findViewById(ViewIds.countText)
        private val chevronIcon: ImageView = itemView.findViewById(ViewIds.chevronIcon)
        private val tintIcon: ImageView = itemView.findViewById(ViewIds.tintIcon)
        private val nestedList: RecyclerView = itemView.findViewById(ViewIds.nestedList)
        private val childList: RecyclerView = itemView.findViewById(ViewIds.childList)
        /**
         * Not private, because onBindViewHolder hides it on the last row.
         */
        val separator: View = itemView.findViewById(ViewIds.separator)
        private val divider: View = itemView.findViewById(ViewIds.divider)
        private val cardView: CSCardView = itemView.findViewById(ViewIds.cardView)

        /**
         * Colours are set again on every bind, so a recycled row always gets the current resolved
         * colours.
         */
        fun bind(item: RefinementResultItemDataView?, position: Int) {
            val context = itemView.context
            cardView.setBackgroundColor(ColorResolver.getColor(context, ColorResources.cardBackground))
            titleView.setTextColor(ColorResolver.getColor(context, ColorResources.titleText))
            subtitleView.setTextColor(ColorResolver.getColor(context, ColorResources.secondaryText))
            countView.setTextColor(ColorResolver.getColor(context, ColorResources.countText))
            tintIcon.imageTintList = ColorStateList.valueOf(ColorResolver.getColor(context, ColorResources.secondaryText))
            separator.setBackgroundColor(ColorResolver.getColor(context, ColorResources.divider))
            divider.setBackgroundColor(ColorResolver.getColor(context, ColorResources.divider))

            // The item must be non-null, and so must its categoryDataView, read below. Either
            // being null throws.
            bindClickListeners(item!!, position)
            separator.visibility = View.VISIBLE

            val display = item.categoryDataView!!
            titleView.text = display.displayName
            titleView.contentDescription = item.categoryItemDataView?.displayName
            // Reset to hidden on each bind so a recycled row does not keep an old subtitle. It is
            // shown again only for items that have a category item and a subtitle.
            subtitleView.visibility = View.GONE

            // Layout choice: a category item with shouldCollapseValue true gives the collapsed
            // grid, false gives the expanded summary, null gives the leaf. No category item gives
            // the plain row.
            if (item.categoryItemDataView != null) {
                // Shows the arrow, count and chevron as a base, then hides the arrow. Each variant
                // below sets the final visibility of these views.
                setIconVisibility(View.VISIBLE)
                arrowIcon.visibility = View.GONE
                tintIcon.visibility = View.GONE

                display.subtitle?.let {
                    subtitleView.visibility = View.VISIBLE
                    subtitleView.text = it
                }

                val shouldCollapse = display.shouldCollapseValue
                if (shouldCollapse != null) {
                    if (display.shouldCollapseValue == true) {
                        setupCollapsedVariant(item, position)
                    } else {
                        setupExpandedVariant(item, position)
                    }
                } else {
                    setupLeafWithValue(item, position)
                }
            } else {
                setupWithoutCategoryItem()
            }
        }

        /**
         * Card margins depend on this row's position within the whole items list. The children go
         * into a wrapping flex grid in nestedList, and childList is hidden.
         */
        private fun setupCollapsedVariant(item: RefinementResultItemDataView, position: Int) {
            with(StockUiUtils) { cardView.setRefinementItemMargins(AppContextProvider.appContext, position, items ?: emptyList()) }
            arrowIcon.visibility = View.VISIBLE
            countView.visibility = View.GONE
            chevronIcon.visibility = View.GONE
            nestedList.visibility = View.VISIBLE
            childList.visibility = View.GONE

            // A new flex layout manager is created on each bind, so recycled rows do not share
            // layout state.
            val layoutManager = FlexboxLayoutManager(container.context).apply {
                flexDirection = 0
                flexWrap = 1
                justifyContent = 1
                alignItems = 1
            }
            // Reads the entry at position in items, not the item parameter, to pick the adapter. A
            // non-null additionalFilter selects CollapsedValuesAdapter. Otherwise
            // RefinementResultAdapter is used, which takes the listener through itemClickListener.
            if (items?.get(position)?.categoryDataView?.additionalFilter != null) {
                nestedList.apply {
                    // Turning off nested scrolling lets the outer list handle scrolling instead of
                    // this inner grid.
                    isNestedScrollingEnabled = false
                    this.layoutManager = layoutManager
                    adapter = CollapsedValuesAdapter(items = item.categoryItemDataView?.childrenList).apply {
                        listener = this@RefinementResultAdapter2.listener
                    }
                    adapter?.notifyDataSetChanged()
                }
            } else {
                nestedList.apply {
                    isNestedScrollingEnabled = false
                    this.layoutManager = layoutManager
                    adapter = RefinementResultAdapter(items = item.categoryItemDataView?.childrenList).apply {
                        itemClickListener = this@RefinementResultAdapter2.listener
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        /**
         * Shows the category item's name, or an empty string when it is null, next to the chevron,
         * which removes the item when tapped. Both nested lists stay hidden.
         */
        private fun setupExpandedVariant(item: RefinementResultItemDataView, position: Int) {
            with(StockUiUtils) { cardView.setRefinementItemMargins(AppContextProvider.appContext, position, items ?: emptyList()) }
            chevronIcon.visibility = View.VISIBLE
            countView.text = item.categoryItemDataView?.name ?: ""
            countView.visibility = View.VISIBLE
            arrowIcon.visibility = View.GONE
            nestedList.visibility = View.GONE
            childList.visibility = View.GONE
        }

        /**
         * Leaf layout. Spacing is applied whenever childrenList is non-null, even if it is empty.
         * The child list is shown only when there is at least one child. A null list skips the
         * spacing call.
         */
        private fun setupLeafWithValue(item: RefinementResultItemDataView, position: Int) {
            arrowIcon.visibility = View.GONE
            countView.visibility = View.VISIBLE
            chevronIcon.visibility = View.VISIBLE
            countView.text = item.categoryItemDataView?.name ?: ""
            nestedList.visibility = View.GONE

            val childrenList = item.categoryItemDataView?.childrenList
            if (childrenList != null) {
                with(StockUiUtils) { cardView.setRefinementItemSpacing(AppContextProvider.appContext, position, items!!) }
                if (item.categoryItemDataView?.childrenList?.isNotEmpty().isNonNullTrue()) {
                    // The child adapter gets this row's position, the parent list size (0 if items
                    // is null) and the item's maxDepth.
                    val childAdapter = RefinementChildAdapter(
                        items = item.categoryItemDataView?.childrenList,
                        parentPosition = position,
                        parentSize = items?.size.valueOrDefault(0),
                        maxDepth = item.maxDepth
                    ).apply {
                        listener = this@RefinementResultAdapter2.listener
                    }
                    childList.apply {
                        layoutManager = WrapContentLinearLayoutManager(AppContextProvider.appContext)
                        isNestedScrollingEnabled = false
                        adapter = childAdapter
                        adapter?.notifyDataSetChanged()
                    }
                    childList.visibility = View.VISIBLE
                } else {
                    childList.visibility = View.GONE
                }
            } else {
                childList.visibility = View.GONE
            }
        }

        /**
         * Plain row: vertical margins are set to 0, every count, arrow and list view is hidden,
         * and only the tint icon stays visible.
         */
        private fun setupWithoutCategoryItem() {
            with(StockUiUtils) { cardView.setVerticalMargins(AppContextProvider.appContext, 0.0f) }
            childList.visibility = View.GONE
            countView.visibility = View.GONE
            chevronIcon.visibility = View.GONE
            arrowIcon.visibility = View.GONE
            nestedList.visibility = View.GONE

            setIconVisibility(View.GONE)
            tintIcon.visibility = View.VISIBLE
        }

        /**
         * The container and the arrow both report an add and the chevron reports a remove. Each
         * callback passes the item and the position captured at bind time, and disableBriefly is
         * called on the tapped view before the listener is notified.
         */
        private fun bindClickListeners(item: RefinementResultItemDataView, position: Int) {
            container.setOnClickListener { v ->
                v.disableBriefly()
                listener?.onAddItem(item, position)
            }
            chevronIcon.setOnClickListener { v ->
                v.disableBriefly()
                listener?.onRemoveItem(item, position)
            }
            arrowIcon.setOnClickListener { v ->
                v.disableBriefly()
                listener?.onAddItem(item, position)
            }
        }

        /**
         * Sets the arrow, count and chevron together. tintIcon is handled separately by the
         * callers.
         */
        private fun setIconVisibility(visibility: Int) {
            arrowIcon.visibility = visibility
            countView.visibility = visibility
            chevronIcon.visibility = visibility
        }
    }
}
