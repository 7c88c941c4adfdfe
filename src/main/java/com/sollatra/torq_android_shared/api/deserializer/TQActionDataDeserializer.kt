/*
 * Picks which action data class Gson builds from one key: objects with "openInExternalBrowser"
 * become TQMetaLinkActionData, and all others become TQMetaActionData.
 */
package com.sollatra.torq_android_shared.api.deserializer

import com.sollatra.torq_android_shared.api.model.metadata.TQMetaActionData
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaLinkActionData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class TQActionDataDeserializer : JsonDeserializer<TQMetaActionData> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): TQMetaActionData? {
        // A JSON null yields null; any non-object element makes asJsonObject throw.
        if (json.isJsonNull) return null
        // Only the key's presence counts, so an explicit false or null value still selects the
        // link class.
        if (json.asJsonObject.has("openInExternalBrowser")) {
            return context.deserialize(json, TQMetaLinkActionData::class.java)
        }
        return context.deserialize(json, TQMetaActionData::class.java)
    }
}
