/*
 * Draws full-width horizontal lines in Compose in three ways: from view data, from explicit
 * height, color and alpha with defaults, or from a given color and thickness. The first two run
 * the same modifier chain on a Material 3 Divider, sizing height in dp and painting the resolved
 * color as a background. The third passes its color and thickness directly to the Material 3
 * horizontal divider.
 */
package app.divider.widget

import androidx.compose.foundation.background
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.widget.divider.HorizontalDividerViewData

@Composable
public fun HorizontalDividerComponent(
    modifier: Modifier = Modifier,
    data: HorizontalDividerViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
): Unit {
    // The color key in data is resolved against the backgrounds argument, so the same key can give
    // a different color on a different surface.
    Divider(
        modifier = modifier
            .fillMaxWidth()
            .height(data.height.dp)
            .background(toColor(data.color, backgrounds))
            .alpha(data.alpha)
    )
}

/**
 * Defaults give a 1 dp line in the muted background color at alpha 0.2; the default color is
 * resolved from the backgrounds argument, so passing another background changes it.
 */
@Composable
public fun SizedDivider(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    height: Float = 1f,
    color: Color = toColor(ColorDictionary.BACKGROUND_MUTED, backgrounds),
    alpha: Float = 0.2f
): Unit {
    Divider(
        modifier = modifier
            .fillMaxWidth()
            .height(height.dp)
            .background(color)
            .alpha(alpha)
    )
}

/** A full-width line [thickness] dp thick in [color]. */
@Composable
public fun HorizontalDivider(
    modifier: Modifier = Modifier,
    color: Color,
    thickness: Float
): Unit {
    // The fully qualified name picks the Material 3 composable, since the bare name in this file
    // means this same function.
    androidx.compose.material3.HorizontalDivider(
        modifier = modifier.fillMaxWidth(),
        thickness = thickness.dp,
        color = color
    )
}
