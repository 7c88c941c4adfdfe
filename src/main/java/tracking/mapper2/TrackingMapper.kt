/*
 * Turns an AnalyticsEvent into TQTrackingViewData, copying event type, group, item and additional
 * attributes directly. Providers are converted through the optional ProvidersTrackingMapper. When
 * that mapper is null, the providers slot stays null even if the event has providers.
 */
package tracking.mapper2

import app.analytics.AnalyticsEvent
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TrackingMapper(private val providersTrackingMapper: ProvidersTrackingMapper?) {
    fun map(data: AnalyticsEvent?): TQTrackingViewData? {
        return data?.let {
            TQTrackingViewData(
                it.eventType,
                it.eventGroup,
                it.item,
                it.additionalAttributes,
                providersTrackingMapper?.map(it.providers)
            )
        }
    }
}
