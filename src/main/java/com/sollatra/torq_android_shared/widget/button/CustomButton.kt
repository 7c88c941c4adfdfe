/*
 * Draws a button as a clickable Surface. Its container and content colors follow the enabled flag,
 * and its shadow elevation comes from a ButtonElevation that reads the same interaction source the
 * Surface writes to. Content sits in a centered, padded Row, with a content color and the
 * labelLarge text style supplied through composition locals. Tween specs and an Animatable
 * extension pick how elevation moves when an interaction starts or ends, and snap when no spec
 * applies.
 */
package com.sollatra.torq_android_shared.widget.button

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Passing a null elevation gives no shadow. A caller-supplied interactionSource lets outside code
 * watch the same press, hover and focus events that drive the elevation.
 */
@Composable
public fun CustomButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = customButtonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    val containerColor = colors.containerColorFor(enabled)
    val contentColor = colors.contentColorFor(enabled)
    // If elevation is null, the safe calls fall through to 0.dp, so the Surface draws no shadow.
    val shadowElevation = elevation?.shadowElevation(enabled, interactionSource)?.value ?: 0.dp
    // Tonal elevation is held at zero, so only the shadow reflects the elevation state.
    val tonalElevation = 0.dp
    Surface(
        onClick = onClick,
        modifier = modifier.semantics { setButtonRole() },
        enabled = enabled,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
        border = border,
        interactionSource = interactionSource
    ) {
        // Text inside the content inherits contentColor and labelLarge unless it sets its own.
        ProvideContentColorTextStyle(
            contentColor = contentColor,
            textStyle = MaterialTheme.typography.labelLarge
        ) {
            // Padding is applied inside the Surface, so the padded area stays part of the
            // clickable shape.
            Row(
                modifier = Modifier.padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                content()
            }
        }
    }
}

private fun SemanticsPropertyReceiver.setButtonRole() {
    role = Role.Button
}

@Composable
fun ProvideContentColorTextStyle(
    contentColor: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit
) {
    // Values set in textStyle override the inherited style, and unset ones are kept. For example,
    // an inherited italic style merged with labelLarge stays italic unless labelLarge sets a font
    // style.
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides mergedStyle,
        content = content
    )
}

/**
 * A cubic Bézier with control points (0.4, 0) and (0.6, 1), used by the release and hover specs.
 */
private val standardEasing: Easing = CubicBezierEasing(
    0.4f,
    0f,
    0.6f,
    1f
)

val pressTweenSpec =
    TweenSpec<Dp>(
        durationMillis = 120,
        easing = FastOutSlowInEasing
    )
val releaseTweenSpec =
    TweenSpec<Dp>(
        durationMillis = 150,
        easing = standardEasing
    )
val hoverTweenSpec =
    TweenSpec<Dp>(
        durationMillis = 120,
        easing = standardEasing
    )

/**
 * Animates to [target] with the spec for the interaction being entered or left,
 * or snaps to it when no spec applies.
 */
suspend fun Animatable<Dp, *>.animateTo(
    target: Dp,
    from: Interaction?,
    to: Interaction?
) {
    // The interaction being entered takes precedence. For a press followed by a release (to =
    // null), the spec comes from the press being left. With both null, the value jumps to target.
    val animationSpec = when {
        to != null -> InteractionAnimationSpecs.interactionElevationSpec(to)
        from != null -> InteractionAnimationSpecs.interactionElevationSpecWithHover(from)
        else -> null
    }
    if (animationSpec != null) {
        this.animateTo(target, animationSpec)
    } else {
        this.snapTo(target)
    }
}

/**
 * With enabled = false, the disabled container color is returned.
 */
fun ButtonColors.containerColorFor(enabled: Boolean):
        Color {
    return if (enabled) containerColor else disabledContainerColor
}

fun ButtonColors.contentColorFor(enabled: Boolean):
        Color {
    return if (enabled) contentColor else disabledContentColor
}

/**
 * Each parameter falls back to CustomButtonElevationDefaults, so passing only pressedElevation =
 * 2.dp keeps the other four defaults.
 */
@Composable
fun customButtonElevation(
    defaultElevation: Dp = CustomButtonElevationDefaults.defaultElevation,
    focusedElevation: Dp = CustomButtonElevationDefaults.focusedElevation,
    hoveredElevation: Dp = CustomButtonElevationDefaults.hoveredElevation,
    pressedElevation: Dp = CustomButtonElevationDefaults.pressedElevation,
    disabledElevation: Dp = CustomButtonElevationDefaults.disabledElevation,
): ButtonElevation = ButtonElevation(
    defaultElevation = defaultElevation,
    focusedElevation = focusedElevation,
    hoveredElevation = hoveredElevation,
    pressedElevation = pressedElevation,
    disabledElevation = disabledElevation
)
