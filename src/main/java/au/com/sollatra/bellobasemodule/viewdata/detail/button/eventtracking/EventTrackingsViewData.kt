/*
 * Serializable holder for a button's view-side tracking data for its confirmed, cancelled and
 * notCompatible events, each nullable and null by default.
 */
package au.com.sollatra.bellobasemodule.viewdata.detail.button.eventtracking

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class EventTrackingsViewData(
        var confirmed: TrackingViewData? = null,
        var cancelled: TrackingViewData? = null,
        var notCompatible: TrackingViewData? = null
): Serializable
