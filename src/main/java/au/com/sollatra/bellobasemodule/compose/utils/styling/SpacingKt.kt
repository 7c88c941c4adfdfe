package au.com.sollatra.bellobasemodule.compose.utils.styling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Appends the margin of [spacing] as padding on all sides.
 */
fun Modifier.getComponentSpacingMargin(spacing: Spacing) =
    then(Modifier.getComponentSpacing(spacing.margin))

/**
 * Appends the padding of [spacing] on all sides.
 */
fun Modifier.getComponentSpacingPadding(spacing: Spacing) =
    then(Modifier.getComponentSpacing(spacing.padding))

/**
 * Applies start, top, end and bottom padding from [spacing].
 */
fun Modifier.getComponentSpacing(spacing: Space): Modifier {
    // Values are used as dp with no conversion, so start = 16f becomes 16.dp. Compose rejects
    // negative padding.
    return padding(
        start = spacing.start.dp,
        top = spacing.top.dp,
        end = spacing.end.dp,
        bottom = spacing.bottom.dp
    )
}

/**
 * Applies only top and bottom padding from [spacing].
 */
fun Modifier.getVerticalComponentSpacing(spacing: Space): Modifier {
    // Start and end get no padding from this call, whatever the space holds.
    return padding(
        top = spacing.top.dp,
        bottom = spacing.bottom.dp
    )
}

/**
 * Applies only start and end padding from [spacing].
 */
fun Modifier.getHorizontalComponentSpacing(spacing: Space): Modifier {
    // Top and bottom get no padding from this call, whatever the space holds.
    return padding(
        start = spacing.start.dp,
        end = spacing.end.dp,
    )
}

/**
 * Vertical arrangement spaced by the vertical separator space.
 */
fun Spacing.getVerticalArrangement(): Arrangement.Vertical =
    Arrangement.spacedBy(separatorSpace.vertical.dp)

/**
 * Horizontal arrangement spaced by the horizontal separator space.
 */
fun Spacing.getHorizontalArrangement(): Arrangement.Horizontal =
    Arrangement.spacedBy(separatorSpace.horizontal.dp)

/**
 * X Padding & Y Padding
 */
fun Spacing.getPaddingValues(): PaddingValues {
    // Same four sides as getComponentSpacing, but as PaddingValues for APIs that take content
    // padding rather than a Modifier.
    return PaddingValues(
        start = padding.start.dp,
        top = padding.top.dp,
        end = padding.end.dp,
        bottom = padding.bottom.dp,
    )
}
