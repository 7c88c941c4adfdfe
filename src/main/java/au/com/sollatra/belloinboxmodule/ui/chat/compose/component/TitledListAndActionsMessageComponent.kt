/*
 * Renders a chat message built from a TitledListAndActions template as a rounded card with a
 * title, optional icon bullet points, rich-text rows, and full-width buttons.
 * TitledListAndActionsMessageComponent reads the template from a MessageSectionDataView and
 * resolves colours. It falls back to a plain text bubble when the template has neither actions nor
 * bullet points. Otherwise it stacks the title, then BulletPoints, the middle DalsaVoColumn,
 * optional spacers around the buttons, and the bottom DalsaVoColumn. Every button and rich-text
 * click is sent to one onMessageAction callback, with rich-text actions converted through
 * mapToMessageAction first.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.model.message.template.BulletPoint
import au.com.sollatra.belloinboxmodule.model.message.template.MessageAction
import au.com.sollatra.belloinboxmodule.model.message.template.MessageStyle
import au.com.sollatra.belloinboxmodule.model.message.template.MessageTemplate
import au.com.sollatra.belloinboxmodule.ui.list.mapper.template.mapToMessageAction
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView
import au.com.sollatra.belloinboxmodule.util.getSemanticColor
import au.com.sollatra.belloinboxmodule.util.ifSupportedOrElse
import app.dalsavo.dalsaVoComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SizeDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.borderRadiusDp
import com.sollatra.torq_android_shared.utils.dictionary.spaceDp
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.buttonComponentFromModel
import com.sollatra.torq_android_shared.widget.dalsavo.TQDalsaVoViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextWidget

/**
 * Draws each usable bullet as a row with an optional leading icon and a text in the caller's
 * colour and typography; spacing between rows is the XS3 token with 6 dp as its fallback.
 */
@Composable
fun BulletPoints(
    templateMessage: MessageTemplate.TitledListAndActions,
    textColor: ColorDictionary,
    textVariant: TypographyDictionary,
) {
    // Drops bullets whose text is null, empty or whitespace, so ["Fast", "  ", null] leaves only
    // "Fast"; a null list renders an empty Column.
    val bulletPoints = templateMessage.bulletPoints?.filter { !it.text.isNullOrBlank() }
    Column(
        verticalArrangement = Arrangement.spacedBy(spaceDp(SpaceDictionary.XS3, 6.dp)),
        horizontalAlignment = Alignment.Start
    ) {
        bulletPoints?.forEach { bulletPoint ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(spaceDp(SpaceDictionary.XS4, 4.dp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is drawn only when the bullet's style has a non-empty type, and that
                // type string is passed on as the icon source; the text is drawn either way.
                val iconName = bulletPoint.style?.type
                if (!iconName.isNullOrEmpty()) {
                    val iconsModifier = Modifier
                        .padding(
                            horizontal = spaceDp(SpaceDictionary.XS4, 4.dp),
                            vertical = spaceDp(SpaceDictionary.XS6, 2.dp)
                        )
                    // style can be dereferenced here because iconName was read from it and is
                    // non-null; ACCENT_DEFAULT is the value handed to ifSupportedOrElse for the
                    // icon colour.
                    val iconColor =
                        bulletPoint.style!!.colour.ifSupportedOrElse(
                            ColorDictionary.ACCENT_DEFAULT
                        )
                    // A missing size uses the SM token, and the chosen token is turned into a
                    // SizeTranslate by findByValue before being passed with the icon.
                    val iconSize = bulletPoint.style!!.size ?: SizeDictionary.SM.token
                    icon.component(
                        modifier = iconsModifier,
                        source = iconName,
                        translate = SizeTranslate.findByValue(iconSize),
                        colorToken = iconColor
                    )
                }
                TQTextWidget(
                    TQTextViewData(
                        value = bulletPoint.text,
                        variant = textVariant.token,
                        color = textColor.token,
                    )
                )
            }
        }
    }
}

/**
 * Lays out a vertical list of rich-text rows and forwards their clicks to the shared
 * message-action callback; emits nothing for a null or empty list.
 */
@Composable
private fun DalsaVoColumn(
    modifier: Modifier = Modifier,
    list: List<TQDalsaVoViewData>?,
    onMessageAction: (MessageAction) -> Unit
) {
    // takeIf turns an empty list into null, so no empty Column (and no spacing) is added to the
    // layout.
    list?.takeIf { it.isNotEmpty() }?.let { messages ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(spaceDp(SpaceDictionary.XS4)),
            horizontalAlignment = Alignment.Start
        ) {
            messages.forEach {
                // Each row's own action type is converted with mapToMessageAction, so callers only
                // ever receive MessageAction values.
                dalsaVoComponent(
                    model = it,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { action -> onMessageAction(action.mapToMessageAction()) }
                )
            }
        }
    }
}

/**
 * Design-time preview that renders the component with the sample data from
 * getDummyMessageSectionDataView on the canvas background.
 */
@Preview
@Composable
private fun Preview() {
    AppThemePreviewsBox(
        8,
        token = ColorDictionary.BACKGROUND_CANVAS.token
    ) {
        TitledListAndActionsMessageComponent(
            item = getDummyMessageSectionDataView(),
            onMessageAction = {}
        )
    }
}

@Composable
fun TitledListAndActionsMessageComponent(
    modifier: Modifier = Modifier,
    item: MessageSectionDataView,
    onMessageAction: (MessageAction) -> Unit
) {
    // Items without a TitledListAndActions template render nothing at all.
    val templateMessage = item.messageWithTitledListAndActions ?: return

    // A null styling or textColor falls back to FOREGROUND_STRONG; the typography is always
    // BODY_DEFAULT regardless of styling.
    val textColor = templateMessage.styling?.textColor?.let { ColorDictionary.fromToken(it) }
        ?: ColorDictionary.FOREGROUND_STRONG
    val textVariant = TypographyDictionary.BODY_DEFAULT
    // The background token goes through getSemanticColor with ACCENT_VERY_SUBTLE as its default,
    // and the same colour is reused by the plain-text fallback.
    val backgroundColor = templateMessage.styling?.backgroundColor.getSemanticColor(
        defaultColor = ColorDictionary.ACCENT_VERY_SUBTLE,
    )

    val actions = templateMessage.actions
    val bulletPoints = templateMessage.bulletPoints
    // This checks the unfiltered lists: a template with only blank bullet texts still takes the
    // card path, and so does one whose only actions are not buttons (for example a single "link"
    // action), which then shows a card with no buttons.
    if (actions.isNullOrEmpty() && bulletPoints.isNullOrEmpty()) {
        // The fallback bubble shows only the title, using an empty string when it is null.
        TextMessageComponent(
            message = templateMessage.title.orEmpty(),
            color = backgroundColor,
            textColor = textColor,
            textVariant = textVariant,
        )
        return
    }

    // The card is capped at 308 dp tall and has no scroll modifier, so content beyond that height
    // gets no extra room; corners use the XL radius token with 16 dp as fallback.
    Surface(
        modifier = modifier
            .heightIn(max = 308.dp)
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.medium.copy(
            all =
            CornerSize(
                borderRadiusDp(
                    BorderRadiusDictionary.XL,
                    16.dp
                )
            )
        ),
        color = backgroundColor,
    ) {
        // Title, bullets and the action area are separated by the LG spacing (16 dp fallback), and
        // the same value pads the card's inside.
        Column(
            modifier = Modifier.padding(spaceDp(SpaceDictionary.LG, 16.dp)),
            verticalArrangement = Arrangement.spacedBy(spaceDp(SpaceDictionary.LG, 16.dp)),
        ) {
            TQTextWidget(
                modifier = Modifier,
                data = TQTextViewData(
                    value = templateMessage.title,
                    variant = textVariant.token,
                    color = textColor.token,
                )
            )

            // Bullet points are skipped when the title mentions "Offer sent".
            val title = templateMessage.title
            // A null title also suppresses the bullet points, even though the title widget above
            // is still given the null value.
            if (title != null && !title.contains("Offer sent", ignoreCase = true)) {
                BulletPoints(templateMessage, textColor, textVariant)
            }
            // This inner Column has no arrangement spacing, so the two optional spacers are the
            // only gaps between the rich-text blocks and the buttons.
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                DalsaVoColumn(
                    modifier = Modifier.fillMaxWidth(),
                    list = templateMessage.middleComplexTexts,
                    onMessageAction = onMessageAction
                )

                // The flag and the height are separate template fields; for example, the preview
                // sets the flag to true with 16.dp, which puts a 16 dp gap before the buttons.
                if (templateMessage.shouldHaveSpacerAboveActions) {
                    Spacer(Modifier.height(templateMessage.spaceBetweenActionsAndMiddleComplexTexts))
                }

                // Buttons are stacked with XS2 spacing and centred, each stretched to full width.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement =
                    Arrangement.spacedBy(
                        spaceDp(SpaceDictionary.XS2)
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Only actions whose type equals "button" ignoring case are rendered; other
                    // types are skipped here without any placeholder.
                    templateMessage.actions?.forEach { action ->
                        if (action.type?.lowercase() == "button") {
                            // The button variant comes from the action's styling variant, or the
                            // PRIMARY id when absent, looked up with ButtonVariant.find, so
                            // "quaternary" in the preview is passed as that string; the size is
                            // always SMALL.
                            buttonComponentFromModel(
                                data =
                                TQButtonViewData(
                                    text = action.text.orEmpty(),
                                    buttonVariant = ButtonVariant.find(action.styling?.variant ?: ButtonVariant.PRIMARY.id),
                                    size = ButtonSize.SMALL,
                                    width = SizeDeviceUtils.ofAll(SizeType.FULL),
                                ),
                                backgrounds = ColorBackgrounds.CANVAS,
                                modifier = Modifier.fillMaxWidth(),
                                onAction = { onMessageAction(action) }
                            )
                        }
                    }
                }
                // Mirrors the upper spacer but uses spaceBetweenActionsAndBottomComplexTexts for
                // the gap before the bottom rich-text block.
                if (templateMessage.shouldHaveSpacerBelowActions) {
                    Spacer(Modifier.height(templateMessage.spaceBetweenActionsAndBottomComplexTexts))
                }

                DalsaVoColumn(
                    modifier = Modifier.fillMaxWidth(),
                    list = templateMessage.bottomComplexTexts,
                    onMessageAction = onMessageAction
                )
            }
        }
    }
}

/**
 * Builds sample data for the preview from string resources, covering three check-icon bullets, one
 * rich-text disclaimer row and two buttons.
 */
@Composable
private fun getDummyMessageSectionDataView(): MessageSectionDataView {
    val date = stringResource(R.string.preview_label_c2c_date)
    // Capitalises only the first character of the tenant name, so "shop" becomes "Shop", before it
    // is appended to the title.
    val tenant = globalTenant.tenant.replaceFirstChar { it.uppercaseChar() }
    val title = stringResource(R.string.preview_label_c2c_message_title) + " " + tenant

    val tAndCBeforeLinkText = stringResource(R.string.preview_label_pre_t_and_c_text)
    val preTandC = TQTextViewData(
        value = tAndCBeforeLinkText,
        variant = TypographyDictionary.BODY_DISCLAIMER.token,
        color = "foreground-subtle",
    )

    val linkUrl = "https://www.marketplace.example/payments/terms-and-conditions"
    val tAndClinkText = stringResource(R.string.preview_label_t_and_c_text)
    val tAndCText = TQTextViewData(
        type = "Link",
        variant = "inline",
        value = tAndClinkText,
        action = TQSelraNo(
            data = TQDataSelraNo(
                url = linkUrl
            )
        )
    )
    val postTandCBeforeLinkText = stringResource(R.string.preview_label_post_t_and_c_text)
    val postTandC = TQTextViewData(
        value = postTandCBeforeLinkText,
        variant = TypographyDictionary.BODY_DISCLAIMER.token,
        color = "foreground-subtle",
    )

    // Whether the preview shows its bullets depends on the resource title: one containing "Offer
    // sent" hides them.
    val cellData = MessageSectionDataView(
        sectionType = "message",
        messageId = "9fbc9b99-0f91-47d2-805e-ecd6ac7e7bee",
        fromName = "Cedar Motors",
        dateCreated = date,
        messageWithTitledListAndActions = MessageTemplate.TitledListAndActions(
            styling = MessageStyle(
                backgroundColor = "accent-verysubtle",
                textColor = ColorDictionary.FOREGROUND_STRONG.token,
            ),
            title = title,
            shouldHaveSpacerAboveActions = true,
            spaceBetweenActionsAndMiddleComplexTexts = 16.dp,
            bulletPoints = listOf(
                BulletPoint(
                    imageType = "icon",
                    text = stringResource(R.string.preview_label_first_c2c_bullet_point),
                    null,
                    style = MessageStyle(
                        colour = "accent-default",
                        type = "check"
                    ),
                ),
                BulletPoint(
                    imageType = "icon",
                    text = stringResource(R.string.preview_label_c2c_second_bullet_point),
                    null,
                    style = MessageStyle(
                        colour = "accent-default",
                        type = "check"
                    ),
                ),
                BulletPoint(
                    imageType = "icon",
                    text = stringResource(R.string.preview_label_c2c_third_bullet_point),
                    null,
                    style = MessageStyle(
                        colour = "accent-default",
                        type = "check"
                    ),
                ),
            ),
            middleComplexTexts = listOf(
                TQDalsaVoViewData(
                    type = "DalsaVo",
                    alignment = "left",
                    childrenList = mutableListOf<TQTextViewData>().apply {
                        // The disclaimer row is assembled in order: subtle lead-in text, then the
                        // inline link whose action carries the terms URL.
                        this.add(preTandC)
                        this.add(tAndCText)
                        // The trailing text is added only when its resource is not blank, so the
                        // row may end with the link.
                        if (postTandCBeforeLinkText.isNotBlank()) {
                            this.add(postTandC)
                        }
                    }
                )
            ),
            actions = listOf(
                MessageAction(
                    type = "button",
                    url = "https://www.marketplace.example/",
                    text = stringResource(R.string.preview_label_c2c_message_second_cta),
                    styling = MessageStyle(
                        variant = "primary",
                    ),
                ),
                MessageAction(
                    type = "button",
                    url = "https://www.marketplace.example/",
                    text = stringResource(R.string.preview_label_c2c_message_first_cta),
                    styling = MessageStyle(
                        variant = "quaternary",
                    ),
                ),
            )
        ),
        templateName = "templateTitledListWithAction",
        owner = false,
        type = "template",
        hasBeenRead = true,
        readText = "Read",
        fromInitial = "C",
    )
    // The preview sets no bottom rich texts and no spacer below the actions, so those branches
    // render nothing here.
    return cellData
}
