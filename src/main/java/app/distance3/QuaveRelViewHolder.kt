/*
 * Adapts a QuaveRelView into a RecyclerView row holder whose binding is passed straight to the
 * view.
 */
package app.distance3

import androidx.recyclerview.widget.RecyclerView
import app.quaverel.QuaveRelView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.quaverel.model.QuaveRelSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class QuaveRelViewHolder(private val view: QuaveRelView) : RecyclerView.ViewHolder(view) {
    fun bind(quaveRelSectionViewData: QuaveRelSectionViewData, actionListener: (SelraNo?) -> Unit) {
        // Rendering and listener wiring happen inside the view itself.
        view.bind(quaveRelSectionViewData, actionListener)
    }
}
