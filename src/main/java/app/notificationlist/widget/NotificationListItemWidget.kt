/*
 * Renders one notification row inside a swipe-and-reveal container. The public composable passes
 * the menu actions, the row action and the click callback to the swipe component, and draws the
 * private content composable as its foreground. The content places a fixed-size cropped image
 * beside a column. That column holds an optional badge and timestamp header, a title and a
 * subtitle. Only isRead == false counts as unread, so a null isRead is styled the same as a read
 * item throughout.
 */
package app.notificationlist.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.sollatra.torq_android_shared.R
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.spaceDpFromToken
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.isValid
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListItemViewData
import com.sollatra.torq_android_shared.widget.swipe.TQSwipeAndRevealComponent
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

@Composable
fun TQNotificationListItemComponent(
    modifier: Modifier = Modifier,
    model: TQNotificationListItemViewData,
    onActionClick: ((TQSelraNo?) -> Unit)? = null,
) {
    TQSwipeAndRevealComponent(
        modifier = modifier,
        model = model.menuActions ?: emptyList(),
        action = model.action,
        onActionClick = onActionClick,
    ) {
        // The foreground spans the full width and paints the canvas background color itself.
        TQNotificationListItemContent(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = ColorDictionary.BACKGROUND_CANVAS.toColor()),
            data = model,
        )
    }
}

@Composable
private fun TQNotificationListItemContent(
    modifier: Modifier = Modifier,
    data: TQNotificationListItemViewData,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = SpaceDictionary.LG.token.spaceDpFromToken(),
            ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image box is fixed at 60 by 45 dp, with corners clipped at 4 dp, and Crop fills it
        // completely. The placeholder drawable is also the error painter, so a failed load looks
        // the same as one still in progress.
        AsyncImage(
            modifier = Modifier
                .size(
                    width = 60.dp,
                    height = 45.dp,
                )
                .clip(RoundedCornerShape(4.dp)),
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(data.imageUrl)
                .crossfade(true)
                .build(),
            placeholder = painterResource(R.drawable.image_placeholder),
            error = painterResource(R.drawable.image_placeholder),
            contentScale = ContentScale.Crop,
            contentDescription = "notification image"
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The header row appears only when the badge is a TQTextViewData with a valid value,
            // or when the timestamp is non-empty. For example, a badge of another type combined
            // with an empty timestamp produces no header row.
            if ((data.badgeText as? TQTextViewData)?.value.isValid() || data.timestampUtc?.isNotEmpty() == true) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    val label = data.badgeText
                    if (label is TQTextViewData) {
                        TQTextComponent(
                            modifier = Modifier.weight(1f),
                            text = label.value,
                            variant = label.variant,
                            weight = label.weight,
                            color = if (label.color == "error-emphasis") {
                                ColorDictionary.FOREGROUND_ERROR_STRONG.token
                            } else {
                                label.color
                            },
                            alignment = label.alignment,
                        )
                    }
                    // The badge and this spacer both take weight 1, so when a badge is present it
                    // gets half of the leftover width. With no badge, the spacer takes all of it
                    // and pushes the timestamp to the end. The minimum width of 8 dp keeps a gap
                    // before the timestamp.
                    Spacer(modifier = Modifier.weight(1f).widthIn(min = 8.dp))
                    data.timestampUtc?.let { timestamp ->
                        val foregroundColor = if (data.isRead == false) {
                            ColorDictionary.ACCENT_DEFAULT.token
                        } else {
                            ColorDictionary.FOREGROUND_EXTRA_SUBTLE.token
                        }
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            TQTextComponent(
                                modifier = Modifier,
                                text = timestamp,
                                variant = TypographyDictionary.BODY_DISCLAIMER.token,
                                weight = WeightDictionary.MEDIUM.token,
                                color = foregroundColor,
                            )
                            // Unread indicator dot
                            if(data.isRead == false) {
                                // This 8 dp circle is drawn only for unread items, and its fill is
                                // a fixed color literal rather than a dictionary token.
                                Box(
                                    modifier = Modifier
                                        .size(8.dp)
                                        .clip(
                                            CircleShape
                                        )
                                        .background(Color(0xFF1E88E5))
                                )
                            }
                        }
                    }
                }
            }
            if (!data.title.isNullOrEmpty()) {
                // The pair holds the typography variant and the weight together. An unread item
                // gets the extra-strong variant with bold weight; otherwise it gets the default
                // variant with normal weight. A null or empty title renders nothing.
                val titleStyle = if (data.isRead == false) TypographyDictionary.BODY_DEFAULT_EXTRA_STRONG.token to WeightDictionary.BOLD.token
                else TypographyDictionary.BODY_DEFAULT.token to WeightDictionary.NORMAL.token

                TQTextComponent(
                    modifier = Modifier,
                    text = data.title,
                    variant = titleStyle.first,
                    weight = titleStyle.second,
                    color = ColorDictionary.FOREGROUND_STRONG.token,
                )
            }
            if (!data.subtitle.isNullOrEmpty()) {
                // The subtitle follows the same unread rule: an unread item gets the strong
                // subtext variant with semi-bold weight, and anything else gets plain subtext with
                // normal weight.
                val subtitleStyle = if (data.isRead == false) TypographyDictionary.BODY_SUBTEXT_STRONG.token to WeightDictionary.SEMI_BOLD.token
                else TypographyDictionary.BODY_SUBTEXT.token to WeightDictionary.NORMAL.token

                TQTextComponent(
                    text = data.subtitle,
                    variant = subtitleStyle.first,
                    weight = subtitleStyle.second,
                    color = ColorDictionary.FOREGROUND_STRONG.token,
                )
            }
        }
    }
}
