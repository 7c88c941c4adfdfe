/*
 * Holds the navigation arguments of the conversation screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys conversationId, hasUnreadMessages and unifiedInbox. The
 * conversationId key must exist but its value may be null, while both flags fall back to false
 * when their key is absent. Writers and readers use the same keys, so toBundle followed by
 * fromBundle, or toSavedStateHandle followed by fromSavedStateHandle, gives an equal object.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class ConversationFragmentArgs(
    public val conversationId: String?,
    public val hasUnreadMessages: Boolean = false,
    public val unifiedInbox: Boolean = false,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        result.putBoolean("hasUnreadMessages", this.hasUnreadMessages)
        result.putBoolean("unifiedInbox", this.unifiedInbox)
        return result
    }

    /**
     * Every key is set even when conversationId is null, so fromSavedStateHandle finds the key and
     * returns a null id rather than throwing.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("conversationId", this.conversationId)
        result.set("hasUnreadMessages", this.hasUnreadMessages)
        result.set("unifiedInbox", this.unifiedInbox)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ConversationFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ConversationFragmentArgs::class.java.classLoader
            val __conversationId : String?
            if (bundle.containsKey("conversationId")) {
                __conversationId = bundle.getString("conversationId")
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            val __hasUnreadMessages : Boolean
            // getBoolean would also return false for a missing key; the explicit branch gives the
            // same default.
            if (bundle.containsKey("hasUnreadMessages")) {
                __hasUnreadMessages = bundle.getBoolean("hasUnreadMessages")
            } else {
                __hasUnreadMessages = false
            }
            val __unifiedInbox : Boolean
            if (bundle.containsKey("unifiedInbox")) {
                __unifiedInbox = bundle.getBoolean("unifiedInbox")
            } else {
                __unifiedInbox = false
            }
            return ConversationFragmentArgs(__conversationId, __hasUnreadMessages, __unifiedInbox)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConversationFragmentArgs {
            val __conversationId : String?
            if (savedStateHandle.contains("conversationId")) {
                __conversationId = savedStateHandle.get<String?>("conversationId")
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            val __hasUnreadMessages : Boolean?
            if (savedStateHandle.contains("hasUnreadMessages")) {
                __hasUnreadMessages = savedStateHandle.get<Boolean?>("hasUnreadMessages")
                // A present key holding null is rejected for the flags, unlike conversationId; for
                // example, hasUnreadMessages set to null throws, though leaving the key out gives
                // false.
                if (__hasUnreadMessages == null) {
                    throw IllegalArgumentException("Argument \"hasUnreadMessages\" of type boolean does not support null values")
                }
            } else {
                __hasUnreadMessages = false
            }
            val __unifiedInbox : Boolean?
            if (savedStateHandle.contains("unifiedInbox")) {
                __unifiedInbox = savedStateHandle.get<Boolean?>("unifiedInbox")
                if (__unifiedInbox == null) {
                    throw IllegalArgumentException("Argument \"unifiedInbox\" of type boolean does not support null values")
                }
            } else {
                __unifiedInbox = false
            }
            return ConversationFragmentArgs(__conversationId, __hasUnreadMessages, __unifiedInbox)
        }
    }
}
