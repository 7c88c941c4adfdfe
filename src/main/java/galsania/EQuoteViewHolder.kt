/*
 * Row holder whose item view is an EQuoteSectionView; binding a row only hands its non-null
 * section data to that view's setData.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.sectionview.editorialquote.EQuoteSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import app.view.equote.EQuoteSectionView

@Instrumented
class EQuoteViewHolder(private val component: EQuoteSectionView) :
    RecyclerView.ViewHolder(component) {

    fun bind(eQuoteSectionViewData: EQuoteSectionViewData) {
        component.setData(eQuoteSectionViewData)
    }
}
