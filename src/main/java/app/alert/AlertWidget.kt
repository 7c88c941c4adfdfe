/*
 * Draws an alert as a horizontal row with a rounded, tinted background, an optional leading icon
 * and then the alert's child content. An AlertStyle built from the model's status supplies every
 * token and size, and each colour token is resolved against the given backgrounds. A text child is
 * drawn directly in the variant's foreground colour. Any other child goes to RenderComponent, and
 * only that path receives onAction.
 */
package app.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.getStart
import com.sollatra.torq_android_shared.utils.isTrue
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.alert.AlertVariant
import com.sollatra.torq_android_shared.widget.alert.TQAlertViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextWidget
import app.render.RenderComponent

@Composable
fun AlertComponent(
    modifier: Modifier = Modifier,
    model: TQAlertViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
) {

    val styles = AlertStyle(model.status)

    // Clip comes before background so the fill follows the rounded corners, and padding comes
    // after it so the padded area stays tinted. Items are centred vertically unless alignTopIcon
    // is true, in which case they align to the top.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(styles.getCornerRadius().dp))
            .background(styles.getBackgroundToken().toColorFromToken(backgrounds))
            .padding(styles.getSpacing().toPaddingValues()),
        horizontalArrangement = Arrangement.spacedBy(styles.getSpacing().getStart()),
        verticalAlignment = Alignment.CenterVertically.takeUnless { model.alignTopIcon.isTrue() }
            ?: Alignment.Top,
    ) {
        // This when is an expression with no else, so every AlertVariant must be listed here. All
        // four coloured variants share the same INFO icon, and DEFAULT gets no icon.
        val icon = when (model.status) {
            AlertVariant.INFO,
            AlertVariant.SUCCESS,
            AlertVariant.WARNING,
            AlertVariant.ERROR -> IconDirectory.INFO
            AlertVariant.DEFAULT -> null
        }

        icon?.let {
            // The border-width padding applies on every side of the 12dp icon, so the icon takes 3
            // + 12 + 3 = 18dp in the row.
            Icon(
                painter = painterResource(id = it.drawableId),
                contentDescription = null,
                modifier = Modifier
                    .padding(styles.getBorderWidth().dp)
                    .size(styles.getIconSize().dp),
                tint = styles.getIconColorToken().toColorFromToken(backgrounds)
            )
        }

        // With no child, return@Row leaves only the row's content lambda, so the alert shows just
        // its icon and background.
        val contentData = model.child ?: return@Row
        val contentColor = styles.getForegroundToken()
        // A text child receives the foreground token as its variant, which keeps text and icon in
        // the same colour. It gets no onAction.
        if (contentData is TQTextViewData) {
            TQTextWidget(
                data = contentData,
                backgrounds = backgrounds,
                variant = contentColor
            )
        } else {
            RenderComponent(
                data = contentData,
                backgrounds = backgrounds,
                onAction = onAction,
            )
        }
    }

}
