/*
 * Wraps a DraviBexSectionView as a RecyclerView row, and bind passes the row's data and the
 * pricing-cars listener straight to that view each time the row is bound.
 */
package ui.dravibex

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.DraviBexSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import dravibex.view.DraviBexSectionView

@Instrumented
class DraviBexViewHolder(viewItem: DraviBexSectionView) : RecyclerView.ViewHolder(viewItem) {

    private val view = viewItem

    fun bind(draviBexSectionViewData: DraviBexSectionViewData?, pricingCarsActionListener: DraviBexSectionView.PricingCarsActionListener) {
        // Null data is forwarded as is, and showDraviBex decides how it is shown.
        view.showDraviBex(draviBexSectionViewData, pricingCarsActionListener)
    }
}
