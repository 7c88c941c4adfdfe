package au.com.sollatra.buyingmodule.ui.merlin

import app.screen.ActionButton
import app.screen.ScreenAction

/**
 * A prompt a Merlin screen shows over its content (see [MerlinViewModel.showPrompt]): a heading, a
 * line of text and the options to pick from. [onAction] receives the action of the option picked.
 */
data class MerlinPrompt(
    val heading: String,
    val subText: String,
    val options: List<ActionButton>?,
    val onAction: (ScreenAction) -> Unit,
)
