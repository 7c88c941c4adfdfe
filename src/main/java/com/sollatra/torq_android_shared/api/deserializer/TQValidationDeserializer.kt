/*
 * Parses a form validation rule from JSON. A "RegexValidation" entry becomes
 * TQRegexValidationData, and any other entry becomes a plain TQValidationData built from its type,
 * errorMessage and validationType strings.
 */
package com.sollatra.torq_android_shared.api.deserializer

import com.sollatra.torq_android_shared.api.model.TQRegexValidationData
import com.sollatra.torq_android_shared.api.model.TQValidationData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.Type

@Instrumented
class TQValidationDeserializer : JsonDeserializer<TQValidationData> {

    private fun <T : TQValidationData> deserializeAs(
        clazz: Class<T>,
        context: JsonDeserializationContext?,
        element: JsonElement?
    ): T? = context?.deserialize(element, clazz)

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TQValidationData? {
        // JSON null counts as absent here, so asString is never called on a null value.
        val type = json?.asJsonObject?.get("type")?.takeUnless { it.isJsonNull }?.asString
        val errorMessage = json?.asJsonObject?.get("errorMessage")?.takeUnless { it.isJsonNull }?.asString
        val validationType = json?.asJsonObject?.get("validationType")?.takeUnless { it.isJsonNull }?.asString

        // Only the regex branch goes through the Gson context. A missing type also takes the else
        // branch. A null context gives null for a regex entry.
        return when (type) {
            "RegexValidation" -> deserializeAs(
                TQRegexValidationData::class.java,
                context,
                json
            )
            else -> TQValidationData(type ?: "", errorMessage, validationType)
        }
    }

    companion object
}
