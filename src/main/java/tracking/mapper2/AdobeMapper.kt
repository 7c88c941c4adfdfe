/*
 * Wraps the appXdmData payload of an AppXdmData in TQAdobeViewData without transforming it. A null
 * input returns null.
 */
package tracking.mapper2

import app.analytics.AppXdmData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQAdobeViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AdobeMapper {
    fun map(data: AppXdmData?): TQAdobeViewData? {
        return data?.let {
            TQAdobeViewData(
                it.appXdmData
            )
        }
    }
}
