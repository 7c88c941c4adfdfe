/*
 * Draws a rounded badge-style pill that counts an item's media: images, videos and 360 views, each
 * shown as an icon next to its count. Sizing and colors come from the ON_IMAGE badge variant
 * style, which the outer composable builds once and passes to every item so they share spacing and
 * tokens. Nothing is drawn when all three sources are null.
 */
package velverio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.badge.BadgeVariantStyle
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.buildTextStyle
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.translate.toHorizontalSpacingDp
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import com.sollatra.torq_android_shared.widget.badge.TQBadgeVariant
import com.sollatra.torq_android_shared.widget.velverio.TQVelveRioItemViewData
import com.sollatra.torq_android_shared.widget.velverio.TQVelveRioViewData
import icon.component

@Composable
fun TQVelveRioComponent(modifier: Modifier = Modifier, model: TQVelveRioViewData, backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS) {
    // This is rebuilt on every recomposition, and its spacing drives both the inner padding and
    // the gap between items.
    val badgeStyle = BadgeVariantStyle(TQBadgeVariant.ON_IMAGE)
    // A model with only some sources set still shows the pill, holding just those items.
    if (model.images != null || model.threeSixties != null || model.videos != null) {
        // The corner radius reuses the style's horizontalPadding as dp, and the background color
        // is resolved against the given backgrounds.
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(badgeStyle.horizontalPadding.dp))
                .background(toColorFromToken(badgeStyle.backgroundToken, backgrounds))
                .padding(badgeStyle.spacing.toPaddingValues()),
            horizontalArrangement = Arrangement.spacedBy(badgeStyle.spacing.toHorizontalSpacingDp()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Items render in the order images, videos, 360 views, which differs from the order of
            // the null check above.
            model.images?.let { TQVelveRioItemComponent(it, backgrounds, IconDirectory.PHOTO_SOLID.id, badgeStyle) }
            model.videos?.let { TQVelveRioItemComponent(it, backgrounds, IconDirectory.VIDEO_SOLID.id, badgeStyle) }
            model.threeSixties?.let { TQVelveRioItemComponent(it, backgrounds, IconDirectory.THREE_SIXTY_VIEW.id, badgeStyle) }
        }
    }
}

@Composable
private fun TQVelveRioItemComponent(
    data: TQVelveRioItemViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    iconName: String,
    badgeStyle: BadgeVariantStyle,
) {
    // The 12 dp icon is tinted with the style's borderToken, while the count text beside it uses
    // outlineToken, so the two can differ in color.
    component(
        modifier = Modifier.size(12.dp),
        backgrounds = backgrounds,
        source = iconName,
        colorToken = badgeStyle.borderToken,
    )
    Text(text = data.count.toString(), style = buildTextStyle(badgeStyle.textStyle, toColorFromToken(badgeStyle.outlineToken, backgrounds)))
}
