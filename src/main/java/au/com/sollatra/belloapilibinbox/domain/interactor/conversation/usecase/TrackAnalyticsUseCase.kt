/*
 * Sends analytics to the tracker through two invoke overloads: a TrackingViewData is first turned
 * into a string by the injected serializer and pushed as view data, while a ready JSON string is
 * pushed unchanged.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.tracking.ga.IBelloAnalyticsTracker

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The UseCase for tracking the analytics data
 */
@Instrumented
class TrackAnalyticsUseCase(private val analyticsTracker: IBelloAnalyticsTracker?,
                            private val serializer: (transformer : TrackingViewData) -> String?) {

    /**
     * Nothing is pushed when the data is null, the serializer returns null, or the tracker is
     * null. A literal null argument is ambiguous between the two overloads.
     */
    operator fun invoke(trackingData: TrackingViewData?) {
        if (trackingData != null) {
            serializer(trackingData)?.let { analyticsTracker?.pushTrackingViewData(it) }
        }
    }

    operator fun invoke(trackingDataJson: String?) {
        if (trackingDataJson != null) {
            analyticsTracker?.pushTrackingData(trackingDataJson)
        }
    }

}
