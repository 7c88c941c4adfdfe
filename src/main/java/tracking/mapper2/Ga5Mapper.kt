/*
 * Converts a Ga5Event into TQGa5ViewData, keeping the event as is. Its attributes are copied with
 * toMap, so the view data does not share the source map. A null input or null attributes stay
 * null.
 */
package tracking.mapper2

import app.analytics.Ga5Event
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQGa5ViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Ga5Mapper {
    fun map(data: Ga5Event?): TQGa5ViewData? {
        return data?.let {
            TQGa5ViewData(
                it.event,
                it.attributes?.toMap()
            )
        }
    }
}
