/*
 * Builds the stand-alone inbox screen and, on first creation only, puts a
 * ConversationEntryFragment into the container under ConversationEntryFragment.GA_TAG. The
 * fragment's arguments come from the launching intent's extras.
 */
package au.com.sollatra.belloinboxmodule.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import au.com.sollatra.belloinboxmodule.databinding.ActivityConversationEntryBinding
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService

/**
 * Stand-alone inbox screen: hosts [ConversationEntryFragment]. An intent carrying a conversation id
 * (and optionally an action) opens that conversation in the right pane straight away.
 */
class ConversationEntryActivity : Hilt_ConversationEntryActivity() {

    private lateinit var binding: ActivityConversationEntryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConversationEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager restores the existing fragment and its arguments,
        // so replacing it again would throw that state away.
        if (savedInstanceState == null) {
            val conversationId = intent?.getStringExtra(IBelloInboxService.ARG_CONVERSATION_ID)
            val fragment = ConversationEntryFragment().apply {
                // A null id gives an empty Bundle, not null arguments. The action extra is passed
                // only together with an id, and it may itself be null.
                arguments = if (conversationId != null) {
                    bundleOf(
                        "arg_pane" to "right",
                        IBelloInboxService.ARG_CONVERSATION_ID to conversationId,
                        "action" to intent?.getStringExtra("action"),
                    )
                } else {
                    Bundle()
                }
            }
            // The tag lets the fragment be found later by ConversationEntryFragment.GA_TAG.
            supportFragmentManager.beginTransaction()
                .replace(binding.entryFragmentContainer.id, fragment, ConversationEntryFragment.GA_TAG)
                .commit()
        }
    }
}
