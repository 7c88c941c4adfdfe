/*
 * Builds a TagData subtype for a form control from its "type" string. The values "textbox",
 * "textarea", "button" and "checkbox" each bind the whole object through the Gson context to one
 * fixed class.
 */
package au.com.sollatra.retailbasemodule.api.data.retail.deserializer

import app.data.form.BooleanValueData
import app.data.form.ComponentStyleData
import app.data.form.TextAreaData
import app.data.form.TextInputData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

import app.model2.TagData

@Instrumented
internal class RetailControlDeserializer : JsonDeserializer<TagData> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TagData? {
        // There is no fallback here: a missing "type", an unlisted value or a null context all
        // yield null, and Gson then stores null for that control.
        return json?.asJsonObject?.get("type")?.asString?.let { type ->
            when (type) {
                "textbox" -> context?.deserialize<TextInputData>(json, TextInputData::class.java)
                "textarea" -> context?.deserialize<TextAreaData>(json, TextAreaData::class.java)
                "button" -> context?.deserialize<ComponentStyleData>(json, ComponentStyleData::class.java)
                "checkbox" -> context?.deserialize<BooleanValueData>(json, BooleanValueData::class.java)
                else -> null
            }
        }
    }
}
