/*
 * Carries a labelled key-value string pair from JSON, with an optional name, icon URL and tooltip.
 * Every constructor parameter defaults to null, so Kotlin generates a no-argument constructor that
 * Gson can use before filling whichever keys appear.
 */
package au.com.sollatra.basemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class KeyValuePairString(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName(value = "key", alternate = ["Key"])
        val key: String? = null,
        @SerializedName(value = "value", alternate = ["Value"])
        val value: String? = null,
        @SerializedName("iconUrl")
        val iconUrl: String? = null,
        @SerializedName("tooltip")
        val tooltip: String? = null,
        @SerializedName("label")
        val label: String? = null): Serializable
