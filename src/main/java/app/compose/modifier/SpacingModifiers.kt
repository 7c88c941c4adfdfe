package app.compose.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

/**
 * The padding a component's container keeps inside its background: the padding of [spacing].
 */
fun Modifier.containerPadding(spacing: Spacing): Modifier =
    this.padding(
        start = spacing.padding.start.dp,
        top = spacing.padding.top.dp,
        end = spacing.padding.end.dp,
        bottom = spacing.padding.bottom.dp,
    )

/**
 * Half the vertical separator above and below a row, so two rows sit one separator apart.
 */
fun Modifier.rowPadding(spacing: Spacing): Modifier =
    this.padding(vertical = (spacing.separatorSpace.vertical / 2).dp)

/**
 * The same gap, in dp, on every side of a block of content.
 */
fun Modifier.contentPadding(space: Float): Modifier = this.padding(space.dp)

/**
 * A line of text inside a content block: the gap at the sides, half of it above and below.
 */
fun Modifier.textPadding(space: Float): Modifier =
    this.padding(horizontal = space.dp, vertical = (space / 2).dp)
