/*
 * Serialisable value for one alert option, with each field defaulting to null.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * isEnabled is a var defaulting to false, so a toggle can change it in place without copying the
 * object.
 */
@Instrumented
data class AlertOptionsViewData(
    val type: String? = null,
    val id: String? = null,
    val label: String? = null,
    var isEnabled: Boolean? = false,
    val trackingEnable: TrackingViewData? = null,
    val trackingDisable: TrackingViewData? = null
) : Serializable
