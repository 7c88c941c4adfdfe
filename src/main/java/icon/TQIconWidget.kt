/*
 * Draws named icons in Compose. Both TQIconWidget overloads lead to getIcon: one passes a
 * TQIconViewData model through componentForData, and the other passes a name straight to
 * component. componentForData sends the NORMAL variant to component, which draws the bare icon,
 * and both badge variants to badgeComponent, which wraps the icon in a sized, rounded, filled Box.
 * For each call, an IconStyleMapper built from the variant supplies sizes, corner radius and
 * colour tokens, scaled by the optional SizeTranslate. getIcon looks the source up in
 * IconDirectory and draws nothing when it finds no entry.
 */
package icon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.icons.IconsVariant
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData

/**
 * Draws the icon for [source]; returns null when no icon matches it.
 */
@Composable
private fun getIcon(
    modifier: Modifier = Modifier,
    source: String,
    translate: SizeTranslate? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    iconStyle: IconStyleMapper,
    colorToken: String? = null,
): Unit? = IconDirectory.fromSource(source)?.let { entry ->

    val resourceId = entry.drawableId

    // An explicit colorToken wins over the style's default token for this entry.
    val colorToApply = colorToken ?: iconStyle.getIconColorToken(entry)

    // The value from getIconPadding is used directly as the icon's width and height in dp.
    val iconSize = iconStyle.getIconPadding(translate).dp

    // The tag is the raw source name, so tests can find the drawn icon by name; the badge box
    // carries its own "badgeIcon_" tag.
    val finalModifier = modifier
        .size(iconSize)
        .testTag(source)

    // The token is resolved against the given background rather than to a fixed colour.
    val colorResolved = colorToApply.toColorFromToken(backgrounds)

    // A null contentDescription leaves the icon out of accessibility announcements.
    Icon(
        painter = painterResource(resourceId),
        contentDescription = null,
        modifier = finalModifier,
        tint = colorResolved
    )
}

@Composable
fun badgeComponent(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    source: String,
    variant: IconsVariant = IconsVariant.BADGE,
    translate: SizeTranslate? = null,
    colorToken: String? = null
) {
    // The variant decides the container size, corner radius and background token used below.
    val iconStyle = IconStyleMapper(variant)

    // Modifier order matters: clip comes before background, so the fill stays inside the rounded
    // shape.
    val modifierBadge = modifier
        .size(iconStyle.getIconContainerSize(translate).dp)
        .clip(RoundedCornerShape(iconStyle.getCornerRadius(translate).dp))
        .background(iconStyle.getBackgroundColorToken().toColorFromToken(backgrounds)
    )
        .testTag("badgeIcon_$source")

    // The null result of getIcon is ignored here, so an unknown source still draws the empty badge
    // box.
    Box(modifier = modifierBadge, contentAlignment = Alignment.Center){
        getIcon(
            source = source,
            translate = translate,
            backgrounds = backgrounds,
            iconStyle = iconStyle,
            colorToken = colorToken
        )
    }

}

@Composable
fun component(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    source: String,
    translate: SizeTranslate? = null,
    colorToken: String? = null
): Unit? {
    // This path always uses the NORMAL style, and it passes on getIcon's null so callers can tell
    // that nothing was drawn.
    val iconStyle = IconStyleMapper(IconsVariant.NORMAL)

    return getIcon(
        modifier = modifier,
        source = source,
        translate = translate,
        backgrounds = backgrounds,
        iconStyle = iconStyle,
        colorToken = colorToken,
    )

}

/**
 * Render a TQIconWidget from the Data class
 */
@Composable
fun componentForData(
    modifier: Modifier = Modifier,
    model: TQIconViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    val source = model.source

    // A null or empty source draws nothing and skips the lookup entirely.
    if (source.isNullOrEmpty()) return

    when (model.variant) {
        IconsVariant.NORMAL -> {
            component(
                modifier = modifier,
                backgrounds = backgrounds,
                source = source,
                translate = SizeTranslate.findByValue(model.size),
                colorToken = model.color,
            )
        }
        // Both badge variants share one path, and the variant is passed on so IconStyleMapper can
        // style them differently.
        IconsVariant.BADGE_NEUTRAL, IconsVariant.BADGE -> {
            badgeComponent(
                modifier = modifier,
                backgrounds = backgrounds,
                source = source,
                variant = model.variant,
                translate = SizeTranslate.findByValue(model.size),
                colorToken = model.color,
            )
        }
    }

}

/**
 * The icon widget for a [TQIconViewData] model (see [componentForData]).
 */
@Composable
fun TQIconWidget(
    modifier: Modifier = Modifier,
    model: TQIconViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    componentForData(modifier = modifier, model = model, backgrounds = backgrounds)
}

/**
 * The icon widget for an [icon] source name, tinted with the [color] token (see [component]).
 */
@Composable
fun TQIconWidget(
    modifier: Modifier = Modifier,
    background: ColorBackgrounds = ColorBackgrounds.CANVAS,
    icon: String,
    color: String? = null,
    size: SizeTranslate? = null
) {
    // The public parameter names map onto component's names: background to backgrounds, icon to
    // source, color to colorToken and size to translate.
    component(modifier = modifier, backgrounds = background, source = icon, translate = size, colorToken = color)
}
