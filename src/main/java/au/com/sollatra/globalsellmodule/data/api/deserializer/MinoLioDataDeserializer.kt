package au.com.sollatra.globalsellmodule.data.api.deserializer

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

@Instrumented
class MinoLioDataDeserializer : JsonDeserializer<TypeData> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TypeData? {

        val jsonObject: JsonObject? = json?.asJsonObject

        // Key order decides: a payload carrying both pageType and actionType becomes PageData.
        // Payloads with none of the three keys become null instead of failing, whereas an unknown
        // actionType throws in MinoLioActionDeserializer.
        return when {
            jsonObject?.get("pageType")?.asString != null -> context?.deserialize(json, PageData::class.java)
            jsonObject?.get("sectionType")?.asString != null -> context?.deserialize(json, Section::class.java)
            jsonObject?.get("actionType")?.asString != null -> context?.deserialize(json, MinoLioActionData::class.java)
            else -> null
        }
    }
}
