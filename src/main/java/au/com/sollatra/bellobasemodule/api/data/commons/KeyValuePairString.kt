/*
 * Holds a key-value pair with optional display extras that Gson fills from JSON; it is
 * Serializable and, as a plain class rather than a data class, compares by identity.
 */
package au.com.sollatra.bellobasemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * key and value also accept the capitalised names Key and Value, while the other four properties
 * match only their exact names.
 */
@Instrumented
class KeyValuePairString(@SerializedName("name")
                  var name: String? = null,
                         @SerializedName(value = "key", alternate = ["Key"])
                  var key: String? = null,
                         @SerializedName(value = "value", alternate = ["Value"])
                  var value: String? = null,
                         @SerializedName("iconUrl")
                  var iconUrl: String? = null,
                         @SerializedName("tooltip")
                  var tooltip: String? = null,
                         @SerializedName("label")
                  var label: String? = null

) : Serializable
