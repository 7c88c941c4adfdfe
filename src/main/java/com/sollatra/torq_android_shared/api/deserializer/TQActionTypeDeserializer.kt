/*
 * Chooses the ActionBase subtype from the object's "type" string; only "NavigateAction" is fully
 * deserialized.
 */
package com.sollatra.torq_android_shared.api.deserializer

import app.screen.ActionBase
import app.screen.ScreenAction
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class TQActionTypeDeserializer : JsonDeserializer<ActionBase> {
    /**
     * Returns null when no context is supplied.
     */
    private fun <T : ActionBase> deserializeAs(
        c: Class<T>,
        context: JsonDeserializationContext?,
        element: JsonElement?,
    ): T? =
        context?.deserialize(element, c)

    /**
     * A null json or a missing "type" falls to the else branch, which builds a new ActionBase from
     * "action" and reads no other fields.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ) = when (json?.asJsonObject?.get("type")?.asString) {
        "NavigateAction" -> deserializeAs(ScreenAction::class.java, context, json)
        else -> ActionBase("action")
    }
}
