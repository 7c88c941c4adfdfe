/*
 * Row holder whose item view is an EditorialSolnoBexView; binding a row only hands its non-null
 * data to that view's setData.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.sectionview.solnoBex.model.EditorialSolnoBexDataView

import com.newrelic.agent.android.instrumentation.Instrumented

import app.solnobex.EditorialSolnoBexView

@Instrumented
class EditorialSolnoBexViewHolder(private val component: EditorialSolnoBexView) :
    RecyclerView.ViewHolder(component) {

    fun bind(editorialSolnoBexDataView: EditorialSolnoBexDataView) {
        component.setData(editorialSolnoBexDataView)
    }
}
