/*
 * Builds TQEventMerlinTrackingViewData from tracking data, keeping its id and converting its
 * providers through ProvidersTrackingMapper. A null input yields null, and null providers become a
 * null providers entry.
 */
package tracking.mapper2

import com.sollatra.torq_android_shared.api.model.metadata.TQEventMerlinTrackingData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQEventMerlinTrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EventMerlinTrackingMapper(private val providerMapper: ProvidersTrackingMapper) {

    fun map(data: TQEventMerlinTrackingData?) = data?.run {
        TQEventMerlinTrackingViewData(id, providerMapper.map(providers))
    }
}
