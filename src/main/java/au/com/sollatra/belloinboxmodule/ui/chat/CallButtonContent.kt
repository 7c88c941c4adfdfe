/*
 * Draws a full-width, centred call label on the conversation screen. Tapping it asks the
 * fragment's view model to start the call flow, passing the fragment's permissions launcher. Next
 * to the label sits a tooltip popup that shows the call onboarding text whenever
 * callOnBoardingDisplayed is false.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.TooltipPopup

class CallButtonContent(
    private val fragment: ConversationFragment,
    private val callOnBoardingDisplayed: Boolean,
) {

    @Composable
    operator fun invoke() {

        val interactionSource = remember { MutableInteractionSource() }
        // Keying remember on fragment keeps one lambda across recompositions, so clickable gets a
        // stable onClick; a different fragment instance yields a new lambda.
        val onClick = remember(fragment) {
            {
                fragment.conversationMessageViewModel.onCallButtonClicked(fragment.permissionsLauncher)
            }
        }

        // With indication set to null, a tap gives no ripple or pressed highlight.
        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The button's word (no icon of its own here).
            Text(fragment.getString(R.string.call))
            // Whether the popup shows depends only on the constructor flag.
            TooltipPopup(
                onDismissRequest = { },
                showPopup = !callOnBoardingDisplayed,
                topAlignment = false,
                content = { CallButtonTextContent(fragment)() }
            )
        }
    }

}
