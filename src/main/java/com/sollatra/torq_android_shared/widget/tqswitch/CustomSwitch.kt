/*
 * Draws a two-state switch whose thumb slides horizontally across a rounded track. CustomSwitch
 * turns the style's focus width and computed track width into pixel offsets and animates the thumb
 * offset toward the one that matches `checked`. It also builds a SwitchColors set from the style's
 * color tokens and passes everything to SwitchImpl, which draws the track, an optional check or
 * close icon, and the thumb. The private size helpers derive every dimension from the same
 * TQSwitchStyle, and both the thumb travel and the track width build on totalWidth. The four
 * resolve functions choose one color from SwitchColors based on the enabled and checked flags.
 */
package com.sollatra.torq_android_shared.widget.tqswitch

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.bottom
import com.sollatra.torq_android_shared.utils.translate.left
import com.sollatra.torq_android_shared.utils.translate.right
import com.sollatra.torq_android_shared.utils.translate.topEdge
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * One 100 ms tween shared by every switch instance, used for each slide of the thumb between its
 * two resting offsets.
 */
private val animationSpec = TweenSpec<Float>(durationMillis = 100)

/**
 * The caller owns `checked`, so the switch only moves when the caller passes a new value. A null
 * onCheckedChange leaves the switch non-interactive, and it then only displays state.
 */
@Composable
fun CustomSwitch(
    viewModel: TQSwitchStyle,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The unchecked resting offset, converted from dp to pixels with the current density.
    val focusWidth = with(LocalDensity.current) { viewModel.focusWidth.dp.toPx() }
    // The checked resting offset in pixels. It depends on `checked` because spacing and track
    // offset come from the style per state.
    val trackWidth = with(LocalDensity.current) { trackWidth(viewModel, checked).dp.toPx() }

    val selectOffset = { isChecked: Boolean -> if (isChecked) trackWidth else focusWidth }
    // For example, with focusWidth 2 and trackWidth 26 (in dp before conversion), an unchecked
    // switch targets 2 dp and a checked one targets 26 dp.
    val targetValue = selectOffset(checked)

    // The Animatable is created once from the first target and is not re-keyed. Later changes
    // reach it only through the effect below.
    val offset = remember { Animatable(targetValue) }
    val scope = rememberCoroutineScope()

    // Keep the focus width as the lower bound of the thumb offset
    SideEffect {
        // This runs after every successful composition, so the bound follows any change in
        // focusWidth, such as a density or style change.
        offset.updateBounds(lowerBound = focusWidth)
    }

    // Keyed on `checked`, so the block runs at the first composition and again only when the
    // checked state flips. A change in style alone does not start a new animation.
    DisposableEffect(checked) {
        // This skips a redundant animation when the thumb already sits at the target, for example
        // on first composition. Starting a new animateTo cancels any slide still in progress on
        // the same Animatable.
        if (offset.value != targetValue) {
            scope.launch {
                offset.animateTo(targetValue, animationSpec)
            }
        }

        // Nothing needs releasing. The launched animation belongs to the remembered coroutine
        // scope.
        onDispose { }
    }

    // Indication is null here because the ripple is drawn on the thumb in SwitchImpl, using the
    // same interactionSource.
    val toggleableModifier = if (onCheckedChange != null) {
        Modifier.toggleable(
            value = checked,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Switch,
            onValueChange = onCheckedChange
        )
    } else Modifier

    Box(
        modifier = modifier
            .then(toggleableModifier)
            .wrapContentSize(Alignment.Center)
    ) {
        // Enabled colors come from the FOCUS token state and disabled colors from the DISABLED
        // state, each resolved for the current background.
        val colors = SwitchDefaults.colors(
            checkedThumbColor = viewModel.getThumbToken(ComponentState.FOCUS, true).toColorFromToken(backgrounds),
            checkedTrackColor = viewModel.getBackgroundToken(ComponentState.FOCUS, true).toColorFromToken(backgrounds),
            checkedBorderColor = viewModel.getBorderToken(ComponentState.FOCUS, true).toColorFromToken(backgrounds),
            checkedIconColor = viewModel.getLabelToken(ComponentState.FOCUS, true).toColorFromToken(backgrounds),

            uncheckedThumbColor = viewModel.getThumbToken(ComponentState.FOCUS, false).toColorFromToken(backgrounds),
            uncheckedTrackColor = viewModel.getBackgroundToken(ComponentState.FOCUS, false).toColorFromToken(backgrounds),
            uncheckedBorderColor = viewModel.getBorderToken(ComponentState.FOCUS, false).toColorFromToken(backgrounds),
            uncheckedIconColor = viewModel.getLabelToken(ComponentState.FOCUS, false).toColorFromToken(backgrounds),

            disabledCheckedThumbColor = viewModel.getThumbToken(ComponentState.DISABLED, true).toColorFromToken(backgrounds),
            disabledCheckedTrackColor = viewModel.getBackgroundToken(ComponentState.DISABLED, true).toColorFromToken(backgrounds),
            disabledCheckedBorderColor = viewModel.getBorderToken(ComponentState.DISABLED, true).toColorFromToken(backgrounds),
            disabledCheckedIconColor = viewModel.getLabelToken(ComponentState.DISABLED, true).toColorFromToken(backgrounds),

            disabledUncheckedThumbColor = viewModel.getThumbToken(ComponentState.DISABLED, false).toColorFromToken(backgrounds),
            disabledUncheckedTrackColor = viewModel.getBackgroundToken(ComponentState.DISABLED, false).toColorFromToken(backgrounds),
            disabledUncheckedBorderColor = viewModel.getBorderToken(ComponentState.DISABLED, false).toColorFromToken(backgrounds),
            disabledUncheckedIconColor = viewModel.getLabelToken(ComponentState.DISABLED, false).toColorFromToken(backgrounds),
        )

        // The offset is passed as State so that SwitchImpl reads the animated value during its own
        // composition.
        SwitchImpl(
            viewModel = viewModel,
            checked = checked,
            enabled = enabled,
            colors = colors,
            offset = offset.asState(),
            content = content,
            interactionSource = interactionSource,
            backgrounds = backgrounds,
            shape = RoundedCornerShape(viewModel.fullRadius)
        )
    }
}

@Composable
private fun BoxScope.SwitchImpl(
    viewModel: TQSwitchStyle,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    checked: Boolean,
    enabled: Boolean,
    colors: SwitchColors,
    offset: State<Float>,
    content: (@Composable () -> Unit)?,
    interactionSource: InteractionSource,
    shape: Shape,
) {
    // Each color is picked by enabled first, then by checked. This gives one of four entries per
    // color role.
    val colorTrack = resolveTrackColor(colors, enabled, checked)
    val colorThumb = resolveThumbColor(colors, enabled, checked)
    val colorIcon = resolveContentColor(colors, enabled, checked)
    val colorBorder = resolveBorderColor(colors, enabled, checked)

    // While a press is active, the thumb stops following the animation and shows at the resting
    // offset for the current state.
    val pressed by interactionSource.collectIsPressedAsState()
    val offsetValue = if (pressed) {
        with(LocalDensity.current) {
            (if (checked) trackWidth(viewModel, true) else viewModel.focusWidth).dp.toPx()
        }
    } else {
        // When not pressed, the thumb follows the Animatable, which may be mid-slide.
        offset.value
    }
    val shapeForTrack = RoundedCornerShape(viewModel.fullRadius)
    // The track width is checkedOffset and its height is thumbSize, so the track is tall enough
    // for the thumb plus its vertical spacing.
    Box(
        Modifier
            .align(Alignment.Center)
            .width(checkedOffset(viewModel, checked).dp)
            .height(thumbSize(viewModel, checked).dp)
            .border(
                width = viewModel.getBorderWidth(checked).dp,
                color = colorBorder,
                shape = shapeForTrack
            )
            .background(colorTrack, shapeForTrack)
    ) {
        // The icon sits on the side opposite the resting thumb. A checked switch shows CHECK at
        // the start, and an unchecked switch shows CLOSE at the end.
        if (viewModel.showIcon) {
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(viewModel.getSpacing(checked).toPaddingValues()),
                contentAlignment = if (checked) Alignment.CenterStart else Alignment.CenterEnd
            ) {
                // The tint reads the ENABLED label token directly instead of colorIcon, so this
                // icon keeps the same tint when the switch is disabled.
                Icon(
                    painterResource(
                        id = (if (checked) IconDirectory.CHECK else IconDirectory.CLOSE).drawableId,
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(viewModel.textSize.dp),
                    tint = viewModel.getLabelToken(ComponentState.ENABLED, checked).toColorFromToken(backgrounds),
                )
            }
        }

        // Thumb
        Box(
            Modifier
                .align(Alignment.CenterStart)
                .offset { IntOffset(offsetValue.roundToInt(), 0) }
                .shadow(
                    viewModel.icon.y.dp,
                    RoundedCornerShape(viewModel.fullRadius),
                    clip = false,
                    spotColor = viewModel.icon.color ?: DefaultShadowColor
                )
                .indication(
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = false,
                        radius = (thumbSize(viewModel, checked) / 2).dp
                    )
                )
                .requiredSize(viewModel.iconSize.dp)
                .background(colorThumb, shape = shape),
            contentAlignment = Alignment.Center,
        ) {
            // Caller content inside the thumb gets colorIcon as LocalContentColor. Without
            // content, the thumb is a plain colored circle.
            if (content != null) {
                CompositionLocalProvider(LocalContentColor provides colorIcon, content = content)
            }
        }
    }
}

/**
 * Uses viewModel to calculate size of switch minus focus width (when focus width is added to size,
 * it will be equal to size of elements)
 */
private fun totalWidth(viewModel: TQSwitchStyle, isChecked: Boolean): Float =
    viewModel.textSize + viewModel.getTrackOffset(isChecked) + viewModel.getSpacing(isChecked).left.value +
            viewModel.getSpacing(isChecked).right.value - 2 * viewModel.focusWidth

/**
 * Get entire size of button
 */
private fun trackWidth(viewModel: TQSwitchStyle, isChecked: Boolean): Float =
    viewModel.focusWidth + totalWidth(viewModel, isChecked)

/**
 * Returns the thumb fill for the switch's current enabled and checked state.
 */
private fun resolveThumbColor(
    colors: SwitchColors,
    enabled: Boolean,
    checked: Boolean
): Color = if (enabled) {
    if (checked) {
        colors.checkedThumbColor
    } else {
        colors.uncheckedThumbColor
    }
} else {
    if (checked) {
        colors.disabledCheckedThumbColor
    } else {
        colors.disabledUncheckedThumbColor
    }
}

/**
 * Returns the track fill, chosen the same way as the thumb color.
 */
private fun resolveTrackColor(
    colors: SwitchColors,
    enabled: Boolean,
    checked: Boolean
): Color = if (enabled) {
    if (checked) {
        colors.checkedTrackColor
    } else {
        colors.uncheckedTrackColor
    }
} else {
    if (checked) {
        colors.disabledCheckedTrackColor
    } else {
        colors.disabledUncheckedTrackColor
    }
}

/**
 * Returns the outline color for the track border.
 */
private fun resolveBorderColor(
    colors: SwitchColors,
    enabled: Boolean,
    checked: Boolean
): Color = if (enabled) {
    if (checked) {
        colors.checkedBorderColor
    } else {
        colors.uncheckedBorderColor
    }
} else {
    if (checked) {
        colors.disabledCheckedBorderColor
    } else {
        colors.disabledUncheckedBorderColor
    }
}

/**
 * Returns the color given to thumb content through LocalContentColor.
 */
private fun resolveContentColor(
    colors: SwitchColors,
    enabled: Boolean,
    checked: Boolean
): Color = if (enabled) {
    if (checked) {
        colors.checkedIconColor
    } else {
        colors.uncheckedIconColor
    }
} else {
    if (checked) {
        colors.disabledCheckedIconColor
    } else {
        colors.disabledUncheckedIconColor
    }
}

/**
 * Get size of inner part of switch
 */
private fun thumbSize(viewModel: TQSwitchStyle, isChecked: Boolean): Float =
    viewModel.iconSize + viewModel.getSpacing(isChecked).topEdge.value + viewModel.getSpacing(isChecked).bottom.value

/**
 * The full track width. For example, with iconSize 20, left and right spacing of 4 each, track
 * radius 2 and totalWidth 24, the width is 20 + 4 + 4 − 2 + 24 = 50. A checked thumb then starts
 * at trackWidth 26 (focusWidth 2 plus totalWidth 24) and ends at 46, inside the track.
 */
private fun checkedOffset(viewModel: TQSwitchStyle, isChecked: Boolean): Float =
    viewModel.iconSize + viewModel.getSpacing(isChecked).left.value + viewModel.getSpacing(isChecked).right.value -
            viewModel.getTrackRadius(isChecked) + totalWidth(viewModel, isChecked)
