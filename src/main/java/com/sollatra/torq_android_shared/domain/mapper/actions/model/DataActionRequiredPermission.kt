/*
 * Enumerates the permissions an action can require, each tied to the string id it is looked up by.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class DataActionRequiredPermission(val id: String) {
    // Location permission
    LOCATION("location");

    companion object {
        /**
         * Matches the id exactly and case-sensitively; a null or unknown id returns null.
         */
        fun findById(findValue: String?): DataActionRequiredPermission? {
            return DataActionRequiredPermission.entries.find { value ->
                value.id == findValue
            }
        }
    }
}
