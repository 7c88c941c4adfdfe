/*
 * Carries two nullable strings read from the JSON keys text and color; absent keys leave null, and
 * the class is Java-Serializable.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.rallarel

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class BadgeEditorialData(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("color")
    var color: String? = null
) : Serializable
