/*
 * Garage section view that inflates a pager layout once at construction, then fills it in bind
 * from ItemsGarageViewData. The sub header is split around its "km" token, so the distance shows
 * in its own text view. bind stores the listener and the valuation items before it sets up the
 * horizontal pager, because the adapter is built from those fields.
 */
package garage.valuation

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.widget.RecyclerViewPager
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.adapter.ValuationWidgetAdapter
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ValuationWidgetItemViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import app.databinding5.PagerBinding
import app.extensions.emptyString
import myaccount.garage.GarageCallbacks
import section.BaseSectionView

internal class ValuationWidgetView(context: Context) : BaseSectionView(context) {

    /**
     * Null only until initBinding runs, which the init block does, so bind's apply block runs
     * after construction.
     */
    private var binding: PagerBinding? = null
    private var valuations: List<ValuationWidgetItemViewData>? = null
    private lateinit var actionListener: GarageCallbacks

    init {
        initBinding()
    }

    /**
     * Returns an empty list for null or empty text; otherwise returns exactly two entries, [text
     * without the distance, distance]. For example, "Based on 100010 km driven" gives index 3, so
     * words 2 and 3 form "100010 km" and the rest form "Based on driven". With no "km" word, or
     * "km" as the first word, both entries are null. Only the first exact "km" word matches, so
     * "km." is not found.
     */
    private fun splitSubHeader(subHeaderText: String?): ArrayList<String?> {
        val data = arrayListOf<String?>()
        if (subHeaderText.isNotNullOrEmpty()) {
            subHeaderText!!.split(" ").let {
                val index = it.indexOf("km")
                var secondString: String? = null
                var firstString: String? = null
                if (index > 0) {
                    for (i in it.indices) {
                        // We sub 1 to index to include the number in the string
                        if (i == index - 1 || i == index) {
                            secondString = if (secondString.isNullOrEmpty()) it[i] else "$secondString ${it[i]}"
                        } else {
                            // second string includes number i.e "100010 km"
                            firstString = if (firstString.isNullOrEmpty()) it[i] else "$firstString ${it[i]}"
                        }
                    }
                }
                data.add(firstString)
                data.add(secondString)
            }
        }
        return data
    }

    /**
     * Reads valuations and actionListener, so it must run after bind sets them. When valuations is
     * null, the adapter is null and actionListener is never touched, which avoids the lateinit
     * error.
     */
    private fun RecyclerViewPager.setRecyclerViewPager() {
        // Paging snaps only on phones; tablets scroll freely.
        pagerEnabled = !context.isTablet
        isNestedScrollingEnabled = false
        val adapter = valuations?.let { ValuationWidgetAdapter(actionListener, it) }
        layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        (layoutManager as? WrapContentLinearLayoutManager)?.enableHorizontalScrolling()
        setHasFixedSize(true)
        setAdapter(adapter)
    }

    fun initBinding() {
        binding = PagerBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    /**
     * Missing split entries fall back to an empty string, so stale text from an earlier bind is
     * cleared.
     */
    fun bind(itemsGarageViewData: ItemsGarageViewData, actionPresellinsightsListener: GarageCallbacks) {
        val split = splitSubHeader(itemsGarageViewData.subHeaderText)

        binding?.apply {
            actionListener = actionPresellinsightsListener
            valuations = itemsGarageViewData.items
            firstText.text = itemsGarageViewData.headerText
            // Entry 0, the text without the distance, goes to thirdText, and entry 1, the
            // distance, goes to secondText.
            thirdText.text = split.getOrNull(0) ?: String.emptyString()
            secondText.text = split.getOrNull(1) ?: String.emptyString()
            val orderNowText = SpannableString(itemsGarageViewData.editOdometer?.title ?: String.emptyString())
            // The underline covers the whole title, from 0 to its length.
            orderNowText.setSpan(UnderlineSpan(), 0, orderNowText.length, 0)
            titleText.text = orderNowText
            titleText.setOnClickListener { actionPresellinsightsListener.hideDisclaimer() }
            pager.setRecyclerViewPager()
            fourthText.text = itemsGarageViewData.viewDisclaimer?.title
            fourthText.setOnClickListener { actionPresellinsightsListener.showDisclaimer(itemsGarageViewData.viewDisclaimer) }
        }
    }
}
