package app.eventhistory

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.EventHistoryRequest
import com.adobe.marketing.mobile.EventHistoryResult

/**
 * Access to a store of past events.
 */
interface EventHistoryService {

    /**
     * Queries the event history for [eventHistoryRequests]; the results are passed to [callback].
     */
    fun queryEventHistory(
        eventHistoryRequests: Array<EventHistoryRequest>,
        enforceOrder: Boolean,
        callback: AdobeCallback<Array<EventHistoryResult>>
    )

    /**
     * Submits [event]; the result is passed to [callback].
     */
    fun submitEvent(
        event: Event,
        callback: AdobeCallback<Boolean>
    )
}
