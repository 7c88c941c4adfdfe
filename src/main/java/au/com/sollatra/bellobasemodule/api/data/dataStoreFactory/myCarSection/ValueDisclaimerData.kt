/*
 * One styled piece of disclaimer text; both fields default to null, so an element missing either
 * JSON key still parses.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.myCarSection

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ValueDisclaimerData(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("stylingId")
    val stylingId: String? = null,
) : Serializable
