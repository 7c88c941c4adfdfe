/*
 * Data class holding an error message and code read by Gson.
 */
package au.com.sollatra.bellobasemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * When constructed in Kotlin without arguments, errorMsg defaults to an empty string and errorCode
 * to null; being a data class, it compares by value.
 */
@Instrumented
data class ResponseErrorData(@SerializedName("errorMsg")
                             var errorMsg: String? = "",
                             @SerializedName("errorCode")
                             var errorCode: String? = null)
