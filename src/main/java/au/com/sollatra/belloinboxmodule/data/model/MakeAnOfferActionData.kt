package au.com.sollatra.belloinboxmodule.data.model

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * action is held as an unparsed JsonElement, so its shape is left to whichever code reads it.
 * JsonElement is not Serializable, so Java serialization writes action as its JSON text and parses
 * it back.
 */
@Instrumented
data class MakeAnOfferActionData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("action") val action: JsonElement?
) : Serializable {
    private fun writeReplace(): Any = Written(type, id, label, style, action?.toString())

    private class Written(
        val type: String?, val id: String?, val label: String?, val style: String?, val action: String?
    ) : Serializable {
        private fun readResolve(): Any = MakeAnOfferActionData(type, id, label, style, action?.let { JsonParser.parseString(it) })
    }
}
