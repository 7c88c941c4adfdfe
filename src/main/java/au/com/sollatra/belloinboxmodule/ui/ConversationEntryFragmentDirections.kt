/*
 * Builds the one navigation action out of this screen. The private constructor leaves the
 * companion factory as the only way in, and the factory returns the action as NavDirections: a
 * fixed action id plus a bundle of three arguments.
 */
package au.com.sollatra.belloinboxmodule.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import au.com.sollatra.belloinboxmodule.R
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConversationEntryFragmentDirections private constructor() {
    @Instrumented
    private data class ActionConversationEntryFragmentRightToConversationFragment2(
        val conversationId: String?,
        val hasUnreadMessages: Boolean = false,
        val unifiedInbox: Boolean = false
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_conversationEntryFragmentRight_to_conversationFragment2

        /**
         * A new Bundle is built on each access, and conversationId is written under its key even
         * when it is null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("conversationId", this.conversationId)
                result.putBoolean("hasUnreadMessages", this.hasUnreadMessages)
                result.putBoolean("unifiedInbox", this.unifiedInbox)
                return result
            }
    }

    @Instrumented
    companion object {
        fun actionConversationEntryFragmentRightToConversationFragment2(
            conversationId: String?,
            hasUnreadMessages: Boolean = false,
            unifiedInbox: Boolean = false
        ): NavDirections =
            ActionConversationEntryFragmentRightToConversationFragment2(conversationId,
                hasUnreadMessages, unifiedInbox)
    }
}
