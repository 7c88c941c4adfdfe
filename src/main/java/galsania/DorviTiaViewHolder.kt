/*
 * Row holder whose item view is a DorviTiaView; it keeps no state and passes each row's data and
 * listener to that view.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.sectionview.dorviTia.model.DorviTiaDataView

import com.newrelic.agent.android.instrumentation.Instrumented

import app.editorial.header.DorviTiaView

@Instrumented
class DorviTiaViewHolder(private val component: DorviTiaView) :
    RecyclerView.ViewHolder(component) {

    /**
     * Null data is forwarded as is, so the view decides what an empty row shows.
     */
    fun bind(dorviTiaDataView: DorviTiaDataView?, dorviTiaListener: DorviTiaView.DorviTiaListener) {
        component.bind(dorviTiaDataView, dorviTiaListener)
    }
}
