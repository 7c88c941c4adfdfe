/*
 * Row holder whose item view is a DrataZaView; binding a row only hands its section data to that
 * view's setData.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.sectionview.subheading.model.DrataZaSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

import app.drataza.DrataZaView

@Instrumented
class DrataZaViewHolder(private val component: DrataZaView) :
    RecyclerView.ViewHolder(component) {

    fun bind(drataZaSectionVD: DrataZaSectionVD) {
        component.setData(drataZaSectionVD)
    }
}
