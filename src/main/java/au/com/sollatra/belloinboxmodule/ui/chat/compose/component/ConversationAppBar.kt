/*
 * Composable header for a chat conversation: a title line sits above a row holding the subtitle
 * and, only when showDescription is true, the description and an info icon that opens a tooltip.
 * The tooltip shows tooltipTitle, tooltipMessage and a learn-more caption. Tapping the caption
 * hands learnMoreLink to listener.onLearnMoreAction. The title, subtitle and description take
 * their typography from a dictionary token and then rescale it through the local updateFontSize
 * extension. The only state kept is the remembered interaction source for the caption's click.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.TQTypography
import au.com.sollatra.bellobasemodule.compose.utils.textDp
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.TemplateMessageViewHolder
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.typographyForName
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextWidget
import icon.component

@Composable
fun ConversationAppBar(
    modifier: Modifier,
    showDescription: Boolean,
    title: String?,
    subtitle: String?,
    description: String?,
    tooltipTitle: String?,
    tooltipMessage: String?,
    learnMoreCaption: String?,
    learnMoreLink: String?,
    listener: TemplateMessageViewHolder.OnLearnMoreClickListener
) {
    // The tooltip's content column is pinned to this width, so the title, message and caption all
    // lay out inside 300 dp.
    val maxTooltipWidth = 300.dp

    // Returns a copy whose font sizes are converted through textDp
    @Composable
    fun TQTypography.updateFontSize(): TQTypography {
        // mapValues keeps every key of the fontSize map and replaces only its value. Each value
        // goes through textDp and toInt, so any fraction is dropped, for example 14.6 becomes 14.
        return copy(fontSize = this.fontSize.mapValues {
            it.value.textDp.value.toInt()
        })
    }

    // wrapContentWidth is added to the caller's modifier, so the header takes the width of its
    // widest child rather than stretching to the available width.
    Column(
        modifier = modifier.wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The subtitle below uses the same 2 dp start padding, so the two left edges line up.
        TQTextComponent(
            modifier = Modifier.padding(start = 2.dp),
            text = title,
            variant = TypographyDictionary.HEADING_SMALL_SCREEN_SMALL.token,
            weight = WeightDictionary.SEMI_BOLD.token,
            color = ColorDictionary.FOREGROUND_DEFAULT.token,
            typography = TypographyDictionary.HEADING_SMALL_SCREEN_SMALL.token.typographyForName().updateFontSize()
        )

        // Puts a fixed 4 dp gap between the title and the subtitle row.
        Spacer(Modifier.height(4.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TQTextComponent(
                modifier = Modifier.padding(start = 2.dp),
                text = subtitle,
                variant = TypographyDictionary.BODY_SUBTEXT.token,
                weight = WeightDictionary.NORMAL.token,
                color = ColorDictionary.FOREGROUND_DEFAULT.token,
                typography = TypographyDictionary.BODY_SUBTEXT.token.typographyForName().updateFontSize()
            )

            // When this is false, the row holds only the subtitle. The description, the icon and
            // the tooltip are then never composed.
            if (showDescription) {
                // The 6 dp gap is added only when the subtitle is non-null and not blank. A null,
                // empty or whitespace-only subtitle leaves the description with no leading gap.
                subtitle?.let {
                    if (it.isNotBlank())
                        Spacer(Modifier.width(6.dp))
                }
                TQTextComponent(
                    text = description,
                    variant = TypographyDictionary.BODY_SUBTEXT.token,
                    weight = WeightDictionary.NORMAL.token,
                    color = ColorDictionary.FOREGROUND_DEFAULT.token,
                    typography = TypographyDictionary.BODY_SUBTEXT.token.typographyForName().updateFontSize()
                )

                // The info icon is drawn only when tooltipMessage is non-null. With a null
                // message, requesterView emits nothing, although tooltipContent is still passed to
                // TooltipPopup. The icon gets the modifier that TooltipPopup supplies, with a 4 dp
                // start padding added on top.
                TooltipPopup(
                    requesterView = { iconModifier ->
                        if (tooltipMessage != null) {
                            component(
                                source = "info-xsmall-solid",
                                modifier = iconModifier.padding(start = 4.dp),
                                translate = SizeTranslate.EXTRA_SMALL
                            )
                        }
                    }, tooltipContent = {

                        Column(
                            modifier = Modifier
                                .width(maxTooltipWidth)
                                .padding(16.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The tooltip title is bold and the message below it is normal weight,
                            // both in white. The 4 dp spacedBy of the column separates them.
                            TQTextWidget(
                                data = TQTextViewData(
                                    value = tooltipTitle,
                                    variant = TypographyDictionary.BODY_DISCLAIMER.token,
                                    weight = WeightDictionary.BOLD.token,
                                    color = ColorDictionary.WHITE.token,
                                )
                            )

                            TQTextWidget(
                                data = TQTextViewData(
                                    value = tooltipMessage,
                                    variant = TypographyDictionary.BODY_DISCLAIMER.token,
                                    weight = WeightDictionary.NORMAL.toString(),
                                    color = ColorDictionary.WHITE.token,
                                ),
                            )

                            // This spacer adds to the column's 4 dp spacing, so the caption sits
                            // further below the message than the message sits below the title.
                            Spacer(Modifier.height(4.dp))

                            // The source is remembered, so the same instance survives
                            // recomposition of the tooltip content. Passing indication = null
                            // below means a tap on the caption shows no ripple.
                            val interactionSource = remember { MutableInteractionSource() }

                            TQTextWidget(
                                data = TQTextViewData(
                                    value = learnMoreCaption,
                                    variant = TypographyDictionary.BODY_DISCLAIMER.token,
                                    weight = WeightDictionary.NORMAL.toString(),
                                    color = ColorDictionary.ACCENT_DEFAULT.token,
                                ),
                                modifier = Modifier
                                    .padding(bottom = 3.dp)
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = null,
                                        onClick = {
                                            learnMoreLink?.let {
                                                // The listener is called only when learnMoreLink is
                                                // non-null. With a null link, tapping the caption
                                                // does nothing.
                                                listener.onLearnMoreAction(it)
                                            }
                                        }
                                    )
                            )
                        }
                    }
                )
            }
        }
    }
}
