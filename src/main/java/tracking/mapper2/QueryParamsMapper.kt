/*
 * Copies type and events from an EventsComponent into TQQueryParamsViewData, with no filtering or
 * conversion of either value. A null component returns null.
 */
package tracking.mapper2

import com.sollatra.torq_android_shared.widget.listing.TQQueryParamsViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.ui.components.EventsComponent

@Instrumented
class QueryParamsMapper {
    fun map(data: EventsComponent?): TQQueryParamsViewData? {
        return data?.let {
            TQQueryParamsViewData(it.type, it.events)
        }
    }
}
