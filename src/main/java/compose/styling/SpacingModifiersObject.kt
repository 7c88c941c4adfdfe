package compose.styling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import compose.styling.applySpacingPrimary as marginOf
import compose.styling.applySpacingSecondary as paddingOf

/**
 * The spacing modifiers of SpacingModifiers.kt in the call form some components use: the modifier
 * first, then the spacing.
 */
object SpacingModifiers {

    /** The margin, then the padding of [spacing] after [modifier]. */
    fun applySpacing(modifier: Modifier, spacing: Spacing): Modifier =
        modifier.marginOf(spacing).paddingOf(spacing)

    fun applySpacingPrimary(modifier: Modifier, spacing: Spacing): Modifier = modifier.marginOf(spacing)

    fun applySpacingSecondary(modifier: Modifier, spacing: Spacing): Modifier = modifier.paddingOf(spacing)

    @JvmName("applySpacingSecondaryTo")
    fun Modifier.applySpacingSecondary(spacing: Spacing): Modifier = paddingOf(spacing)

    /** The gap between stacked children (see [toHeightSpacing]). */
    fun verticalArrangement(spacing: Spacing): Arrangement.HorizontalOrVertical = spacing.toHeightSpacing()

    /** The gap between children side by side (see [toWidthSpacing]). */
    fun horizontalArrangement(spacing: Spacing): Arrangement.HorizontalOrVertical = spacing.toWidthSpacing()

    fun toWidthSpacing(spacing: Spacing): Arrangement.HorizontalOrVertical = spacing.toWidthSpacing()
}
