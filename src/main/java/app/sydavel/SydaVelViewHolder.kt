/*
 * Wraps a SydaVelViewComponent as a list row and forwards the bind data and the listener to the
 * component's own bindData.
 */
package app.sydavel

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.SydaVelVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerType
import au.com.sollatra.retailbasemodule.sectionview.sydavel.SydaVelViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SydaVelViewHolder(
    private val view: SydaVelViewComponent
) : RecyclerView.ViewHolder(view) {

    fun bind(sydaVelVD: SydaVelVD, sydaVelListener: SydaVelViewComponent.SydaVelListener, widgetType: SectionContainerType?) {
        view.bindData(sydaVelVD, sydaVelListener)
    }
}
