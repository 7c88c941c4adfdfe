/*
 * A key/value pair of strings that Gson fills from JSON "key" and "value"; an absent field stays
 * null.
 */
package au.com.sollatra.basemodule.api.data.commons.tracking.ga

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class GaItemData(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("key")
    val key: String? = null
) : Serializable
