/*
 * Picks the BaseControlData subclass for a control JSON object from its "type" key, or from
 * "sectionType" when "type" is absent. It then lets the Gson context deserialize the same element
 * as that class. Unknown or missing identifiers fall back to ControlData instead of failing.
 */
package au.com.sollatra.globalsellmodule.data.api.deserializer

import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import au.com.sollatra.globalsellmodule.data.entity.control.ImageControlData
import au.com.sollatra.globalsellmodule.data.entity.control.link.LinkControlData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

@Instrumented
class MinoLioControlDeserializer : JsonDeserializer<BaseControlData> {

    private fun <T : BaseControlData> deserializeAs(clazz: Class<T>, context: JsonDeserializationContext?, element: JsonElement?): T? =
        context?.deserialize(element, clazz)

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BaseControlData? {

        val jsonObject: JsonObject? = json?.asJsonObject

        // The has checks give "type" precedence, so an object carrying both keys is classified by
        // "type" alone. A key that is present with a JSON null value passes has and then throws
        // from asString.
        val type =
            // control elements don't always have the same type identifier
            if (jsonObject != null && jsonObject.has("type")) {
                jsonObject["type"]?.asString
            } else if (jsonObject != null && jsonObject.has("sectionType")) {
                jsonObject["sectionType"]?.asString
            } else {
                null
            }

        // Unlike the action deserializer, no identifier fails here. A missing key, a null json or
        // an unknown value all fall to else and produce ControlData, the same class a button gets.
        return when (type) {
            MinoLioRestAPIGsonManager.MinoLioFormControl.TYPE_FORM_CONTROL_BUTTON.type -> deserializeAs(ControlData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioFormControl.TYPE_FORM_CONTROL_LINK.type -> deserializeAs(LinkControlData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioFormControl.TYPE_FORM_CONTROL_IMAGE_LINK.type -> deserializeAs(ImageControlData::class.java, context, json)
            else -> deserializeAs(ControlData::class.java, context, json)
        }
    }
}
