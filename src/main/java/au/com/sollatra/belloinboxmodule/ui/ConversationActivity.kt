package au.com.sollatra.belloinboxmodule.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.sollatra.bellobasemodule.conversationId
import au.com.sollatra.belloinboxmodule.databinding.ActivityBelloConversationBinding
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.belloinboxmodule.ui.chat.ConversationFragment
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ConversationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opens one conversation full screen (e.g. from a push notification). The conversation id comes
 * in the intent; [OPEN_ACTIVITY] tells whether this screen is currently shown.
 */
class ConversationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBelloConversationBinding

    /** Shared with the chat fragment, whose phone layout opens the conversation selected here. */
    private val conversationViewModel: ConversationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBelloConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent?.getStringExtra(IBelloInboxService.ARG_CONVERSATION_ID)?.let {
            conversationId = it
            conversationViewModel.updateSelectedConversation(it)
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.fragmentContainer.id,
                    ConversationFragment.newInstance(action = intent?.getStringExtra(ARG_ACTION))
                )
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        startedCount++
        OPEN_ACTIVITY = true
    }

    override fun onStop() {
        startedCount--
        OPEN_ACTIVITY = startedCount > 0
        super.onStop()
    }

    companion object {
        private const val ARG_ACTION = "action"

        /** Number of instances currently between onStart and onStop. */
        private var startedCount = 0

        @JvmStatic
        var OPEN_ACTIVITY = false
            private set
    }
}
