package app.divider.widget

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.spaceDpFromToken
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.divider.DividerDirection
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData

/**
 * Main divider renderer used by both direct [DividerWidget] calls and view-data calls.
 */
@Composable
internal fun DividerWidget(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    direction: DividerDirection = DividerDirection.HORIZONTAL,
    spacing: String? = null
): Unit {
    // Spacing may be null, and it is still passed to the token lookup.
    val spacingDp = spacing.spaceDpFromToken()
    // DividerStyle holds no state, so a new instance on each recomposition changes nothing.
    val style = DividerStyle()
    when (direction) {
        DividerDirection.HORIZONTAL -> {
            val color = style.getColorToken().toColorFromToken(backgrounds)
            // Padding is applied before height. The vertical spacing is therefore added around
            // the stroke rather than taken from it, and the stroke height stays widthDp.
            Divider(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = spacingDp)
                    .height(style.widthDp().dp),
                color = color
            )
        }
        // Same ordering as the horizontal case: padding comes first, and horizontal spacing is
        // added around the fixed width.
        DividerDirection.VERTICAL -> {
            val color = style.getColorToken().toColorFromToken(backgrounds)
            VerticalDivider(
                modifier = modifier
                    .fillMaxHeight()
                    .padding(horizontal = spacingDp)
                    .width(style.widthDp().dp),
                color = color
            )
        }
    }
}

@Composable
public fun DividerWidgetForViewData(
    modifier: Modifier = Modifier,
    data: TQDividerViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
): Unit {
    // A null direction falls back to HORIZONTAL, which matches DividerWidget's own default.
    DividerWidget(
        modifier = modifier,
        backgrounds = backgrounds,
        direction = data.direction ?: DividerDirection.HORIZONTAL,
        spacing = data.spacing
    )
}
