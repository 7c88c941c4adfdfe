package stylemappers

import androidx.compose.ui.Modifier
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import compose.styling.applySpacingPrimary as marginOf

/** The margin of [spacing] after [modifier] (see compose.styling.applySpacingPrimary). */
fun applySpacingPrimary(modifier: Modifier, spacing: Spacing): Modifier = modifier.marginOf(spacing)
