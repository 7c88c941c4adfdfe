/*
 * Maps MetaData to TQCSnInsightsViewData by wrapping its metaData field. A null input gives null
 * rather than an empty view data.
 */
package tracking.mapper2

import app.analytics.MetaData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQCSnInsightsViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CsnInsightsMapper {
    fun map(data: MetaData?): TQCSnInsightsViewData? {
        return data?.let { TQCSnInsightsViewData(it.metaData) }
    }
}
