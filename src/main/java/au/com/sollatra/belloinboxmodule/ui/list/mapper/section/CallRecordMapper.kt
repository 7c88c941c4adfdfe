/*
 * Converts a nullable call event into a chat call record. The record kind comes from the parsed
 * status and the direction the caller supplies. Null caption, text and icon become empty strings.
 * Statuses other than ended, missed or declined give null.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.section

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call.CallEvent
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.ui.chat.model.CallRecord

fun CallEvent?.toCallRecord(isIncoming: Boolean): CallRecord? {
    if (this == null) return null
    // Only ENDED, MISSED and DECLINED produce a record, so any other value from CallStatus.from
    // falls to else and returns null.
    return when (CallStatus.from(this.status)) {
        CallStatus.ENDED -> {
            val caption = this.caption.orEmpty()
            val text = this.text.orEmpty()
            val icon = this.icon.orEmpty()
            if (isIncoming) {
                CallRecord.Placed.Incoming(caption, text, icon)
            } else {
                CallRecord.Placed.Outgoing(caption, text, icon)
            }
        }
        CallStatus.MISSED -> {
            val caption = this.caption.orEmpty()
            val text = this.text.orEmpty()
            val icon = this.icon.orEmpty()
            // Missed and Declined take icon before text, unlike Placed, and carry the direction as
            // a flag rather than as a subtype.
            CallRecord.Missed(caption, icon, text, isIncoming)
        }
        CallStatus.DECLINED -> {
            val caption = this.caption.orEmpty()
            val text = this.text.orEmpty()
            val icon = this.icon.orEmpty()
            CallRecord.Declined(caption, icon, text, isIncoming)
        }
        else -> null
    }
}
