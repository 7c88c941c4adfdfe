package styling

import androidx.compose.ui.Modifier
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import compose.styling.applySpacingPrimary
import compose.styling.applySpacingSecondary

/** Applies both sides of [spacing]: its margin outside, then its padding inside. */
fun Modifier.applySpacing(spacing: Spacing): Modifier =
    applySpacingPrimary(spacing).applySpacingSecondary(spacing)
