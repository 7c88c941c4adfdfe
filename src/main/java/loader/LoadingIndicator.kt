package loader

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds

/**
 * The spinner shown while the next page of a list loads. On the dark backgrounds (reverse and the
 * accents) it is drawn in white, elsewhere in the theme's primary colour.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) {
    val onDarkBackground = backgrounds == ColorBackgrounds.REVERSE ||
        backgrounds == ColorBackgrounds.ACCENT ||
        backgrounds == ColorBackgrounds.ACCENT_ALT
    CircularProgressIndicator(
        modifier = modifier
            .padding(padding)
            .size(24.dp),
        color = if (onDarkBackground) Color.White else MaterialTheme.colors.primary,
        strokeWidth = 2.dp,
    )
}
