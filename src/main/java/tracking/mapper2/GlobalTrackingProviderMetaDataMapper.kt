/*
 * Maps global tracking data into TQGlobalTrackingProviderMetaDataVD. It runs the same
 * EventMerlinTrackingMapper over the click, pageLoad and widgetLoad entries, in that constructor
 * order. A null input gives null, and each missing entry becomes null on its own without affecting
 * the others.
 */
package tracking.mapper2

import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQGlobalTrackingProviderMetaDataVD
import com.newrelic.agent.android.instrumentation.Instrumented
import metadata.item.GlobalTrackingData

@Instrumented
class GlobalTrackingProviderMetaDataMapper(private val eventMerlinTrackingMapper: EventMerlinTrackingMapper) {

    fun map(data: GlobalTrackingData?): TQGlobalTrackingProviderMetaDataVD? {
        return data?.let {
            TQGlobalTrackingProviderMetaDataVD(
                eventMerlinTrackingMapper.map(it.click),
                eventMerlinTrackingMapper.map(it.pageLoad),
                eventMerlinTrackingMapper.map(it.widgetLoad)
            )
        }
    }
}
