/*
 * Holds one data message with its topic, payload and sender details; as a data class with a
 * ByteArray, equality compares data by reference.
 */
package messaging

data class DataMessage(val timestampMs: Long, val topic: String, val data: ByteArray,
                       val senderAttendeeId: String, val senderExternalUserId: String,
                       val throttled: Boolean)
