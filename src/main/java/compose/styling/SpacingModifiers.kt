/*
 * Turns the styling Space and Spacing models into Compose padding modifiers, PaddingValues and
 * child arrangements. A Spacing holds a margin, a padding and a separator space. The primary and
 * secondary helpers pick the margin or the padding, and the arrangement helpers read only the
 * separator.
 */
package compose.styling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

/**
 * The padding is appended with then, so applying it twice stacks the two insets rather than
 * replacing the first.
 */
fun Modifier.applySpace(spacing: Space): Modifier =
    this.then(
        Modifier.padding(
            start = spacing.start.dp,
            top = spacing.top.dp,
            end = spacing.end.dp,
            bottom = spacing.bottom.dp,
        )
    )

/**
 * Margin and padding are both rendered as padding; what sets them apart is where in the modifier
 * chain the caller applies them.
 */
fun Modifier.applySpacingPrimary(spacing: Spacing): Modifier =
    this.applySpace(spacing.margin)

fun Modifier.applySpacingSecondary(spacing: Spacing): Modifier =
    this.applySpace(spacing.padding)

/**
 * Only padding is read, so a Spacing with margin start 4 and padding start 12 gives start = 12.dp.
 */
fun Spacing.toPaddingValues(): PaddingValues =
    PaddingValues(
        start = this.padding.start.dp,
        top = this.padding.top.dp,
        end = this.padding.end.dp,
        bottom = this.padding.bottom.dp,
    )

/**
 * Top and bottom of the Space are ignored here.
 */
fun Modifier.applyHorizontalSpace(spacing: Space): Modifier =
    this.then(
        Modifier.padding(
            start = spacing.start.dp,
            end = spacing.end.dp,
        )
    )

/**
 * Start and end of the Space are ignored here.
 */
fun Modifier.applyVerticalSpace(spacing: Space): Modifier =
    this.then(
        Modifier.padding(
            top = spacing.top.dp,
            bottom = spacing.bottom.dp,
        )
    )

/**
 * The gap between stacked children comes only from separatorSpace.vertical, so 8 gives 8.dp between
 * each pair.
 */
fun Spacing.toHeightSpacing(): Arrangement.HorizontalOrVertical =
    Arrangement.spacedBy(this.separatorSpace.vertical.dp)

/**
 * Horizontal gaps use only separatorSpace.horizontal.
 */
fun Spacing.toWidthSpacing(): Arrangement.HorizontalOrVertical =
    Arrangement.spacedBy(this.separatorSpace.horizontal.dp)
