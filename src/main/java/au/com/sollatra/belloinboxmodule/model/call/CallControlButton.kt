package au.com.sollatra.belloinboxmodule.model.call

import androidx.compose.ui.graphics.Color
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.ui.call.AnswerCallButtonBackgroundGreen
import au.com.sollatra.belloinboxmodule.ui.call.AnswerCallButtonBackgroundGreen_Pressed
import au.com.sollatra.belloinboxmodule.ui.call.CallScreenButtonActiveBackground
import au.com.sollatra.belloinboxmodule.ui.call.EndCallButtonBackgroundRed
import au.com.sollatra.belloinboxmodule.ui.call.EndCallButtonBackgroundRed_Pressed
import au.com.sollatra.core.ui.utils.StringSource

sealed class CallControlButton(
    val isEnabled: Boolean = true,
    val iconResId: Int,
    val label: StringSource? = null
) {
    /**
     * Callers pass the live press state; each subtype picks its pressed and resting colours.
     */
    abstract fun getBackgroundColor(isPressed: Boolean): Color
    abstract fun getIconColor(): Color

    data object AnswerCall : CallControlButton(
        iconResId = R.drawable.call_filled,
        label = StringSource.Res(R.string.label_answer_call)
    ) {
        override fun getBackgroundColor(isPressed: Boolean): Color {
            return if (isPressed) {
                AnswerCallButtonBackgroundGreen_Pressed
            } else {
                AnswerCallButtonBackgroundGreen
            }
        }

        override fun getIconColor(): Color = Color.White
    }

    data object DeclineCall : CallControlButton(
        iconResId = R.drawable.decline_call,
        label = StringSource.Res(R.string.label_decline_call)
    ) {
        override fun getBackgroundColor(isPressed: Boolean): Color {
            return if (isPressed) {
                EndCallButtonBackgroundRed_Pressed
            } else {
                EndCallButtonBackgroundRed
            }
        }

        override fun getIconColor(): Color = Color.White
    }

    data object CallAgain : CallControlButton(
        iconResId = R.drawable.call_filled,
        label = StringSource.Res(R.string.label_call_again)
    ) {
        /**
         * Call again reuses the answer button's green.
         */
        override fun getBackgroundColor(isPressed: Boolean): Color {
            return if (isPressed) {
                AnswerCallButtonBackgroundGreen_Pressed
            } else {
                AnswerCallButtonBackgroundGreen
            }
        }

        override fun getIconColor(): Color = Color.White
    }

    data object Cancel : CallControlButton(
        iconResId = R.drawable.decline_call,
        label = StringSource.Res(R.string.label_cancel)
    ) {
        /**
         * Cancel uses the neutral translucent white (0.15 at rest, 0.3 pressed) rather than the
         * decline red, though it shares the decline icon.
         */
        override fun getBackgroundColor(isPressed: Boolean): Color {
            return if (isPressed) {
                Color.White.copy(alpha = 0.3f)
            } else {
                Color.White.copy(alpha = 0.15f)
            }
        }

        override fun getIconColor(): Color = Color.White
    }

    /**
     * EndCall has no label, leaving label null, like Mute and Speaker.
     */
    data object EndCall : CallControlButton(
        iconResId = R.drawable.call_end
    ) {
        override fun getBackgroundColor(isPressed: Boolean): Color {
            return if (isPressed) {
                EndCallButtonBackgroundRed_Pressed
            } else {
                EndCallButtonBackgroundRed
            }
        }

        override fun getIconColor(): Color = Color.White
    }

    /**
     * Unlike the data objects, this carries state, so Mute(true) and Mute(false) are unequal and
     * compose the same way as any new value.
     */
    data class Mute(
        val isMuted: Boolean = false
    ) : CallControlButton(
        iconResId = R.drawable.mic_off
    ) {
        override fun getBackgroundColor(isPressed: Boolean): Color {
            // Pressed is checked first, so a pressed Mute shows the neutral 0.3-alpha white even
            // while muted; the active background appears only at rest.
            return when {
                isPressed -> Color.White.copy(alpha = 0.3f)
                isMuted -> CallScreenButtonActiveBackground
                else -> Color.White.copy(alpha = 0.15f)
            }
        }

        /**
         * The icon follows only isMuted, not the press, so it stays black while a muted button is
         * held.
         */
        override fun getIconColor(): Color {
            return when {
                isMuted -> Color.Black
                else -> Color.White
            }
        }
    }

    data class Speaker(
        val isSpeakerOn: Boolean = false
    ) : CallControlButton(
        iconResId = R.drawable.volume_up
    ) {
        override fun getBackgroundColor(isPressed: Boolean): Color {
            // Same precedence as Mute: a press overrides the speaker-on background.
            return when {
                isPressed -> Color.White.copy(alpha = 0.3f)
                isSpeakerOn -> CallScreenButtonActiveBackground
                else -> Color.White.copy(alpha = 0.15f)
            }
        }

        override fun getIconColor(): Color {
            return when {
                isSpeakerOn -> Color.Black
                else -> Color.White
            }
        }
    }
}
