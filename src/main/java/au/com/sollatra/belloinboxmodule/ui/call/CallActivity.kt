/*
 * Sets up the call screen: it shows over the lock screen, installs the back handler and Compose
 * content, starts two lifecycle collectors, and acts on the intent's screen action. Later intents
 * reach the same handling through onNewIntent. Call events from the view model are turned into
 * CallService starts, each with the matching action. openConversationScreen takes a Koin-provided
 * intent factory to open the call's conversation. onDestroy dismisses the tracked error dialogs
 * and then closes the Koin scope.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope
import app.functional.TernaryFunction
import au.com.sollatra.belloinboxmodule.model.call.CallUIState
import au.com.sollatra.belloinboxmodule.service.call.CallService
import au.com.sollatra.belloinboxmodule.ui.audio.compose.ActiveCallScreen
import au.com.sollatra.belloinboxmodule.util.calls.startCallService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.getScopeId
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Full-screen call screen, shown over the lock screen. It renders the call state from
 * [CallViewModel] and hands the user's answer/decline/call-again choices to [CallService]; the
 * screen closes (or opens the conversation) when the call is dismissed.
 */
class CallActivity : ComponentActivity(), AndroidScopeComponent {

    /** The Koin scope that the inbox module declares the call view model in. */
    override val scope: Scope by lazy { getKoin().getOrCreateScope(getScopeId(), named("callScope")) }

    /**
     * The view model is created on first access, not when the activity is constructed.
     */
    val viewModel: CallViewModel by lazy(CallViewModelProvider(this, null, null, null))

    /** Error dialogs on screen, closed together when a new call comes in. */
    val errorDialogs: MutableList<DialogInterface> = mutableListOf()

    /**
     * This is registered as a field initializer because registerForActivityResult must be called
     * before the activity is started. Each result is passed to the view model's permissions
     * helper.
     */
    val permissionsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.permissionsHelper.handleActivityResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showOverLockScreen()
        onBackPressedDispatcher.addCallback(this, CallBackPressedCallback())
        // Coroutines launched in lifecycleScope are cancelled when the activity is destroyed.
        setContent { CallScreenHost(this).Content() }
        lifecycleScope.launch { CallCreatedLifecycleCollector(this@CallActivity).collect() }
        lifecycleScope.launch { CallStartedLifecycleCollector(this@CallActivity).collect() }
        // Skipped after recreation, so a restored intent does not run answer or incoming-call
        // handling a second time.
        if (savedInstanceState == null) {
            handleScreenAction(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this newest call intent rather than the
        // first one.
        setIntent(intent)
        handleScreenAction(intent)
    }

    private fun handleScreenAction(intent: Intent?) {
        // A missing or unknown extra does nothing. For example, an intent without
        // EXTRA_CALL_SCREEN_ACTION leaves the screen as it is.
        when (intent?.getStringExtra(EXTRA_CALL_SCREEN_ACTION)) {
            CallService.ACTION_ANSWER_CALL -> viewModel.tryAnsweringCall(permissionsLauncher)
            CallService.ACTION_INCOMING_CALL -> viewModel.onIncomingCall(permissionsLauncher)
            else -> Unit
        }
    }

    private fun showOverLockScreen() {
        // Below API 27 (O_MR1) these activity methods do not exist, so the deprecated window flags
        // are used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    /**
     * The collection runs in the caller's scope, so it ends when that scope is cancelled.
     */
    fun observeCallEnd(scope: CoroutineScope) {
        scope.launch { viewModel.callEventFlow.collect(CallEndCollector(this@CallActivity)) }
    }

    fun observeEvents(scope: CoroutineScope) {
        scope.launch { CallEventObserver(viewModel, this@CallActivity).collect() }
        scope.launch { CallStateErrorObserver(viewModel, this@CallActivity).collect() }
    }

    /**
     * For example, a CallAgain event starts CallService with ACTION_OUTGOING_CALL.
     */
    fun onCallEvent(event: CallViewModel.CallEvent) {
        when (event) {
            CallViewModel.CallEvent.AnswerCall -> startCallService(CallService.ACTION_ANSWER_CALL)
            CallViewModel.CallEvent.DeclineCall -> startCallService(CallService.ACTION_DECLINE_CALL)
            CallViewModel.CallEvent.CallAgain -> startCallService(CallService.ACTION_OUTGOING_CALL)
            // Closing the screen is left to CallEndCollector.
            CallViewModel.CallEvent.DismissScreen -> Unit
        }
    }

    /** Replaces the call screen with the conversation the call belonged to. */
    fun openConversationScreen() {
        // A missing conversation id is passed to the factory as an empty string.
        val conversationId = viewModel.conversationId.orEmpty()
        val openConversation = get<TernaryFunction<Context, String, String?, Intent?>>()
        // If the factory returns null, nothing is started.
        openConversation.invoke(this, conversationId, null)?.let { startActivity(it) }
        // finishAndRemoveTask runs whether or not an intent was started, which removes the call
        // task from the recents list.
        finishAndRemoveTask()
    }

    override fun onDestroy() {
        // Dialogs are dismissed before super.onDestroy so they do not outlive the activity's
        // window.
        errorDialogs.forEach { it.dismiss() }
        errorDialogs.clear()
        super.onDestroy()
        // The scope is closed last, after super.onDestroy. It must not be used after this point.
        scope.close()
    }

    companion object {
        /**
         * handleScreenAction reads this extra from the starting intent and from each new intent.
         */
        const val EXTRA_CALL_SCREEN_ACTION = "call_screen_action"
    }
}

@Composable
internal fun ActiveCallContent(activity: CallActivity, uiState: State<CallUIState>) {
    // Reading .value during composition subscribes this composable, so it recomposes for each new
    // CallUIState.
    val state = uiState.value
    // Button presses go back to the view model together with the permissions launcher, so a button
    // that needs permissions can ask for them.
    ActiveCallScreen(
        userName = state.otherParticipant,
        carTitle = state.vehicle,
        callStateLabel = state.statusMessage.getValue(LocalContext.current),
        buttons = state.buttons,
        onButtonPressed = { button -> activity.viewModel.onButtonPressed(button, activity.permissionsLauncher) },
    )
}
