/*
 * Shows a list of section view data in a RecyclerView, picking a holder per item from its
 * sectionType string. getItemViewType turns that string into an enum ordinal, and
 * onCreateViewHolder builds the matching custom view and holder for that ordinal. onBindViewHolder
 * then casts the item at that position to the view data type its holder expects. The two listeners
 * are wired differently: the rating holder gets raldeTraListener when it is created, while
 * disclaimer actions are forwarded to actionListener at bind time. Null items and unknown section
 * types fall back to a generic holder that is never bound.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.welnobex.details.adapter

import app.actionlistener.SelraNoListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.disclaimer.PricingDisclaimerViewData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricechangehistory.PriceChangeHistoryViewData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.quametor.QuameTorViewData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricerating.PriceRatingViewData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.runningcost.RunningCostDetailViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.pricing.disclaimer.PricingDisclaimerViewHolder
import quametor.QuameTorView
import priceguideholder.QuameTorViewHolder
import app.welnobex.PriceChangeHistoryViewHolder
import app.welnobex.PriceRatingViewHolder
import app.welnobex.RunningCostViewHolder
import welnobex.view.PriceChangeHistoryView
import welnobex.view.PriceRatingView
import welnobex.view.RunningCostView
import app.ui.pricingdisclaimer.PricingDisclaimerView
import sectionholder.SectionViewHolder
import sectionview.BaseSectionView

/**
 * itemList may contain null entries, and its indices are the adapter positions, so the list must
 * not change without a matching notification.
 */
@Instrumented
class SyvoLioAdapter(
    private val itemList: List<SectionViewData?>,
    private val raldeTraListener: SelraNoListener,
    private val actionListener: (SelraNo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Regardless homogeneous or heterogeneous list of items to display, Adapter allow to
     * set different ViewType per position, that allowed to create different ViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // For example, "runningCostsDetail" gives SECTION_RUNNING_COST.ordinal, which is 4. A null
        // item or an unlisted string gives -1.
        return when (itemList[position]?.sectionType) {
            "pricingDisclaimerDetail" -> WelnoBexSectionViewType.SECTION_PRICE_INSIGHTS_DISCLAIMER.ordinal
            "quameTorDetail" -> WelnoBexSectionViewType.SECTION_PRICE_GUIDE.ordinal
            "priceChangeHistoryDetail" -> WelnoBexSectionViewType.SECTION_CHANGE_HISTORY_PRICE.ordinal
            "runningCostsDetail" -> WelnoBexSectionViewType.SECTION_RUNNING_COST.ordinal
            "priceRatingDetail" -> WelnoBexSectionViewType.SECTION_PRICE_RATING.ordinal
            else -> -1
        }
    }

    /**
     * Get number of items in a list
     */
    override fun getItemCount(): Int = itemList.size

    /**
     * Create view holder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType holds the ordinals produced by getItemViewType, so every enum entry needs a
        // branch both here and there. A value of -1 reaches the else branch.
        return when (viewType) {
            WelnoBexSectionViewType.SECTION_CHANGE_HISTORY_PRICE.ordinal -> PriceChangeHistoryViewHolder(PriceChangeHistoryView(parent.context))
            // Only the rating holder gets raldeTraListener at creation. The disclaimer holder
            // receives actionListener at bind time instead.
            WelnoBexSectionViewType.SECTION_PRICE_RATING.ordinal -> PriceRatingViewHolder(PriceRatingView(parent.context), raldeTraListener)
            WelnoBexSectionViewType.SECTION_PRICE_INSIGHTS_DISCLAIMER.ordinal -> PricingDisclaimerViewHolder(PricingDisclaimerView(parent.context))
            // The price guide and running cost holders get no listener at creation or at bind.
            WelnoBexSectionViewType.SECTION_PRICE_GUIDE.ordinal -> QuameTorViewHolder(QuameTorView(parent.context))
            WelnoBexSectionViewType.SECTION_RUNNING_COST.ordinal -> RunningCostViewHolder(RunningCostView(parent.context))
            else -> SectionViewHolder(BaseSectionView(parent.context))
        }
    }

    /**
     * Dispatch is on the holder's runtime class, and each cast assumes the item's class matches
     * its sectionType. A SectionViewHolder matches no branch and is left unbound. Null actions
     * from the disclaimer are dropped rather than forwarded.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PriceChangeHistoryViewHolder -> holder.bindPriceChangeHistory(itemList[position] as PriceChangeHistoryViewData)
            is PriceRatingViewHolder -> holder.bindPriceRating(itemList[position] as PriceRatingViewData)
            is PricingDisclaimerViewHolder -> holder.bind(itemList[position] as PricingDisclaimerViewData) { action -> action?.let(actionListener) }
            is RunningCostViewHolder -> holder.bindRunningCost(itemList[position] as RunningCostDetailViewData)
            is QuameTorViewHolder -> holder.bindQuameTor(itemList[position] as QuameTorViewData)
        }
    }

    /**
     * View types are these ordinals. Reordering the entries changes the numbers but stays
     * consistent, because both when blocks use ordinal. A new entry needs a sectionType string, a
     * holder and a bind branch.
     */
    enum class WelnoBexSectionViewType {
        SECTION_CHANGE_HISTORY_PRICE,
        SECTION_PRICE_RATING,
        SECTION_PRICE_INSIGHTS_DISCLAIMER,
        SECTION_PRICE_GUIDE,
        SECTION_RUNNING_COST
    }
}
