package au.com.sollatra.belloinboxmodule.data.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * action is held as an unparsed JsonElement, so its shape is left to whichever code reads it.
 */
@Instrumented
data class MakeAnOfferActionData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("action") val action: JsonElement?
) : Serializable
