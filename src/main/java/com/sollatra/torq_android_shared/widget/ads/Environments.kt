/*
 * Names build environments by a type string.
 */
package com.sollatra.torq_android_shared.widget.ads

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class Environments(val type: String) {
    DEBUG("debug"),
    RELEASE("release"),
    STAGING("staging"),
    PREPROD("preProd");

    companion object {
        /**
         * Exact, case-sensitive match, so only "preProd" yields PREPROD; null or unknown input
         * returns null.
         */
        fun findByType(findValue: String?): Environments? {
            return entries.find { it.type == findValue }
        }
    }
}
