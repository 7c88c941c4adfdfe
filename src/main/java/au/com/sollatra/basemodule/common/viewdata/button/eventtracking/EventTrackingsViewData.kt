/*
 * Holds optional tracking data for a button's confirmed, cancelled and not-compatible outcomes,
 * and is Serializable so it can be stored inside ButtonViewData.
 */
package au.com.sollatra.basemodule.common.viewdata.button.eventtracking

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class EventTrackingsViewData(
    val confirmed: TrackingViewData? = null,
    val cancelled: TrackingViewData? = null,
    private val notCompatible: TrackingViewData? = null,
) : Serializable
