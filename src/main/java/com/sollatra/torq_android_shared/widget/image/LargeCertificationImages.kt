/*
 * Recognises image names that begin with one of three brand prefixes.
 */
package com.sollatra.torq_android_shared.widget.image

import com.sollatra.torq_android_shared.utils.isTrue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class LargeCertificationImages(val id: String) {
    BMW("BMW"),
    MINI_NEXT("MINI NEXT"),
    Nissan("Nissan");

    companion object {
        /**
         * The prefix test is case-sensitive, so "MINI NEXT 5" matches but "mini next 5" does not.
         */
        fun startsWithAnyId(findValue: String?): Boolean =
            entries.any { findValue?.startsWith(prefix = it.id).isTrue() }
    }
}
