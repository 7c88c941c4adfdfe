/*
 * Pairs a field name with its message, one entry in the errors list of APIErrorData; both values
 * are nullable and default to null.
 */
package au.com.sollatra.bellobasemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class APIErrorMembershipData(@SerializedName("field")
                                  val field: String? = null,
                                  @SerializedName("message")
                                  val message: String? = null
)
