package overlayicon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.overlayicon.TQOverlayIconViewData
import icon.component

/**
 * Draws the icon laid over an image's centre (for example a play icon), at its own size. A null
 * or empty source draws nothing.
 */
@Composable
fun overlayIconComponent(
    modifier: Modifier = Modifier,
    data: TQOverlayIconViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) {
    val source = data.source
    if (source.isNullOrEmpty()) return
    component(
        modifier = modifier,
        backgrounds = backgrounds,
        source = source,
        translate = SizeTranslate.findByValue(data.size),
    )
}

@Composable
fun TQOverlayIcon(
    modifier: Modifier = Modifier,
    data: TQOverlayIconViewData,
) {
    overlayIconComponent(modifier = modifier, data = data)
}
