package app.eventhistory

import com.adobe.marketing.mobile.A_2
import com.adobe.marketing.mobile.b_2
import com.adobe.marketing.mobile.x_2
import com.adobe.marketing.mobile.z_2

/**
 * Access to a store of past events.
 */
interface EventHistoryService {

    /**
     * Queries the event history for [eventHistoryRequests]; the results are passed to [callback].
     */
    fun queryEventHistory(
        eventHistoryRequests: Array<z_2>,
        enforceOrder: Boolean,
        callback: b_2<Array<A_2>>
    )

    /**
     * Submits [event]; the result is passed to [callback].
     */
    fun submitEvent(
        event: x_2,
        callback: b_2<Boolean>
    )
}
