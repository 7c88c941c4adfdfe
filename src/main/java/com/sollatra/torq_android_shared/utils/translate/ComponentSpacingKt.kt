package com.sollatra.torq_android_shared.utils.translate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * These getters read gapX, gapY and internalGap. Inside the when branches below, members such as
 * Padding.start take precedence over these extensions.
 */
val ComponentSpacing.start: Dp
    get() = gapX.dp

val ComponentSpacing.top: Dp
    get() = gapY.dp

val ComponentSpacing.end: Dp
    get() = internalGap.dp

fun ComponentSpacing.toPaddingValues(): PaddingValues {
    // The when has no else branch, so every ComponentSpacing subtype must be handled here.
    return when (this) {
        is ComponentSpacing.Padding -> PaddingValues(
            start = start.dp,
            top = top.dp,
            end = end.dp,
            bottom = bottom.dp
        )

        is ComponentSpacing.Axis -> PaddingValues(
            horizontal = x.dp,
            vertical = y.dp
        )

        is ComponentSpacing.All -> PaddingValues(all = all.dp)
    }
}

/**
 * Axis uses one value for both sides: x = 8, y = 4 gives left = right = 8.dp and topEdge = bottom
 * = 4.dp.
 */
val ComponentSpacing.left: Dp
    get() = when (this) {
        is ComponentSpacing.Axis -> x.dp
        is ComponentSpacing.Padding -> start.dp
        is ComponentSpacing.All -> all.dp
    }

val ComponentSpacing.right: Dp
    get() = when (this) {
        is ComponentSpacing.Axis -> x.dp
        is ComponentSpacing.Padding -> end.dp
        is ComponentSpacing.All -> all.dp
    }

val ComponentSpacing.topEdge: Dp
    get() = when (this) {
        is ComponentSpacing.Axis -> y.dp
        is ComponentSpacing.Padding -> top.dp
        is ComponentSpacing.All -> all.dp
    }

val ComponentSpacing.bottom: Dp
    get() = when (this) {
        is ComponentSpacing.Axis -> y.dp
        is ComponentSpacing.Padding -> bottom.dp
        is ComponentSpacing.All -> all.dp
    }

/**
 * WindowInsets left and right are absolute, unlike PaddingValues start and end, so they do not
 * swap in right-to-left layouts.
 */
fun ComponentSpacing.toModifierPadding(): WindowInsets {
    return when (this) {
        is ComponentSpacing.Padding -> WindowInsets(
            left = start.dp,
            top = top.dp,
            right = end.dp,
            bottom = bottom.dp,
        )

        is ComponentSpacing.Axis -> WindowInsets(
            left = x.dp,
            right = x.dp,
            top = y.dp,
            bottom = y.dp,
        )

        is ComponentSpacing.All -> WindowInsets(
            left = all.dp,
            top = all.dp,
            right = all.dp,
            bottom = all.dp,
        )
    }
}

/**
 * The four sides as padding, the same as toPaddingValues.
 */
fun ComponentSpacing.toPaddingDp(): PaddingValues = toPaddingValues()

/**
 * Space between items laid out side by side (gapX).
 */
fun ComponentSpacing.toHorizontalSpacingDp(): Dp = gapX.dp

/**
 * Space between items laid out one above the other (gapY).
 */
fun ComponentSpacing.toVerticalSpacingDp(): Dp = gapY.dp

/** Padding of the start and end sides: Padding's start, Axis's x, All's value. */
fun ComponentSpacing.getHorizontalPadding(): Dp = when (this) {
    is ComponentSpacing.Padding -> start.dp
    is ComponentSpacing.Axis -> x.dp
    is ComponentSpacing.All -> all.dp
}

/** Padding of the top and bottom sides: Padding's top, Axis's y, All's value. */
fun ComponentSpacing.getVerticalPadding(): Dp = when (this) {
    is ComponentSpacing.Padding -> top.dp
    is ComponentSpacing.Axis -> y.dp
    is ComponentSpacing.All -> all.dp
}

/** The gap between a component's own items. */
fun ComponentSpacing.getInternalGap(): Dp = internalGap.dp

/** The horizontal gap of [spacing]. */
fun horizontalSpacing(spacing: ComponentSpacing): Dp = spacing.toHorizontalSpacingDp()

/** The vertical gap of [spacing]. */
fun verticalSpacing(spacing: ComponentSpacing): Dp = spacing.toVerticalSpacingDp()

/** [start] as a function, for callers that read it that way. */
@JvmName("startOf")
fun ComponentSpacing.getStart(): Dp = start

/** The gap between a component's items, the same as [getInternalGap]. */
fun ComponentSpacing.itemSpacing(): Dp = getInternalGap()
