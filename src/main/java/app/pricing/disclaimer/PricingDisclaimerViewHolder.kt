/*
 * Uses a PricingDisclaimerView as a RecyclerView row and passes disclaimer view data and an action
 * listener to that view on each bind call.
 */
package app.pricing.disclaimer

import androidx.recyclerview.widget.RecyclerView
import app.functional.UnaryFunction
import app.ui.pricingdisclaimer.PricingDisclaimerView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.disclaimer.PricingDisclaimerViewData

/**
 * The disclaimer view is the holder's item view itself, so bind needs no child lookup.
 */
class PricingDisclaimerViewHolder(private val disclaimerView: PricingDisclaimerView) : RecyclerView.ViewHolder(disclaimerView) {

    /**
     * The listener may accept any supertype of SelraNo?.
     */
    fun bind(pricingDisclaimerViewData: PricingDisclaimerViewData, actionListener: UnaryFunction<in SelraNo?, Unit>) {
        disclaimerView.bind(pricingDisclaimerViewData, actionListener)
    }
}
