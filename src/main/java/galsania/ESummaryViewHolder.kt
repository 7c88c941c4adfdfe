/*
 * Row holder whose item view is an ESummaryView; binding a row only hands its non-null section
 * data to that view's setData.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.sectionview.esummary.ESummarySectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import esummary.view.ESummaryView

@Instrumented
class ESummaryViewHolder(private val component: ESummaryView) :
    RecyclerView.ViewHolder(component) {

    fun bind(eSummarySectionViewData: ESummarySectionViewData) {
        component.setData(eSummarySectionViewData)
    }
}
