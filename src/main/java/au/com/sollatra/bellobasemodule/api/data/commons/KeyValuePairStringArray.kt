/*
 * Gson model pairing a nullable key with a nullable list of string values; both fields also read
 * capitalised JSON names through alternates.
 */
package au.com.sollatra.bellobasemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class KeyValuePairStringArray(@SerializedName(value = "key", alternate = ["Key"])
                              var key: String? = null,
                              @SerializedName(value = "values", alternate = ["Values"])
                              var values: List<String>? = null)
