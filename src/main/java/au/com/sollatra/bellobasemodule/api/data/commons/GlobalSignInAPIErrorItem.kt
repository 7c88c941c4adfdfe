/*
 * One field-level error in GlobalSignInAPIException's errors list, with mutable, nullable field
 * and message values that default to null.
 */
package au.com.sollatra.bellobasemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GlobalSignInAPIErrorItem(
        @SerializedName("field")
        var field: String? = null,
        @SerializedName("message")
        var message: String? = null
)
