/*
 * Forwards tracking events to New Relic as custom events and keeps a memberId session attribute in
 * step with a member-ID flow. Construction starts a collector in the given scope, so the attribute
 * follows each emitted value for as long as that scope lives. trackEvent sends each event type to
 * its own recording method.
 */
package au.com.sollatra.basemodule.tracking.newrelic

import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import tracking.TrackingEvent

class NewRelicTracker(
    externalScope: CoroutineScope,
    memberIdFlow: Flow<String?>
) {

    init {
        // Collection runs until externalScope is cancelled, and a null emission removes the
        // attribute so that a stale ID does not stay attached.
        externalScope.launch {
            memberIdFlow.collect(MemberIdCollector)
        }
    }

    fun trackEvent(event: TrackingEvent) {
        when (event) {
            is TrackingEvent.MobileAnalytics -> recordMobileAnalytics(event)
            is TrackingEvent.ErrorScreen -> recordErrorScreen(event)
        }
    }

    private fun recordMobileAnalytics(event: TrackingEvent.MobileAnalytics) {
        NewRelic.recordCustomEvent(
            "MobileAnalytics",
            event.name,
            event.attributes
        )
    }

    private fun recordErrorScreen(event: TrackingEvent.ErrorScreen) {
        // Copies the event's attributes, or starts from an empty map when they are null, so the
        // error fields can be added without changing the event's own map; these five keys
        // overwrite any attributes with the same names.
        val attributes = event.attributes?.toMutableMap() ?: mutableMapOf()
        attributes["handledError"] = event.handledError
        attributes["errorTitle"] = event.errorTitle
        attributes["errorMessage"] = event.errorMessage
        attributes["errorCode"] = event.errorCode
        attributes["errorCanRefresh"] = event.errorCanRefresh
        NewRelic.recordCustomEvent(
            "ErrorScreen",
            attributes
        )
    }

    private object MemberIdCollector : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            updateMemberId(value)
        }

        private suspend fun updateMemberId(memberId: String?) {
            if (memberId == null) {
                NewRelic.removeAttribute("memberId")
            } else {
                NewRelic.setAttribute("memberId", memberId)
            }
        }
    }

    companion object

}
