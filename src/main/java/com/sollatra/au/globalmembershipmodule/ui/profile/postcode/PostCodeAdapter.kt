/*
 * Shows postcode search results in a RecyclerView and reports a tapped row through a
 * PostCodeSelectListener. Item types collapse into two view types, and both are built as a
 * PostCodeViewHolder over the same layout. Binding sets the row text and a click handler that
 * passes the row's item, which may be null, to the listener.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.postcode

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.valueOrDefault
import com.sollatra.au.globalmembershipmodule.R
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeItemType
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchedVD
import app.extensions.inflateView

class PostCodeAdapter(private val resultPostCodeSearch: List<PostCodeSearchedVD>?, private val locationSearchListener: PostCodeSelectListener?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When the result list is null, the count falls back through valueOrDefault(0).
     */
    override fun getItemCount(): Int = resultPostCodeSearch?.size.valueOrDefault(0)

    /**
     * Only two view types are produced. A null type or ITEM maps to ITEM.ordinal, while
     * NOT_MATCHING, EMPTY and ERROR all share NOT_MATCHING.ordinal, so an ERROR row can reuse a
     * holder created for an EMPTY row.
     */
    override fun getItemViewType(position: Int): Int =
        when (resultPostCodeSearch?.get(position)?.postCodeItemType) {
            null,
            PostCodeItemType.ITEM -> PostCodeItemType.ITEM.ordinal
            PostCodeItemType.NOT_MATCHING,
            PostCodeItemType.EMPTY,
            PostCodeItemType.ERROR -> PostCodeItemType.NOT_MATCHING.ordinal
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = resultPostCodeSearch?.get(position)

        if (holder is PostCodeViewHolder) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == PostCodeItemType.ITEM.ordinal) {
            val view = parent.inflateView(R.layout.layout_postcode_list_unfocused_item_view)
            PostCodeViewHolder(view)
        } else {
            val view = parent.inflateView(R.layout.layout_postcode_list_unfocused_item_view)
            PostCodeViewHolder(view)
        }
    }

    /**
     * Declared inner so that bind can reach the adapter's listener.
     */
    inner class PostCodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView: TextView = view.findViewById(R.id.te_suburb)
        private val container: RelativeLayout = view.findViewById(R.id.rl_suburb)
        fun bind(item: PostCodeSearchedVD?) {
            this.titleView.text = item?.displayValue.orEmpty()
            // The handler is set again on every bind, so a recycled row reports the item it shows
            // now rather than the one it showed before.
            this.container.setOnClickListener {
                locationSearchListener?.onPostCodeSelected(item)
            }
        }
    }
}
