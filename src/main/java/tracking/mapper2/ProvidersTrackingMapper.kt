/*
 * Combines three provider mappers into one: csnInsights goes through CsnInsightsMapper, ga5
 * through Ga5Mapper and aep through AdobeMapper, and the results fill TQProvidersTrackingViewData.
 * A null Providers yields null, while a single missing provider only leaves its own slot null.
 */
package tracking.mapper2

import app.analytics.Providers
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQProvidersTrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ProvidersTrackingMapper(
    private val csnInsightsMapper: CsnInsightsMapper,
    private val ga5Mapper: Ga5Mapper,
    private val adobeMapper: AdobeMapper
) {
    fun map(data: Providers?): TQProvidersTrackingViewData? {
        return data?.let {
            TQProvidersTrackingViewData(
                csnInsightsMapper.map(it.csnInsights),
                ga5Mapper.map(it.ga5),
                adobeMapper.map(it.aep)
            )
        }
    }
}
