/*
 * Hosts the call screen's Compose content by wrapping the active call layout in the theme and
 * container and feeding it the view model's UI state.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import app.theme4.AppTheme

import au.com.sollatra.belloinboxmodule.ui.audio.compose.ActiveCallScreenContainer

internal class CallScreenHost(private val activity: CallActivity) {

    @Composable
    fun Content() {
        // collectAsState turns the StateFlow into Compose State, so the screen recomposes on each
        // new value.
        val uiState = activity.viewModel.uiState.collectAsState()
        AppTheme(false) {
            ActiveCallScreenContainer {
                ActiveCallContent(activity = activity, uiState = uiState)
            }
        }
    }
}
