/*
 * Wraps a SydaVelViewComponent as a RecyclerView row and forwards each bind call to the
 * component's bindData.
 */
package sectionview.holder

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.SydaVelVD
import au.com.sollatra.retailbasemodule.sectionview.sydavel.SydaVelViewComponent

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SydaVelViewHolder(private val view: SydaVelViewComponent) : RecyclerView.ViewHolder(view) {

    fun bind(sydaVelVD: SydaVelVD, sydaVelListener: SydaVelViewComponent.SydaVelListener?) {
        view.bindData(sydaVelVD, sydaVelListener)
    }

    companion object {

        /**
         * Exposes the component's SPACING value as a static field, so Java callers can read it
         * without going through the companion.
         */
        @JvmField
        val ctaStyle = SydaVelViewComponent.SPACING
    }
}
