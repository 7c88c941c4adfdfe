/*
 * Lists saved searches as cards, each with a title, edit and delete controls and a nested list of
 * alert options. Card and button taps go to an optional SaveSearchActionListener. Switch changes
 * in a nested list come back through onOptionChanged and are forwarded unchanged. The adapter
 * keeps one reference to the nested adapter it created last, and notifyAlertChanged refreshes a
 * row in that one only. getItemViewType yields only 2 or 1, so the type 0 and 3 hooks just build
 * empty placeholders.
 */
package app.savedsearch

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflateView
import app.extensions.isNotNullOrEmpty
import app.resources2.ColorResources
import app.resources2.LargeResourceIds
import app.resources2.ViewIds
import ui.recycler.BaseListAdapter
import colors.ColorResolver
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.PlaceholderViewHolder
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.buyingmodule.ui.stock.listing.model.AlertOptionsViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ItemSaveSearchViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SaveSearchAdapter : BaseListAdapter<ItemSaveSearchViewData>(),
    AlertOptionsAdapter.AlertActionListener {

    /**
     * Backing list, read by adapter position at bind time and edited in place by removeItem.
     */
    override var items = mutableListOf<ItemSaveSearchViewData>()
    /**
     * Replaced on each bind of a row that has options, so it points to the last such row bound,
     * not necessarily the row the user touched.
     */
    private var alertAdapter: AlertOptionsAdapter? = null
    var listener: SaveSearchActionListener? = null
    var editable = false

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SaveSearchViewHolder(parent.inflateView(LargeResourceIds.item_save_search))

    override fun bindViewType0(viewHolder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun bindViewType1(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Relies on type 1 holders coming from createItemViewHolder; any other holder type throws
        // ClassCastException here.
        viewHolder as SaveSearchViewHolder

        bindColors(viewHolder)

        // Uses the holder's adapter position rather than the position argument.
        val item = items[viewHolder.adapterPosition]

        viewHolder.title.text = item.title

        // A new layout manager is set on every bind, and appConfig must be non-null or the !!
        // throws.
        viewHolder.alertList.layoutManager = WrapContentLinearLayoutManager(AppContextProvider.appConfig!!)
        val alertOptions = item.alertOptions
        // A row without options clears the nested list, so a recycled row shows no other search's options.
        if (alertOptions != null && alertOptions.isNotNullOrEmpty().isTrue()) {
            // The nested adapter gets this adapter as its listener plus the row's item, so option
            // callbacks carry the owning search.
            alertAdapter = AlertOptionsAdapter(alertOptions, this, item)
            viewHolder.alertList.adapter = alertAdapter
        } else {
            viewHolder.alertList.adapter = null
        }

        // Listeners are set again on every bind, so a recycled card reports its current item.
        viewHolder.editButton.setOnClickListener { onEditClicked(item) }

        viewHolder.deleteArea.setOnClickListener { onDeleteClicked(item) }

        viewHolder.card.setOnClickListener { onDetailsClicked(item) }

    }

    private fun onEditClicked(item: ItemSaveSearchViewData) {
        listener?.onEdit(item)
    }

    private fun onDeleteClicked(item: ItemSaveSearchViewData) {
        listener?.onDelete(item)
    }

    private fun onDetailsClicked(item: ItemSaveSearchViewData) {
        // Card taps go to the same callback as the delete area.
        listener?.onDelete(item)
    }

    override fun bindViewType2(viewHolder: RecyclerView.ViewHolder) = Unit

    override fun bindViewType3(viewHolder: RecyclerView.ViewHolder, position: Int) = Unit

    /**
     * Called by the nested adapter after it has already written the new enabled state into option;
     * all three values are passed on as they are.
     */
    override fun onOptionChanged(
        option: AlertOptionsViewData,
        item: ItemSaveSearchViewData,
        positionAlert: Int
    ) {
        listener?.onAlertChanged(option, item, positionAlert)
    }

    override fun createViewType2ViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        BaseViewHolder(parent.inflateView(LargeResourceIds.item_list_footer))

    override fun createViewType3ViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PlaceholderViewHolder(View(parent.context))

    override fun createViewType0ViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PlaceholderViewHolder(View(parent.context))

    /**
     * Positions where both isFooterPosition and hasFooter hold get 2 (footer); every other
     * position gets 1. Any exception from those checks is printed and the position falls back to
     * 1.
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

    inner class SaveSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(ViewIds.saved_search_title)
        val editButton: ImageButton = view.findViewById(ViewIds.saved_search_edit_button)
        val card: CardView = view.findViewById(ViewIds.saved_search_card)
        val alertList: RecyclerView = view.findViewById(ViewIds.saved_search_alert_list)
        val deleteArea: RelativeLayout = view.findViewById(ViewIds.saved_search_delete_area)
    }

    private fun bindColors(holder: SaveSearchViewHolder) {
        val context = holder.itemView.context
        // Colors are resolved from the row's own context on every bind.
        holder.card.setCardBackgroundColor(ColorResolver.getColor(context!!, ColorResources.card_background))
        holder.title.setTextColor(ColorResolver.getColor(context, ColorResources.primary_text))
    }

    /**
     * Removes the first entry equal to the given item. An item not in the list leaves both the
     * list and the view untouched. notifyItemRemoved updates only that row, and later rows shift
     * without a full rebind.
     */
    fun removeItem(resultItemDataView: ItemSaveSearchViewData) {
        val position = items.indexOf(resultItemDataView)
        if (position > -1) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * With listener null, every tap on a row is ignored.
     */
    interface SaveSearchActionListener {
        fun onEdit(item: ItemSaveSearchViewData)
        fun onAlertChanged(
            option: AlertOptionsViewData,
            item: ItemSaveSearchViewData,
            positionAlert: Int
        )

        fun onDelete(item: ItemSaveSearchViewData)
    }

    /**
     * Refreshes one option row in the most recently created nested adapter. If no row with options
     * has been bound yet, nothing happens.
     */
    fun notifyAlertChanged(positionAlert: Int) {
        alertAdapter?.notifyItemChanged(positionAlert)
    }
}
