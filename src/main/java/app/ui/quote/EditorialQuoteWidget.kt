/*
 * Draws an editorial quote in Compose from TQEditorialQuoteViewData. Each token from
 * EditorialQuoteTokens is resolved to a colour or text style for the given backgrounds value, so
 * the same token names serve any background.
 */
package app.ui.quote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.textStyleForName
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.editorialquote.TQEditorialQuoteViewData

/**
 * Renders [model] as an editorial quote: an accent bar beside the quote icon,
 * the quote text and an optional citation. Nothing is shown without a quote text.
 * The modifier is applied to the quote text only.
 */
@Composable
fun EditorialQuote(
    modifier: Modifier = Modifier,
    model: TQEditorialQuoteViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) {
    val value = model.value
    // Both null and empty text return before anything is composed.
    if (value.isNullOrEmpty()) return

    // Inside `with`, the token properties such as Accent and IconSize can be used without a
    // qualifier.
    with(EditorialQuoteTokens()) {
        // IntrinsicSize.Max makes the row take the column's intrinsic height, so the fillMaxHeight
        // bar is exactly as tall as the icon, quote and citation together.
        Row(modifier = Modifier.wrapContentWidth().height(IntrinsicSize.Max)) {
            // Accent bar running along the full height of the quote
            Spacer(modifier = Modifier.width(TextSpacing.dp).background(Accent.toColorFromToken(backgrounds)).fillMaxHeight())
            // spacedBy puts 16dp only between the children that are shown, so there are two gaps
            // with a citation and one without.
            Column(verticalArrangement = Arrangement.spacedBy(IconBottomSpacing.dp), modifier = Modifier.padding(IconSize.dp).wrapContentHeight()) {
                // Quotation mark icon
                Icon(painter = painterResource(id = IconDirectory.QUOTE_OPEN.drawableId),
                contentDescription = null,
                tint = Accent.toColorFromToken(backgrounds),
                )

                // The quote takes the Accent colour, the same as the bar and icon. The caller's
                // modifier applies here only.
                Text(
                text = value,
                style = Quote.textStyleForName(backgrounds),
                color = Accent.toColorFromToken(backgrounds),
                modifier = modifier
                )
                val citation = model.citation
                // With no citation, the column has just the icon and the quote, with no trailing
                // gap.
                if (!citation.isNullOrEmpty()) {
                    Text(
                    text = citation,
                    style = Citation.textStyleForName(backgrounds),
                    color = Foreground.toColorFromToken(backgrounds),
                    )
                }
            }
        }
    }
}
