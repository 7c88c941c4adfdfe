/*
 * Maps the raw call status strings to enum entries.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call

enum class CallStatus(val value: String) {
    ENDED("CallEnded"),
    MISSED("CallMissed"),
    DECLINED("CallDeclined");

    companion object {
        /**
         * Needs an exact, case-sensitive match, so "CallMissed" gives MISSED and any unknown
         * string gives null.
         */
        fun from(status: String) = entries.firstOrNull { it.value == status }
    }
}
