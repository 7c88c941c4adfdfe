/*
 * Maps a page JSON object to ConversationListData, ConversationEmptyListPageData or
 * ConversationData according to its pageType, parsing the same JSON again as the chosen class.
 * Returns null when pageType is absent or is not one of those three values.
 */
package au.com.sollatra.belloapilibinbox.data.inbox.deserializer

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationEmptyListPageData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationListData
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.PAGE_INBOX_CONVERSATION
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.PAGE_INBOX_CONVERSATION_LIST
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.PAGE_INBOX_CONVERSATION_LIST_EMPTY
import au.com.sollatra.bellobasemodule.api.data.commons.PageData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

@Instrumented
class InboxPageDeserializer: JsonDeserializer<PageData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PageData? {
        ((json?.asJsonObject?.get("pageType"))?.asString)?.let { sectionType ->
            context?.run {
                return when (sectionType) {
                    PAGE_INBOX_CONVERSATION_LIST -> {
                        // The adapter is tied to PageData itself, so the concrete classes are
                        // parsed reflectively and this method is not entered again.
                        deserialize(json, ConversationListData::class.java)
                    }
                    PAGE_INBOX_CONVERSATION_LIST_EMPTY -> {
                        deserialize(json, ConversationEmptyListPageData::class.java)
                    }
                    PAGE_INBOX_CONVERSATION -> {
                        deserialize(json, ConversationData::class.java)
                    }
                    else -> {
                        // An unknown page type produces null rather than an exception, so callers
                        // must be ready for a null page.
                        null
                    }
                }
            }
        }

        return null
    }
}
