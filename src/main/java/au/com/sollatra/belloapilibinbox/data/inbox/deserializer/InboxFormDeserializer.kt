/*
 * Picks the concrete form-control class for a FormData object from its type field, then parses the
 * JSON again as that class through the Gson context. A missing or unknown type returns null.
 */
package au.com.sollatra.belloapilibinbox.data.inbox.deserializer

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.FormData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.form.FormControlLinkData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.form.chat.FormControlButtonData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.form.chat.FormControlTextBoxData
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.TYPE_FORM_CONTROL_BUTTON
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.TYPE_FORM_CONTROL_LINK
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.TYPE_FORM_CONTROL_TEXT_BOX

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

@Instrumented
class InboxFormDeserializer: JsonDeserializer<FormData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FormData? {
        ((json?.asJsonObject?.get("type"))?.asString)?.let { sectionType ->
            context?.run {
                return when (sectionType) {
                    TYPE_FORM_CONTROL_LINK -> {
                        // The adapter is registered for FormData only, so parsing the subclass
                        // goes through Gson's reflective mapping and does not loop back here.
                        deserialize(json, FormControlLinkData::class.java)
                    }
                    TYPE_FORM_CONTROL_BUTTON -> {
                        deserialize(json, FormControlButtonData::class.java)
                    }
                    TYPE_FORM_CONTROL_TEXT_BOX -> {
                        deserialize(json, FormControlTextBoxData::class.java)
                    }
                    else -> {
                        // Any other control type, for example form-control-checkbox, yields null.
                        null
                    }
                }
            }
        }

        return null
    }
}
