/*
 * Lists saved searches as cards with a title, edit and delete buttons and a notification switch,
 * and reports taps to an optional SavedSearchActionListener. A full bind sets the switch state,
 * the visibility of the controls and the card padding from the item and from editable. The switch
 * is shown and usable only for items eligible for auto alerts. It is on only when a frequency is
 * set and that frequency isn't "None". Flipping the switch writes "Immediate" or "None" into the
 * item before the listener is told. A partial rebind carrying a ChangePayload refreshes just the
 * title and switch.
 */
package app.savedsearch

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflateView
import app.extensions.setGone
import app.extensions.setVisible
import app.resources2.ColorResources
import app.resources2.LargeResourceIds
import app.resources2.ViewIds
import ui.recycler.BaseListAdapter
import colors.ColorResolver
import au.com.sollatra.basemodule.util.PlaceholderViewHolder
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SavedSearchesAdapter : BaseListAdapter<BuyingGetSavedSearchDataView.SearchesItemDataView>() {

    /**
     * A val list, so its contents are changed in place rather than the list being replaced.
     */
    override val items = mutableListOf<BuyingGetSavedSearchDataView.SearchesItemDataView>()
    var listener: SavedSearchActionListener? = null
    /**
     * Read at each full bind: true shows the delete buttons and false hides them. Changing it
     * affects only rows bound afterwards.
     */
    var editable = false

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SavedSearchViewHolder(parent.inflateView(LargeResourceIds.item_saved_search))

    override fun bindViewType0(viewHolder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun bindViewType1(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Relies on type 1 holders coming from createItemViewHolder; any other holder type throws
        // ClassCastException here.
        viewHolder as SavedSearchViewHolder
        val item = items[viewHolder.adapterPosition]

        bindColors(viewHolder)

        viewHolder.title.text = item.getTitle()

        if (editable) {
            viewHolder.deleteButton.setVisible()
        } else {
            viewHolder.deleteButton.setGone()
        }

        viewHolder.card.setOnClickListener { onItemClicked(item) }

        // Example: an eligible item with "Immediate" is shown, enabled and on. An eligible item
        // with "NONE" is shown, enabled and off, because case is ignored. An eligible item with a
        // null frequency is off. An ineligible item is hidden and off.
        val isAutoAlertEligible = item.getEligibleAutoAlert() == true
        viewHolder.notifySwitch.isChecked = isAutoAlertEligible
            && item.getFrequency()?.equals(
            "None",
            ignoreCase = true
        ) == false
        viewHolder.notifySwitch.isEnabled = isAutoAlertEligible
        // Padding is reset to the values captured when the holder was created, before
        // applyCardPadding may add to it. Without this, a recycled card would gain another 10 dp
        // each time it showed an ineligible item.
        viewHolder.card.setContentPadding(viewHolder.card.contentPaddingLeft, viewHolder.baseContentPaddingTop, viewHolder.card.contentPaddingRight, viewHolder.baseContentPaddingBottom)
        if (!isAutoAlertEligible) {
            viewHolder.notifySwitch.setGone()
            applyCardPadding(viewHolder.card)
        } else {
            viewHolder.notifySwitch.setVisible()
        }

        // The three callbacks receive the bind-time position argument, while item was read by
        // adapter position.
        viewHolder.notifySwitch.setOnClickListener { onNotifyToggled(viewHolder, item, position) }

        viewHolder.deleteButton.setOnClickListener { onDeleteClicked(position, item) }

        viewHolder.editButton.setOnClickListener { onEditClicked(position, item) }

    }

    /**
     * Adds 10 dp to the current top and bottom padding, so it depends on the reset in
     * bindViewType1 running first.
     */
    private fun applyCardPadding(card: CardView) {
        card.setContentPadding(
            card.contentPaddingLeft,
            card.contentPaddingTop + dpToPx(10),
            card.contentPaddingRight,
            card.contentPaddingBottom + dpToPx(10)
        )
    }

    private fun onItemClicked(item: BuyingGetSavedSearchDataView.SearchesItemDataView) {
        listener?.onItemClick(item)
    }

    private fun onNotifyToggled(
        viewHolder: SavedSearchViewHolder,
        item: BuyingGetSavedSearchDataView.SearchesItemDataView,
        position: Int
    ) {

        // The click fires after the switch has toggled, so isChecked is the new state. The item is
        // changed before the listener runs, so the listener sees the new frequency.
        if (viewHolder.notifySwitch.isChecked) {
            item.setFrequency("Immediate")
        } else {
            item.setFrequency("None")
        }

        listener?.onNotifyChanged(position, item)
    }

    private fun onEditClicked(
        position: Int,
        item: BuyingGetSavedSearchDataView.SearchesItemDataView
    ) {

        listener?.onEdit(position, item)
    }

    private fun onDeleteClicked(
        position: Int,
        item: BuyingGetSavedSearchDataView.SearchesItemDataView
    ) {

        listener?.onDelete(position, item)
    }

    override fun bindViewType2(viewHolder: RecyclerView.ViewHolder) = Unit

    override fun bindViewType3(viewHolder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun createViewType2ViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        BaseViewHolder(parent.inflateView(LargeResourceIds.item_list_footer))

    override fun createViewType3ViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PlaceholderViewHolder(View(parent.context))

    override fun createViewType0ViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PlaceholderViewHolder(View(parent.context))

    /**
     * Same rule as the item adapter: footer positions get 2, every other position gets 1, and an
     * exception falls back to 1.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            if (isFooterPosition(position) && hasFooter()) {
                2
            } else {
                1
            }
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    /**
     * Non-empty payloads skip the full bind. Only a ChangePayload changes anything, and the loop
     * stops at the first one because a single refresh covers them all. Switch visibility,
     * delete-button visibility and card padding aren't touched in this path. Empty payloads fall
     * through to the base full bind.
     */
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        if (payloads.isNotEmpty()) {

            viewHolder as SavedSearchViewHolder
            // The item is read by the holder's adapter position, as in the full bind.
            val item = items[viewHolder.adapterPosition]

            for (payload in payloads) {
                when (payload) {
                    is ChangePayload -> {
                        viewHolder.title.text = item.getTitle()
                        viewHolder.notifySwitch.isChecked = item.getEligibleAutoAlert() == true
                            && item.getFrequency()?.equals(
                            "None",
                            ignoreCase = true
                        ) == false
                        // Enablement follows eligibility alone, matching the full bind.
                        viewHolder.notifySwitch.isEnabled = item.getEligibleAutoAlert().isTrue()
                        break
                    }
                }
            }
        } else {
            super.onBindViewHolder(viewHolder, position)
        }
    }

    /**
     * Marker payload with no data; onBindViewHolder matches it by type only.
     */
    @Instrumented
    class ChangePayload

    inner class SavedSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(ViewIds.saved_search_title)
        val editButton: ImageButton = view.findViewById(ViewIds.saved_search_edit_button)
        val deleteButton: ImageButton = view.findViewById(ViewIds.saved_search_delete_button)
        val card: CardView = view.findViewById(ViewIds.saved_search_card)
        /**
         * Captured once when the holder is created, before any bind adds padding, so bindViewType1
         * can restore the base padding.
         */
        val baseContentPaddingTop = card.contentPaddingTop
        val baseContentPaddingBottom = card.contentPaddingBottom
        val notifySwitch: SwitchMaterial = view.findViewById(ViewIds.saved_search_notify_switch)
    }

    /**
     * Colors are resolved from the row's own context on every full bind.
     */
    private fun bindColors(holder: SavedSearchViewHolder) {
        val context = holder.itemView.context
        holder.card.setBackgroundColor(
            ColorResolver.getColor(
                context!!,
                ColorResources.card_background
            )
        )
        holder.title.setTextColor(ColorResolver.getColor(context, ColorResources.primary_text))
        holder.notifySwitch.setTextColor(ColorResolver.getColor(context, ColorResources.primary_text))
    }

    /**
     * Receives row taps. Delete, edit and notify callbacks also get the bind-time position, and
     * onNotifyChanged arrives after the item's frequency has been updated.
     */
    interface SavedSearchActionListener {
        fun onItemClick(item: BuyingGetSavedSearchDataView.SearchesItemDataView)
        fun onDelete(position: Int, item: BuyingGetSavedSearchDataView.SearchesItemDataView)
        fun onEdit(position: Int, item: BuyingGetSavedSearchDataView.SearchesItemDataView)
        fun onNotifyChanged(position: Int, item: BuyingGetSavedSearchDataView.SearchesItemDataView)
    }
}
