/*
 * Draws a separator as a small filled circle on a canvas, with its padding and colour taken from
 * tokens. SeparatorComponent reads spacing and colour from the view data and passes them to
 * SeparatorLine. SeparatorLine fills in a default for each value that is missing.
 */
package app.separator2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.spaceDpFromToken
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.separator.TQSeparatorViewData

@Composable
fun SeparatorComponent(
    modifier: Modifier = Modifier,
    model: TQSeparatorViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) {
    SeparatorLine(
        modifier = modifier,
        spacing = model.getSpacing(),
        color = model.getColor(),
        backgrounds = backgrounds
    )
}

@Composable
fun SeparatorLine(
    modifier: Modifier = Modifier,
    spacing: String? = null,
    color: String? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) {
    // A null or empty spacing yields a fixed 4.dp; otherwise the token's spacing is used.
    val defaultPadding =
        if (spacing.isNullOrEmpty()) 4.dp else spacing.spaceDpFromToken()

    // The resolved spacing is applied as horizontal padding on both sides of the canvas.
    Canvas(
        modifier = modifier
            .wrapContentSize()
            .padding(horizontal = defaultPadding)
    ) {
        // The radius is 4 pixels, not dp, so the dot's physical size varies with screen density.
        // It is drawn at the canvas centre, and a null colour falls back to the extra-subtle
        // foreground token.
        drawCircle(
            color = (color ?: ColorDictionary.FOREGROUND_EXTRA_SUBTLE.token).toColorFromToken(
                backgrounds
            ),
            radius = 4f
        )
    }
}
