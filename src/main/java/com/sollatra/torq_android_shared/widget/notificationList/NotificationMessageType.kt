/*
 * Maps message type strings from notification data to enum entries.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class NotificationMessageType(val data: String) {
    MISSED_CALL("MissedCall"), TEXT("Text");

    companion object {
        /**
         * The match is exact and case-sensitive, so "text", null or an unknown string yields null.
         */
        fun fromData(messageType: String?): NotificationMessageType? {
            return NotificationMessageType.entries.find { it.data == messageType }
        }
    }

}
