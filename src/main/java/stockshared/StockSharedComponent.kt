/*
 * Renders a share row, an accent share icon with an optional label. Each tap picks one of two
 * routes from the view data: the app opens the Android share chooser itself, or it hands the share
 * to the host through onActionClick. Nothing is kept between taps, and any action is reported only
 * if the caller passes onActionClick.
 */
package stockshared

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.textStyleForName
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.widget.stock_shared.TQStockSharedViewData
import icon.component

/**
 * The "share this listing" link: a share icon and its label. When the listing carries a share
 * text, a tap opens the system share sheet with it (titled with the share title) and reports the
 * action; otherwise the share action goes to the host to share.
 */
@Composable
fun stockSharedComponent(
    modifier: Modifier = Modifier,
    data: TQStockSharedViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
) {
    // Read during composition, because a composition local cannot be read inside the click lambda,
    // which runs outside it.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .rippleClickable {
                val text = data.shareDescription
                // Null and empty text both take the host route, so an empty share description
                // never opens an empty share sheet.
                if (!text.isNullOrEmpty()) {
                    val send = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, data.shareTitle)
                        .putExtra(Intent.EXTRA_TEXT, text)
                    context.startActivity(Intent.createChooser(send, data.shareTitle))
                    // Reported only after the chooser is launched; with no action or no callback
                    // the share still happens but nothing is reported.
                    data.action?.let { onActionClick?.invoke(it) }
                } else {
                    // With no share action or no callback, a tap shows the ripple and does nothing
                    // else.
                    data.shareAction?.let { onActionClick?.invoke(it) }
                }
            }
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        component(
            backgrounds = backgrounds,
            source = IconDirectory.SHARE.id,
            colorToken = ColorDictionary.ACCENT_DEFAULT.token
        )
        // Without a label only the icon shows; the label takes the same accent colour as the icon,
        // resolved for backgrounds.
        data.label?.let { label ->
            Text(
                text = label,
                style = TypographyDictionary.BODY_DEFAULT.token.textStyleForName(
                    backgrounds,
                    ColorDictionary.ACCENT_DEFAULT.toColor(backgrounds)
                )
            )
        }
    }
}
