/*
 * Holds five navigation arguments and converts them to and from a Bundle or a SavedStateHandle.
 * Each writer and reader uses the same five string keys, so a round trip through either container
 * gives back an equal instance. On reading, a missing key takes the default: null for the three
 * strings, "left" for the pane and false for unifiedInbox. A key that is present but holds null is
 * rejected for the pane in both readers, and for unifiedInbox in the SavedStateHandle reader.
 */
package au.com.sollatra.belloinboxmodule.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ConversationEntryFragmentArgs(
    val argInitiator: String? = null,
    val argTabKey: String? = null,
    val argConversationId: String? = null,
    val argPane: String = "left",
    val unifiedInbox: Boolean = false
) : NavArgs {
    /**
     * All five keys are written, even when a string is null, so fromBundle finds every key present
     * and reads the null string back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("arg_initiator", this.argInitiator)
        result.putString("arg_tab_key", this.argTabKey)
        result.putString("arg_conversation_id", this.argConversationId)
        result.putString("arg_pane", this.argPane)
        result.putBoolean("unifiedInbox", this.unifiedInbox)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can rebuild this instance from the
     * handle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["arg_initiator"] = this.argInitiator
        result["arg_tab_key"] = this.argTabKey
        result["arg_conversation_id"] = this.argConversationId
        result["arg_pane"] = this.argPane
        result["unifiedInbox"] = this.unifiedInbox
        return result
    }

    @Instrumented
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationEntryFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = ConversationEntryFragmentArgs::class.java.classLoader
            return ConversationEntryFragmentArgs(
                argInitiator = if (bundle.containsKey("arg_initiator")) {
                    bundle.getString("arg_initiator")
                } else {
                    null
                },
                argTabKey = if (bundle.containsKey("arg_tab_key")) {
                    bundle.getString("arg_tab_key")
                } else {
                    null
                },
                argConversationId = if (bundle.containsKey("arg_conversation_id")) {
                    bundle.getString("arg_conversation_id")
                } else {
                    null
                },
                argPane = if (bundle.containsKey("arg_pane")) {
                    bundle.getString("arg_pane")
                        ?: throw IllegalArgumentException("Argument \"arg_pane\" is marked as non-null but was passed a null value.")
                } else {
                    "left"
                },
                unifiedInbox = if (bundle.containsKey("unifiedInbox")) {
                    // getBoolean returns a plain Boolean and never null, so this reader has no
                    // null check for unifiedInbox, unlike fromSavedStateHandle.
                    bundle.getBoolean("unifiedInbox")
                } else {
                    false
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConversationEntryFragmentArgs {
            // Each string is read with its type taken from the constructor parameter, and a stored
            // null is kept as null for the three nullable fields.
            return ConversationEntryFragmentArgs(
                argInitiator = if (savedStateHandle.contains("arg_initiator")) {
                    savedStateHandle["arg_initiator"]
                } else {
                    null
                },
                argTabKey = if (savedStateHandle.contains("arg_tab_key")) {
                    savedStateHandle["arg_tab_key"]
                } else {
                    null
                },
                argConversationId = if (savedStateHandle.contains("arg_conversation_id")) {
                    savedStateHandle["arg_conversation_id"]
                } else {
                    null
                },
                argPane = if (savedStateHandle.contains("arg_pane")) {
                    savedStateHandle.get<String>("arg_pane")
                        ?: throw IllegalArgumentException("Argument \"arg_pane\" is marked as non-null but was passed a null value")
                } else {
                    "left"
                },
                unifiedInbox = if (savedStateHandle.contains("unifiedInbox")) {
                    // The handle can hold null under this key, and a null here throws rather than
                    // falling back to false; only an absent key gives false.
                    savedStateHandle.get<Boolean>("unifiedInbox")
                        ?: throw IllegalArgumentException("Argument \"unifiedInbox\" of type boolean does not support null values")
                } else {
                    false
                }
            )
        }
    }
}
