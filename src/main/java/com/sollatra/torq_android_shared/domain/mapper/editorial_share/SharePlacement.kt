/*
 * Maps the placement strings "top" and "bottom" to enum constants.
 */
package com.sollatra.torq_android_shared.domain.mapper.editorial_share

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SharePlacement(val id: String) {
    TOP("top"),
    BOTTOM("bottom");

    companion object {
        /**
         * Compares each constant's id for an exact, case-sensitive match and returns the first
         * hit, so null, "Top" or any other string yields null.
         */
        fun findByValue(findValue: String?): SharePlacement? {
            SharePlacement.values().forEach {
                if (it.id == findValue) {
                    return it
                }
            }

            return null
        }
    }
}
