/*
 * Turns a button's interaction stream into an animated shadow elevation. shadowElevation collects
 * start and end events into a list of interactions still in progress. It maps the newest one, or
 * disabled, to one of five elevations and drives an Animatable toward that value. Changes animate
 * through an animateTo overload that takes the previous and next interactions.
 * InteractionAnimationSpecs maps those interactions to tweens. CustomButtonElevationDefaults
 * supplies the stock values.
 */
package com.sollatra.torq_android_shared.widget.button

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shadow elevation of a CustomButton for each state: the latest interaction still in progress
 * picks the value, and changes animate with InteractionAnimationSpecs.
 */
class ButtonElevation(
    private val defaultElevation: Dp,
    private val pressedElevation: Dp,
    private val focusedElevation: Dp,
    private val hoveredElevation: Dp,
    private val disabledElevation: Dp,
) {
    @Composable
    fun shadowElevation(enabled: Boolean, interactionSource: InteractionSource): State<Dp> {
        // Holds only interactions still in progress. Each end event removes its matching start, so
        // the list is empty once every interaction has ended.
        val interactions = remember { mutableStateListOf<Interaction>() }
        // Keyed on the source, so collection restarts if a different source is passed in.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                    is DragInteraction.Start -> interactions.add(interaction)
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                }
            }
        }

        // The newest start wins. Hovering and then pressing gives Press, so pressedElevation
        // applies. Releasing leaves Hover Enter last, which goes back to hoveredElevation (1.dp by
        // default).
        val interaction = interactions.lastOrNull()
        // Disabled overrides any interaction in progress.
        val target = if (!enabled) {
            disabledElevation
        } else {
            when (interaction) {
                is PressInteraction.Press -> pressedElevation
                is HoverInteraction.Enter -> hoveredElevation
                is FocusInteraction.Focus -> focusedElevation
                is DragInteraction.Start -> pressedElevation
                else -> defaultElevation
            }
        }

        // The Animatable starts at the first target. Later targets reach it only through the
        // effect below.
        val animatable = remember { Animatable(target, Dp.VectorConverter) }
        // A one-slot array holds the previous interaction without being observed state, so writing
        // it never triggers recomposition.
        val lastInteraction = remember { arrayOfNulls<Interaction>(1) }
        // Keyed on target alone. An interaction change that gives the same elevation, such as
        // focus to press with the defaults (both 0.dp), does not relaunch the effect.
        LaunchedEffect(target) {
            if (!enabled) {
                // Disabled buttons change elevation at once.
                animatable.snapTo(target)
            } else {
                // from is the interaction recorded by the last completed run, and to is the
                // current one.
                animatable.animateTo(target, from = lastInteraction[0], to = interaction)
            }
            // This runs only after the snap or animation finishes. If target changes
            // mid-animation, the effect is cancelled and this line is skipped.
            lastInteraction[0] = interaction
        }
        // Read-only state that updates on every animation frame.
        return animatable.asState()
    }
}

/**
 * Default elevations of a CustomButton.
 */
object CustomButtonElevationDefaults {
    /**
     * With these defaults only hover differs (1.dp), so press, focus, drag and disabled all leave
     * the shadow at 0.dp.
     */
    val defaultElevation: Dp = 0.dp
    val pressedElevation: Dp = 0.dp
    val focusedElevation: Dp = 0.dp
    val hoveredElevation: Dp = 1.dp
    val disabledElevation: Dp = 0.dp
}

/**
 * Which tween an elevation change uses: entering a press, focus or drag uses the press tween and
 * entering a hover the hover tween; leaving any of them uses the release tween.
 */
object InteractionAnimationSpecs {
    /**
     * Chooses the tween by the interaction being entered, so focus shares the press tween. Any
     * other interaction type gives null.
     */
    fun interactionElevationSpec(to: Interaction): AnimationSpec<Dp>? = when (to) {
        is PressInteraction.Press -> pressTweenSpec
        is DragInteraction.Start -> pressTweenSpec
        is HoverInteraction.Enter -> hoverTweenSpec
        is FocusInteraction.Focus -> pressTweenSpec
        else -> null
    }

    /**
     * Chooses the tween by the interaction being left. Leaving any of the four tracked
     * interactions gives the release tween, and any other type gives null.
     */
    fun interactionElevationSpecWithHover(from: Interaction): AnimationSpec<Dp>? = when (from) {
        is PressInteraction.Press -> releaseTweenSpec
        is DragInteraction.Start -> releaseTweenSpec
        is HoverInteraction.Enter -> releaseTweenSpec
        is FocusInteraction.Focus -> releaseTweenSpec
        else -> null
    }
}
