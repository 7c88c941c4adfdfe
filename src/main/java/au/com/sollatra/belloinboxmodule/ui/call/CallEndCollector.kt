/*
 * Acts on call events from the router flow, and only on DismissScreen: it either opens the
 * conversation screen or closes the call activity and its task.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.belloinboxmodule.ui.call.CallViewModel.CallEvent
import au.com.sollatra.belloinboxmodule.util.ContextUtils

import kotlinx.coroutines.flow.FlowCollector

internal class CallEndCollector(private val activity: CallActivity) : FlowCollector<RouterEvent<out CallEvent>> {
    override suspend fun emit(event: RouterEvent<out CallEvent>) {
        val unhandledCallEvent = event.peekContent()
        when (unhandledCallEvent) {
            CallEvent.DismissScreen -> {
                // getBooleanExtra returns false when the intent has no such extra, so redirecting
                // is off unless the launcher asks for it.
                val redirectOnCallEnd = activity.intent.getBooleanExtra("redirect_on_call_end", false)
                val outcomeServiceResponse = activity.viewModel.canRedirectOnCallEnd
                val shouldShowSurvey = activity.viewModel.shouldShowSurvey
                // All four checks must pass to redirect; for example, if the extra and both view
                // model flags are true but the device is locked, the activity finishes instead.
                if (redirectOnCallEnd && outcomeServiceResponse && shouldShowSurvey && !with(ContextUtils) { activity.isDeviceLocked() }) {
                    activity.openConversationScreen()
                } else {
                    /**
                     * Closes the Activity and removes its task from the Recent apps list.
                     */
                    activity.finishAndRemoveTask()
                }
            }

            else -> { /* no-op */ }
        }
    }
}
