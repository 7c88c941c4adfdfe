/*
 * Shows one icon inside its badge container. The modifier, colour backgrounds, icon id, size and
 * colour token pass straight to badgeComponent, with the canvas backgrounds and no size or token
 * as defaults.
 */
package icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.icons.IconsVariant

/**
 * The icon [iconId] inside its round badge container (see [badgeComponent]), tinted with the
 * [colorToken] colour.
 */
@Composable
fun IconContainer(
    modifier: Modifier = Modifier,
    colorConfig: ColorBackgrounds = ColorBackgrounds.CANVAS,
    iconId: String,
    size: SizeTranslate? = null,
    colorToken: String? = null
) {
    // The BADGE variant is fixed here, so callers choose only the icon, its size and its tint.
    badgeComponent(
        modifier = modifier,
        backgrounds = colorConfig,
        source = iconId,
        variant = IconsVariant.BADGE,
        translate = size,
        colorToken = colorToken
    )
}
