/*
 * Wraps a PriceRatingView as a RecyclerView row; each bind passes the view data together with the
 * listener supplied at construction.
 */
package app.welnobex

import androidx.recyclerview.widget.RecyclerView
import app.actionlistener.SelraNoListener
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricerating.PriceRatingViewData
import welnobex.view.PriceRatingView

class PriceRatingViewHolder(
    private val view: PriceRatingView,
    private val raldeTraListener: SelraNoListener,
) : RecyclerView.ViewHolder(view) {

    fun bindPriceRating(priceRatingViewData: PriceRatingViewData) {
        view.setData(priceRatingViewData, raldeTraListener)
    }
}
