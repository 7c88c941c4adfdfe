/*
 * Holds fixed composable lambdas for the active call screen. The first renders ActiveCallScreen
 * with hard-coded sample call data. The second passes that first lambda to
 * ActiveCallScreenContainer as its content.
 */
package au.com.sollatra.belloinboxmodule.ui.audio.compose

import androidx.compose.runtime.Composable
import au.com.sollatra.belloinboxmodule.model.call.CallControlButton
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo

/**
 * Composable lambda singletons used by ActiveCall.kt.
 */
internal object `ComposableSingletons$ActiveCallKt` {
    /**
     * The sample state shows the speaker off and mute on, and its button handler does nothing, so
     * pressing a button changes no state.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
        ActiveCallScreen(
            userName = "Adam",
            carTitle = "2012 Kia Rio SLS",
            callStateLabel = "00:02",
            buttons = listOf(
                CallControlButton.Speaker(isSpeakerOn = false),
                CallControlButton.Mute(isMuted = true),
                CallControlButton.EndCall,
            ),
            onButtonPressed = {},
        )
    }

    internal val lambda_2: @Composable ((TQSelraNo) -> Unit) -> Unit = @Composable {
        ActiveCallScreenContainer(content = lambda_1)
    }
}
