/*
 * Maps the lowercase size strings found in avatar data to enum values.
 */
package com.sollatra.torq_android_shared.widget.editorialavatar

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class AvatarSize(val size: String) {
    SMALL(size = "small"),
    MEDIUM(size = "medium"),
    LARGE(size = "large");

    @Instrumented
    companion object {

        /**
         * Exact, case-sensitive match on size; null or unknown input, e.g. "Small", gives null.
         */
        fun fromSize(findValue: String?): AvatarSize? {
            for (size in entries) {
                if (size.size == findValue) {
                    return size
                }
            }
            return null
        }
    }
}
