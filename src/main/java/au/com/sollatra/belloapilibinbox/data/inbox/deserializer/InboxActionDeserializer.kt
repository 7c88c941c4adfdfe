/*
 * Turns an action JSON object into the matching BaseActionData subclass. The object's actionType
 * string picks the class, and the same JSON is parsed again through the Gson context as that
 * concrete class. A missing or unknown type comes back as null, so a field or list entry typed
 * BaseActionData simply holds null.
 */
package au.com.sollatra.belloapilibinbox.data.inbox.deserializer

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.BackgroundActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.InboxDeleteActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.InboxReportActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.NavigateByKeyActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.PopupActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.PopupCloseActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.DeleteActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.NavigateActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.ReportActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.SubmitActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.HttpActionData
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.ACTION_INBOX_BACKGROUND
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.ACTION_INBOX_DELETE
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.ACTION_INBOX_HTTP
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.ACTION_INBOX_INBOX_DELETE
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.ACTION_INBOX_INBOX_REPORT
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.ACTION_INBOX_NAVIGATE
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.ACTION_INBOX_NAVIGATE_BY_KEY
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.ACTION_INBOX_POP_UP
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.ACTION_INBOX_POP_UP_CLOSE
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.ACTION_INBOX_REPORT
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager.Companion.ACTION_INBOX_SUBMIT
import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

@Instrumented
class InboxActionDeserializer: JsonDeserializer<BaseActionData> {
    /**
     * Reads actionType from the top level only. A missing key, a missing context or an
     * unrecognised value all lead to null. A body that is not a JSON object, or an actionType
     * whose value is an object, makes Gson throw instead.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BaseActionData? {
        ((json?.asJsonObject?.get("actionType"))?.asString)?.let { actionType ->
            context?.run {
                // The return inside run leaves deserialize directly because run is inline; without
                // it, control would fall through to the null at the end. Example:
                // {"actionType":"popup",...} becomes PopupActionData.
                return when (actionType) {
                    ACTION_INBOX_NAVIGATE -> {
                        // Asks Gson for the concrete class. The adapter is registered for
                        // BaseActionData exactly, so this call uses the subclass's own reflective
                        // mapping and does not re-enter here. Only nested fields typed
                        // BaseActionData come back through this deserializer.
                        deserialize(json, NavigateActionData::class.java)
                    }
                    ACTION_INBOX_SUBMIT -> {
                        deserialize(json, SubmitActionData::class.java)
                    }
                    ACTION_INBOX_DELETE -> {
                        deserialize(json, DeleteActionData::class.java)
                    }
                    ACTION_INBOX_REPORT -> {
                        deserialize(json, ReportActionData::class.java)
                    }
                    ACTION_INBOX_BACKGROUND -> {
                        deserialize(json, BackgroundActionData::class.java)
                    }
                    // The inbox-prefixed report and delete values map to the chat action classes,
                    // which are separate from the plain report-action and delete-action list
                    // classes.
                    ACTION_INBOX_INBOX_REPORT -> {
                        deserialize(json, InboxReportActionData::class.java)
                    }
                    ACTION_INBOX_INBOX_DELETE -> {
                        deserialize(json, InboxDeleteActionData::class.java)
                    }
                    ACTION_INBOX_POP_UP -> {
                        deserialize(json, PopupActionData::class.java)
                    }
                    ACTION_INBOX_POP_UP_CLOSE -> {
                        deserialize(json, PopupCloseActionData::class.java)
                    }
                    ACTION_INBOX_NAVIGATE_BY_KEY -> {
                        deserialize(json, NavigateByKeyActionData::class.java)
                    }
                    ACTION_INBOX_HTTP -> {
                        deserialize(json, HttpActionData::class.java)
                    }
                    else -> {
                        // Unknown action types give null, so an action type this mapping does not
                        // list is dropped rather than failing the whole response.
                        null
                    }
                }
            }
        }

        // Reached when actionType is absent or the context is null.
        return null
    }

}
