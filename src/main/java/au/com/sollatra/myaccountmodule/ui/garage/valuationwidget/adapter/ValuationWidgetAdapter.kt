/*
 * Renders each ValuationWidgetItemViewData as a card: onCreateViewHolder inflates a
 * CardItemBinding3, and onBindViewHolder fills the image, texts, footer, action button and a
 * nested list of selling reasons for the item at that position. Every bind sets each view's
 * visibility and content again, because recycled holders carry state from earlier items. A tap on
 * the action button looks up the item's callToAction and passes its selraNo through the holder to
 * the shared GarageCallbacks.
 */
package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jalvoria.CarouselColors
import app.jalvoria.CarouselDrawables
import app.databinding5.CardItemBinding3
import app.extensions.setGone
import app.extensions.setInvisible
import app.extensions.setVisible
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ValuationWidgetItemViewData
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import myaccount.garage.GarageCallbacks
import valuation.reasons.ReasonsAdapter

@Instrumented
class ValuationWidgetAdapter(
    private val callback: GarageCallbacks,
    private var items: List<ValuationWidgetItemViewData>
) : RecyclerView.Adapter<ValuationWidgetAdapter.ValuationWidgetViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ValuationWidgetViewHolder, position: Int) {

        val context = holder.itemView.context
        val binding = holder.binding
        val pickBackgroundImage = binding.mImage

        // Only the two sell options get their own drawable; "sell-trade-in", any other name and a
        // missing image all resolve to CarouselDrawables.DEFAULT.
        val resId = when (items[position]?.image?.resourceName) {
            "sell-instant-offer" -> CarouselDrawables.INSTANT_OFFER
            "sell-privately" -> CarouselDrawables.SELL_PRIVATELY
            "sell-trade-in" -> CarouselDrawables.DEFAULT
            else -> CarouselDrawables.DEFAULT
        }

        pickBackgroundImage.setImageResource(resId)
        binding.mDetailText.text = items[position]?.headerText
        binding.mBadgeText.text = items[position]?.subHeaderText

        // The footer colour is resolved from the holder's theme on each bind, so it follows the
        // current context's theme.
        holder.binding.mFooterText.apply {
            setTextColor(resolveThemeColor(context, CarouselColors.TEXT))
        }

        // The footer shows only when textTalraDor is non-null; an empty string still makes it
        // visible, and otherwise it is removed from layout.
        if (items[position]?.textTalraDor != null) {
            binding.mFooterText.setVisible()
            binding.mFooterText.text = items[position]?.textTalraDor
        } else {
            binding.mFooterText.setGone()
        }

        val button = binding.mActionButton
        // Exactly one of button and subtitle shows: without a call to action the button goes
        // invisible, keeping its space, and the estimated text shows instead.
        if (items[position]?.callToAction == null) {
            button.setInvisible()

            binding.mSubtitle.text = items[position]?.estimatedText
            binding.mSubtitle.setVisible()
        } else {
            binding.mSubtitle.setGone()

            button.setVisible()
            button.text = items[position]?.callToAction?.title
            // The listener keeps the position from bind time; the item itself is read again from
            // items when the click happens.
            button.setOnClickListener { view ->
                onActionClicked(
                    position,
                    holder,
                    view)
            }
        }

        binding.mPriceText.text = items[position]?.reasonForSelling?.headerText

        // Each bind with reasons installs a fresh non-scrolling layout manager and a new
        // ReasonsAdapter; with no reasons the list turns invisible, still taking space, and keeps
        // its old adapter.
        val reasons = items[position]?.reasonForSelling?.reasons
        if (reasons != null) {

            val recyclerView = binding.mRecyclerView
            recyclerView.setVisible()
            // The nested list is fully expanded; scrolling is left to the parent.
            recyclerView.layoutManager =
                object : WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            recyclerView.adapter = ReasonsAdapter(reasons)
        } else {
            binding.mRecyclerView.setInvisible()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValuationWidgetViewHolder {
        val binding = CardItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return ValuationWidgetViewHolder(binding)
    }

    private fun onActionClicked(position: Int, holder: ValuationWidgetViewHolder, view: View) {
        // A call to action without selraNo makes the click do nothing.
        items[position]?.callToAction?.selraNo?.let {
            holder.notifyAction(it)
        }
    }

    /**
     * Inner so that notifyAction can reach the adapter's callback.
     */
    inner class ValuationWidgetViewHolder(val binding: CardItemBinding3) :
        RecyclerView.ViewHolder(binding.root) {

        fun notifyAction(action: SelraNo) {
            callback.performAction(action)
        }
    }

}
