/*
 * Renders a single call record as a chat bubble. CallRecordMessage reads the fields of a
 * CallRecord and passes them to CallRecordMessageComponent. That component draws a rounded surface
 * holding a row: a circular icon badge, a small gap, and a narrow column with a title line and a
 * subtitle line. A private sample at the end builds an outgoing-call record and shows it inside
 * the shared theme preview box.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import au.com.sollatra.belloinboxmodule.ui.chat.model.CallRecord
import au.com.sollatra.belloinboxmodule.util.getSemanticColor
import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.borderRadiusDp
import com.sollatra.torq_android_shared.utils.dictionary.spaceDp
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import icon.component

/**
 * Only the bubble background is turned into a Color here, through token.getSemanticColor(). The
 * text and icon colors stay as ColorDictionary entries and are resolved further down, when their
 * tokens reach the icon and text composables.
 */
@Composable
fun CallRecordMessage(
    modifier: Modifier = Modifier,
    record: CallRecord
) {
    CallRecordMessageComponent(
        modifier = modifier,
        title = record.title,
        subtitle = record.subtitle,
        backgroundColor = record.messageBackgroundColor.token.getSemanticColor(),
        textColor = record.textColor,
        leadingIconId = record.leadingIconId,
        leadingIconColor = record.leadingIconColor,
        leadingIconBackgroundColor = record.leadingIconBackgroundColor
    )
}

/**
 * Takes plain values rather than a CallRecord, so it can be called without the model. Note that
 * backgroundColor must already be a Color, while the other three colors are dictionary entries.
 */
@Composable
fun CallRecordMessageComponent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    backgroundColor: Color,
    textColor: ColorDictionary,
    leadingIconId: String,
    leadingIconColor: ColorDictionary,
    leadingIconBackgroundColor: ColorDictionary,
) {
    // copy(CornerSize(...)) swaps all four corners of the theme's small shape for one size, so
    // every corner of the bubble gets the same radius.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small.copy(
            CornerSize(
                borderRadiusDp(sizeItem = BorderRadiusDictionary.LG, 16.dp)
            )
        ),
        color = backgroundColor
    ) {
        // Padding is set on the Row inside the Surface, so the bubble color fills the padded area
        // as well.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = spaceDp(SpaceDictionary.LG, 16.dp),
                    vertical = spaceDp(SpaceDictionary.MD, 14.dp)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Circular badge holding the leading icon
            Surface(
                modifier = Modifier
                    .size(36.dp)
                    .background(
                        color = leadingIconBackgroundColor.token.getSemanticColor(),
                        shape = CircleShape
                    )
                    .padding(8.dp)
            ) {
                // The background modifier comes before padding on the badge, so the circle covers
                // the full 36dp. That leaves 36 - 2 × 8 = 20dp for the icon. The icon also paints
                // the same semantic color behind itself, so its area matches the badge.
                component(
                    modifier = Modifier
                        .background(
                            leadingIconBackgroundColor.token.getSemanticColor()
                        ),
                    source = leadingIconId,
                    translate = SizeTranslate.MEDIUM,
                    colorToken = leadingIconColor.token
                )
            }
            // Sets the horizontal gap between the badge and the text column.
            Spacer(
                modifier = Modifier
                    .width(
                        width = spaceDp(SpaceDictionary.XS2, 8.dp)
                    )
            )
            // Together with maxLines = 1 on both texts, this caps each line at one row no wider
            // than 150dp. spacedBy puts a small gap between the title and the subtitle.
            Column(
                modifier = Modifier
                    .widthIn(max = 150.dp),
                verticalArrangement = Arrangement.spacedBy(
                    spaceDp(SpaceDictionary.XS6, 2.dp)
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                // Title and subtitle share the same typography and color, so the semi-bold weight
                // is the only thing that sets the title apart.
                TQTextComponent(
                    text = title,
                    variant = TypographyDictionary.BODY_DISCLAIMER.token,
                    maxLines = 1,
                    weight = WeightDictionary.SEMI_BOLD.token,
                    color = textColor.token
                )
                TQTextComponent(
                    modifier = Modifier,
                    text = subtitle,
                    variant = TypographyDictionary.BODY_DISCLAIMER.token,
                    color = textColor.token,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Sample of an outgoing call record with subtitle "0:45": reversed text on a dark bubble.
 */
@Composable
private fun AudioCallRecordComponents() {
    AppThemePreviewsBox(8) {
        Column {
            // Only the title, subtitle and icon id are passed in. The colors the bubble reads come
            // from the record's own messageBackgroundColor, textColor and leading-icon properties.
            CallRecordMessage(
                record = CallRecord.Placed.Outgoing(
                    title = "Outgoing call",
                    subtitle = "0:45",
                    leadingIconId = "phone"
                )
            )
        }
    }
}
