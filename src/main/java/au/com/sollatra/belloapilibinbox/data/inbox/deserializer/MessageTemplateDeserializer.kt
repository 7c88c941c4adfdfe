/*
 * Deserializes a message template for Gson, but picks the subtype from the mutable templateName
 * property instead of from the JSON. The caller must therefore set templateName before each parse.
 */
package au.com.sollatra.belloapilibinbox.data.inbox.deserializer

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template.MessageTemplateData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.Type

@Instrumented
class MessageTemplateDeserializer : JsonDeserializer<MessageTemplateData> {

    /**
     * This state is shared by every deserialize call on the instance, so parsing templates of
     * different names means resetting it between calls.
     */
    var templateName: String? = null

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MessageTemplateData? =
        when (templateName) {
            "templateTitledListWithAction" -> {
                // Only templateTitledListWithAction is mapped. Any other name, including null,
                // throws JsonParseException.
                context?.deserialize<MessageTemplateData.TitledListAndActions>(
                    json,
                    MessageTemplateData.TitledListAndActions::class.java
                )
            }

            else -> throw JsonParseException("Unknown template name: $templateName")
        }
}
