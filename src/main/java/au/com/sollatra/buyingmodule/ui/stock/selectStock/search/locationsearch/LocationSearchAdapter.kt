/*
 * Shows location search results as a list with two row layouts: tappable result rows, and status
 * rows for the no-match, error and empty cases. getItemViewType folds every status kind into the
 * NOT_MATCHING ordinal. onCreateViewHolder uses that ordinal to choose the layout.
 * onBindViewHolder then hands the entry to the holder's bind, which reads the entry's type again
 * to set text, visibility and the tap action. Taps are passed to the optional listener, and
 * nothing happens on a tap when it is null.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationItemType
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationSearchItemViewData
import app.extensions.inflateView
import app.extensions.setGone
import app.extensions.setVisible
import resources.DrawableIds
import app.resources2.LargeResourceIds
import app.resources2.ViewIds

class LocationSearchAdapter(
    private val resultLocationSearch: List<LocationSearchItemViewData?>,
    private val locationSearchListener: LocationSearchListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = resultLocationSearch.size

    // All status entries share the status layout
    override fun getItemViewType(position: Int): Int =
        when (resultLocationSearch[position]?.locationItemType) {
            LocationItemType.NOT_MATCHING, LocationItemType.ERROR,
            LocationItemType.EMPTY -> LocationItemType.NOT_MATCHING.ordinal
            LocationItemType.ITEM -> LocationItemType.ITEM.ordinal
            // A null entry gets a result row; its bind sets the title text to null, so the row
            // shows no title.
            null -> LocationItemType.ITEM.ordinal
            else -> LocationItemType.ITEM.ordinal
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val locationSearchItemViewData = resultLocationSearch[position]

        when (holder) {
            is ItemViewHolder -> holder.bind(locationSearchItemViewData)
            is StatusViewHolder -> holder.bind(locationSearchItemViewData)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each view type maps to one layout; an unknown type also gets a result row, so
            // creation never fails on a type.
            LocationItemType.ITEM.ordinal -> ItemViewHolder(
                parent.inflateView(LargeResourceIds.itemLocationSearch)
            )
            LocationItemType.NOT_MATCHING.ordinal,
            LocationItemType.EMPTY.ordinal,
            LocationItemType.ERROR.ordinal -> StatusViewHolder(
                parent.inflateView(LargeResourceIds.itemLocationSearchStatus)
            )
            else -> ItemViewHolder(
                parent.inflateView(LargeResourceIds.itemLocationSearch)
            )
        }
    }


    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val textViewTitle: TextView = view.findViewById(ViewIds.textViewTitle)
        /**
         * The whole row is the tap target, not only the title.
         */
        private val linearLayoutSearchItem: RelativeLayout = view.findViewById(ViewIds.searchItemLayout)

        fun bind(locationSearchItemViewData: LocationSearchItemViewData?) {
            textViewTitle.text = locationSearchItemViewData?.displayName
            // The click listener is set again on every bind, so a recycled row reports the entry
            // it now shows; the entry passed on may be null.
            linearLayoutSearchItem.setOnClickListener {
                locationSearchListener?.onItemSelected(locationSearchItemViewData)
            }
        }
    }

    inner class StatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val textViewLoadingMessage: TextView = view.findViewById(ViewIds.textViewLoadingMessage)
        private val textViewLoadingSubMessage: TextView = view.findViewById(ViewIds.textViewLoadingSubMessage)

        fun bind(locationSearchItemViewData: LocationSearchItemViewData?) {
            // Each branch sets only some views, and a recycled holder keeps whatever the other
            // branches set before.
            when (locationSearchItemViewData?.locationItemType) {
                LocationItemType.NOT_MATCHING -> {
                    textViewLoadingSubMessage.text = locationSearchItemViewData?.displayName
                    // Only the message view's visibility and tap action are set here; its text
                    // stays as the view already has it, and a tap asks the listener to retry.
                    textViewLoadingMessage.setVisible()
                    textViewLoadingMessage.setOnClickListener {
                        locationSearchListener?.onRetry()
                    }
                }
                LocationItemType.ERROR -> {
                    textViewLoadingSubMessage.text = locationSearchItemViewData?.displayName
                    // Error rows use name for the tappable message and displayName for the
                    // sub-message.
                    textViewLoadingMessage.text = locationSearchItemViewData?.name

                    // The !! throws if the app-wide context has not been set.
                    val drawable = ContextCompat.getDrawable(
                        AppContextProvider.appContext!!,
                        DrawableIds.messageEndIcon
                    )
                    textViewLoadingMessage.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, drawable, null
                    )
                    // setCompoundDrawablePadding takes pixels, so the gap is 5 px whatever the
                    // screen density.
                    textViewLoadingMessage.compoundDrawablePadding = 5

                    textViewLoadingMessage.setVisible()
                    textViewLoadingMessage.setOnClickListener {
                        locationSearchListener?.onClearSearch()
                    }
                }
                LocationItemType.EMPTY -> {
                    textViewLoadingSubMessage.text = locationSearchItemViewData?.displayName
                    // For an empty search only the sub-message stays visible.
                    textViewLoadingMessage.setGone()
                }
                // Result entries never reach this holder through getItemViewType, so these
                // branches leave the row as it is.
                LocationItemType.ITEM -> { /*noop*/
                }
                null -> {}
            }
        }
    }
}
