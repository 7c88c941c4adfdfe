/*
 * Draws a full-width row of up to three rounded, semi-transparent badges: the secondary text, the
 * primary text, and an optional widget drawn as a square. Sizes, spacing and color tokens come
 * from TopControllersStyle, and color tokens resolve against the given background. In landscape
 * the row is also inset by the left and right safe drawing padding. The widget receives onAction
 * as its click handler, and before drawing, an icon button's child icon is recolored from the
 * style.
 */
package brivifen

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.style
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.thenIf
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import typebase.TQTypeBaseWidget

@Composable
fun TopControllers(
    style: TopControllersStyle = TopControllersStyle(),
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    text: String? = null,
    secondaryText: String? = null,
    base: TQTypeBase? = null,
    onAction: ((TQSelraNo?) -> Unit)? = null,
) {
    // The insets are read on every composition but only affect layout in landscape.
    val safeDrawingPadding = WindowInsets.safeDrawing.asPaddingValues()
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // One modifier chain is shared by both text badges and the widget. Clip comes before
    // background so the scrim fill follows the rounded corners. The token color's own alpha is
    // replaced by style.scrimAlpha, which is 0.6 by default.
    val boxStyle =
        Modifier
            .clip(RoundedCornerShape(style.badgeCorner.dp))
            .background(
                color = style.scrimToken.toColorFromToken(backgrounds).copy(alpha = style.scrimAlpha),
            )
    // In landscape the controls are kept inside the horizontal safe drawing area.
    val boxModifier =
        Modifier
            .fillMaxWidth()
            .thenIf(
                isLandscape,
                Modifier.padding(
                    start = safeDrawingPadding.calculateLeftPadding(LocalLayoutDirection.current),
                    end = safeDrawingPadding.calculateRightPadding(LocalLayoutDirection.current),
                ),
            ).padding(style.padding.toPaddingValues())
            .height(style.badgeHeight.dp)
    // SpaceBetween pins the first child to the start and the last to the end. A lone child sits at
    // the start.
    Row(
        modifier = boxModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isNullOrEmpty skips both null and "" so no empty scrim box is drawn. The secondary text
        // is placed first, ahead of the primary text.
        if (!secondaryText.isNullOrEmpty()) {
            badgeText(
                modifier = boxStyle,
                style = style,
                tag = "badgeTextTag",
                backgrounds = backgrounds,
                text = secondaryText,
            )
        }
        if (!text.isNullOrEmpty()) {
            // Both text badges use the same test tag, so a lookup by "badgeTextTag" finds two
            // nodes when both texts are shown.
            badgeText(
                modifier = boxStyle,
                style = style,
                tag = "badgeTextTag",
                backgrounds = backgrounds,
                text = text,
            )
        }
        base?.let {
            // This sets the color on the passed model's child icon during composition. It only
            // happens when the model is an icon button whose child is a TQIconViewData; other
            // models keep their own colors.
            if (it is TQIconButtonViewData) {
                (it.child as? TQIconViewData)?.color = style.iconColorToken
            }
            // size(badgeHeight) makes the widget a square with the same side as the text badges'
            // height, 30dp by default.
            TQTypeBaseWidget(
                model = it,
                modifier =
                    boxStyle
                        .size(style.badgeHeight.dp),
                backgrounds = backgrounds,
                onClick = onAction,
            )
        }
    }
}

/**
 * The caller's clip and background come first in the chain, so the padding added here lies inside
 * the scrim. The fixed height keeps each text badge level with the widget.
 */
@Composable
private fun badgeText(
    modifier: Modifier,
    style: TopControllersStyle,
    tag: String,
    backgrounds: ColorBackgrounds,
    text: String,
) {
    val finalBoxModifier =
        modifier
            .padding(style.badgeSpacing.toPaddingValues())
            .height(style.badgeHeight.dp)
            .testTag(tag)

    Box(
        modifier = finalBoxModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The text color is resolved twice from the same token, once inside the typography style
        // and once as the explicit color argument.
        Text(
            text = text,
            style = style.badgeTypographyToken.style(color = style.badgeTextColorToken.toColorFromToken(backgrounds)),
            color = style.badgeTextColorToken.toColorFromToken(backgrounds),
        )
    }
}
