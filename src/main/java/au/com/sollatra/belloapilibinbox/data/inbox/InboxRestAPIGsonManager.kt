/*
 * Builds the Gson setup for inbox responses. createGsonBuilder registers one deserializer for each
 * polymorphic base type, and each deserializer reads a type string from the JSON and hands off to
 * a concrete class. The constants below are those strings. create, by contrast, returns a plain
 * Gson with no inbox adapters, so it does not dispatch abstract types such as PageData. Both
 * companion methods lazily make one manager object and delegate to it.
 */
package au.com.sollatra.belloapilibinbox.data.inbox

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.FormData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.TabData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template.MessageTemplateData
import au.com.sollatra.belloapilibinbox.data.inbox.deserializer.InboxActionDeserializer
import au.com.sollatra.belloapilibinbox.data.inbox.deserializer.InboxFormDeserializer
import au.com.sollatra.belloapilibinbox.data.inbox.deserializer.InboxPageDeserializer
import au.com.sollatra.belloapilibinbox.data.inbox.deserializer.InboxSectionDeserializer
import au.com.sollatra.belloapilibinbox.data.inbox.deserializer.InboxTabDeserializer
import au.com.sollatra.belloapilibinbox.data.inbox.deserializer.MessageTemplateDeserializer
import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class InboxRestAPIGsonManager private constructor() {
    private fun createGson(): Gson {
        return GsonBuilder()
            .create()
    }

    /**
     * Returns a fresh builder on each call, so callers can add their own settings before calling
     * create(). A single MessageTemplateDeserializer is shared between its own registration and
     * the section deserializer. The section deserializer writes templateName into it before a
     * message section is parsed, so with two separate instances that value would never reach
     * template parsing.
     */
    private fun createGsonBuilder(): GsonBuilder {
        val handlerInstance = MessageTemplateDeserializer()
        return GsonBuilder().registerTypeAdapter(
            BaseActionData::class.java,
            InboxActionDeserializer()
        ).registerTypeAdapter(
            PageData::class.java,
            InboxPageDeserializer()
        ).registerTypeAdapter(
            TabData::class.java,
            InboxTabDeserializer()
        ).registerTypeAdapter(
            FormData::class.java,
            InboxFormDeserializer()
        ).registerTypeAdapter(
            MessageTemplateData::class.java,
            handlerInstance
        ).registerTypeAdapter(
            Section::class.java,
            InboxSectionDeserializer(handlerInstance)
        )
    }

    companion object {
        private var instance: InboxRestAPIGsonManager? = null

        /**
         * The deserializers match page, section, action and form values by exact, case-sensitive
         * equality. A server value of "Navigate", for example, matches nothing and yields null.
         */
        const val PAGE_INBOX_CONVERSATION_LIST = "conversation-list"
        const val PAGE_INBOX_CONVERSATION_LIST_EMPTY = "empty-conversation-list"
        const val PAGE_INBOX_CONVERSATION = "conversation"

        const val TAB_INBOX_SELLING = "selling"
        const val TAB_INBOX_BUYING = "buying"

        const val SECTION_INBOX_MESSAGE = "message"
        const val SECTION_INBOX_POP_UP_CONFIRM = "popup-confirm"
        const val SECTION_INBOX_UI_TEXT_BLOCK = "ui-text-block"
        const val SECTION_INBOX_ATTACH_FILE = "attach-file"
        const val SECTION_INBOX_CONVERSATION_LIST_ITEM = "conversation-list-item"
        const val SECTION_INBOX_CONVERSATION_LIST_ITEM_HEADER = "conversation-list-item-header"
        /**
         * Same text as TYPE_FORM_CONTROL_TEXT_BOX, but this one is matched against sectionType and
         * that one against type, so the two never compete.
         */
        const val SECTION_FORM_CONTROL_TEXT_BOX = "form-control-textbox"
        const val SECTION_INBOX_ADD_MESSAGE = "add-message"

        const val ACTION_INBOX_NAVIGATE = "navigate"
        const val ACTION_INBOX_SUBMIT = "submit-action"
        const val ACTION_INBOX_DELETE = "delete-action"
        const val ACTION_INBOX_REPORT = "report-action"
        const val ACTION_INBOX_BACKGROUND = "background"
        const val ACTION_INBOX_INBOX_REPORT = "inbox-report-action"
        const val ACTION_INBOX_INBOX_DELETE = "inbox-delete-action"
        const val ACTION_INBOX_POP_UP = "popup"
        const val ACTION_INBOX_POP_UP_CLOSE = "popup-close"
        const val ACTION_INBOX_HTTP = "http"
        const val ACTION_INBOX_NAVIGATE_BY_KEY = "navigate-by-key"

        const val TYPE_FORM_CONTROL_LINK = "form-control-link"
        const val TYPE_FORM_CONTROL_BUTTON = "form-control-button"
        const val TYPE_FORM_CONTROL_TEXT_BOX = "form-control-textbox"

        const val TEMPLATE_TITLED_LIST_AND_ACTIONS = "templateTitledListWithAction"

        /**
         * Returns a new Gson on each call. The stored instance holds no state, and createGson
         * reads nothing from it.
         */
        fun create(): Gson {
            if (instance == null) {
                instance =
                    InboxRestAPIGsonManager()
            }
            return instance!!.createGson()
        }

        fun createGsonBuilder(): GsonBuilder {
            if (instance == null) {
                instance =
                    InboxRestAPIGsonManager()
            }
            return instance!!.createGsonBuilder()
        }
    }
}
