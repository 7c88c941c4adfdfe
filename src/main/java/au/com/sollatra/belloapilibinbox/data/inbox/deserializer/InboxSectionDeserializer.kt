/*
 * Turns a section JSON object into one of eight concrete Section classes chosen by its
 * sectionType, parsing the same JSON again as that class through the Gson context. For message
 * sections, it first passes the section's templateName to the shared MessageTemplateDeserializer,
 * so template parsing during that call can see which template the section uses. Missing or unknown
 * section types give null.
 */
package au.com.sollatra.belloapilibinbox.data.inbox.deserializer

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.MessageSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.AddMessageSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.AttachFileSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.FormControlTextBoxSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.PopupConfirmSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.UiTextBlockSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.list.ConversationListItemHeaderSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.list.ConversationListItemSectionData
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.SECTION_FORM_CONTROL_TEXT_BOX
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.SECTION_INBOX_ADD_MESSAGE
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.SECTION_INBOX_ATTACH_FILE
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.SECTION_INBOX_CONVERSATION_LIST_ITEM
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.SECTION_INBOX_CONVERSATION_LIST_ITEM_HEADER
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.SECTION_INBOX_MESSAGE
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.SECTION_INBOX_POP_UP_CONFIRM
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.SECTION_INBOX_UI_TEXT_BLOCK
import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

@Instrumented
class InboxSectionDeserializer(
    private val messageTemplateDeserializer: MessageTemplateDeserializer
): JsonDeserializer<Section> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Section? {

        // Kept as a local because the message branch reads a second key, templateName, from the
        // same object.
        val jsonObject = json?.asJsonObject
        ((jsonObject?.get("sectionType"))?.asString)?.let { sectionType ->
            return when (sectionType) {
                SECTION_INBOX_UI_TEXT_BLOCK -> {
                    context?.deserialize(json, UiTextBlockSectionData::class.java)
                }
                SECTION_INBOX_CONVERSATION_LIST_ITEM -> {
                    context?.deserialize(json, ConversationListItemSectionData::class.java)
                }
                SECTION_INBOX_ATTACH_FILE -> {
                    context?.deserialize(json, AttachFileSectionData::class.java)
                }
                SECTION_INBOX_POP_UP_CONFIRM -> {
                    context?.deserialize(json, PopupConfirmSectionData::class.java)
                }
                SECTION_INBOX_MESSAGE -> {
                    // Must run before the deserialize below, so that any MessageTemplateData
                    // parsed inside this section sees this name. A missing templateName stores
                    // null, and the value stays on the shared deserializer until the next message
                    // section replaces it.
                    messageTemplateDeserializer.templateName = jsonObject["templateName"]?.asString
                    context?.deserialize(json, MessageSectionData::class.java)
                }
                SECTION_INBOX_ADD_MESSAGE -> {
                    context?.deserialize(json, AddMessageSectionData::class.java)
                }
                SECTION_FORM_CONTROL_TEXT_BOX -> {
                    // Example: {"sectionType":"form-control-textbox"} becomes
                    // FormControlTextBoxSectionData here, while a form control with the same text
                    // under type is handled by InboxFormDeserializer instead.
                    context?.deserialize(json, FormControlTextBoxSectionData::class.java)
                }
                SECTION_INBOX_CONVERSATION_LIST_ITEM_HEADER -> {
                    context?.deserialize(json, ConversationListItemHeaderSectionData::class.java)
                }
                else -> {
                    null
                }
            }
        }

        return null
    }

}
