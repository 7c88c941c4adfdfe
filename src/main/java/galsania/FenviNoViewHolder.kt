/*
 * Row holder whose item view is a FenviNoView; it keeps no state and forwards data, listener and
 * limit flag to the view.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.sectionview.author.model.FenviNoSectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

import app.view.editorial.FenviNoView

@Instrumented
class FenviNoViewHolder(private val component: FenviNoView) :
    RecyclerView.ViewHolder(component) {

    /**
     * The isLimited flag is passed straight through; this holder does not read it.
     */
    fun bind(fenviNoSectionDataView: FenviNoSectionDataView, fenviNoListener: FenviNoView.FenviNoListener, isLimited: Boolean) {
        component.bind(fenviNoSectionDataView, fenviNoListener, isLimited)
    }
}
