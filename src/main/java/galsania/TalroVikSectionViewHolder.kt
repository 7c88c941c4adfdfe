/*
 * Holds a TalroVikView in a RecyclerView row. bind passes the non-null section data and its
 * listener straight to the view's bind.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView
import app.ui.talrovik.TalroVikView
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.TalroVikSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class TalroVikSectionViewHolder(private val itemViewComponent: TalroVikView) : RecyclerView.ViewHolder(itemViewComponent) {
    fun bind(data: TalroVikSectionViewData, talroVikListener: TalroVikView.TalroVikListener) {
        itemViewComponent.bind(data, talroVikListener)
    }
}
