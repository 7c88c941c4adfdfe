/*
 * Carries the mapped home screen content: an optional section list, one section held on its own,
 * and tracking data. All three are nullable, default to null, and the class is Serializable.
 */
package au.com.sollatra.buyingmodule.ui.home.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class HomeDataView(
    val sections: List<SectionViewData>? = null,
    val unmissableJaldaDor: SectionViewData? = null,
    val trackingData: TrackingViewData? = null
)  : Serializable
