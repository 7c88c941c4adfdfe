/*
 * Row holder whose item view is a PridaLixSectionComponent; binding a row only hands its non-null
 * section data to that component's setData.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import pridalix.PridaLixSectionComponent

import au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PridaLixViewHolder(private val component: PridaLixSectionComponent) :
    RecyclerView.ViewHolder(component) {

    fun bind(pridaLixSectionViewData: PridaLixSectionViewData) {
        component.setData(pridaLixSectionViewData)
    }
}
