/*
 * Wraps a PriceChangeHistoryView as a RecyclerView row; binding hands the supplied view data
 * directly to the view's setData.
 */
package app.welnobex

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricechangehistory.PriceChangeHistoryViewData
import welnobex.view.PriceChangeHistoryView

class PriceChangeHistoryViewHolder(private val view: PriceChangeHistoryView) : RecyclerView.ViewHolder(view) {

    fun bindPriceChangeHistory(priceChangeHistoryViewData: PriceChangeHistoryViewData) {
        view.setData(priceChangeHistoryViewData)
    }
}
