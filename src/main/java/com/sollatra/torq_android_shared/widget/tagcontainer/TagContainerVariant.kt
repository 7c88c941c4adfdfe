/*
 * Lists the tag container layout variants, each keyed by a lowercase string id.
 */
package com.sollatra.torq_android_shared.widget.tagcontainer

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TagContainerVariant(val id: String) {
    WRAP("wrap"),
    SCROLL("scroll"),
    NONE("none");

    companion object {
        /**
         * Matching is exact, so null, unknown or differently cased ids such as "Wrap" return
         * defValue.
         */
        fun fromId(findValue: String?, defValue: TagContainerVariant = NONE) =
            entries.firstOrNull { it.id == findValue } ?: defValue
    }
}
