/*
 * Passes every event collected from the view model's call event flow to the activity's onCallEvent
 * handler.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils

internal class CallEventObserver(
    private val viewModel: CallViewModel,
    private val activity: CallActivity
) {

    /**
     * The with block brings collectEvent from RouterEventUtils into scope for the flow.
     */
    suspend fun collect() = with(RouterEventUtils) {
        viewModel.callEventFlow.collectEvent { event ->
            activity.onCallEvent(event)
        }
    }
}
