/*
 * Renders the top of a chat conversation: a summary of the item being discussed (thumbnail, title
 * and price) with an optional tappable details link, followed by up to two action buttons. The
 * item data comes from the view model's LiveData and is read again on every recomposition. Whether
 * each action is present decides which buttons show. It also sets the header background and the
 * title's text style. Button taps send the current action back to the view model, while the
 * details link calls the action object passed in from the view model.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import app.compose.getColor
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.ui.chat.model.ConversationHeaderDetailsAction
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel
import au.com.sollatra.belloinboxmodule.util.getSemanticColor
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.dictionary.spaceDp
import com.sollatra.torq_android_shared.utils.dictionary.textStyleForName
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.buttonComponentFromModel
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import app.theme4.AppTheme

/**
 * Entry point that applies the app theme for the given night mode and stacks the header above a
 * 1.dp divider tinted with the border token, so the header is always visually separated from the
 * message list below.
 */
@Composable
fun ConversationHeader(
    isNightMode: Boolean,
    viewModel: ConversationMessageViewModel
) {
    AppTheme(isNightMode) {
        Column {
            ConversationHeaderComponent(viewModel = viewModel)
            Divider(
                Modifier.height(1.dp).background(
                    ColorDictionary.BORDER_DEFAULT.token.getSemanticColor()
                )
            )
        }
    }
}

@Composable
fun ConversationHeaderComponent(
    modifier: Modifier = Modifier,
    viewModel: ConversationMessageViewModel
) {
    // Until the LiveData emits, item is null, so every text below falls back to an empty string
    // and both action flags are false.
    val item by viewModel.conversationPageDataLiveData.observeAsState()

    // Visibility depends on the action payload, not the label: a nextStepsAction with a label but
    // a null action produces no button.
    var isNextActionVisible: Boolean =
        item?.nextStepsAction?.action != null
    var isOfferActionVisible: Boolean =
        item?.makeAnOfferAction?.action != null

    // The header sits on the surface color only when a next-step button is shown, and on the
    // canvas color otherwise.
    val bgColor: Color = if (isNextActionVisible) {
        ColorDictionary.BACKGROUND_SURFACE.toColor()
    } else {
        ColorDictionary.BACKGROUND_CANVAS.toColor()
    }

    // This single spacing value drives the details padding, the button row's bottom and side
    // padding, and the gap between the two buttons, so changing it rescales the whole header
    // consistently.
    val defaultSpacing = spaceDp(SpaceDictionary.LG, 16.dp)

    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier.background(bgColor),
    ) {
        ConversationHeaderDetails(
            imageURL = item?.itemImageUrl ?: "",
            title = item?.itemTitle ?: "",
            subtitle = item?.itemPrice ?: "",
            isNextStepsActionVisible = isNextActionVisible,
            finalPaddingSpacing = defaultSpacing,
            detailsAction = viewModel.conversationHeaderDetailsAction
        )

        // The row is composed only when at least one button exists, so a header with no actions
        // gets no extra bottom padding.
        if (isNextActionVisible || isOfferActionVisible) {
            // Top padding is zero because the details block above already ends with its own
            // finalPaddingSpacing.
            Row(
                modifier = Modifier
                    .padding(
                        top = 0.dp,
                        bottom = defaultSpacing,
                        start = 0.dp,
                        end = 0.dp
                    )
                    .padding(horizontal = defaultSpacing)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(defaultSpacing),
                verticalAlignment = Alignment.Top,
            ) {
                val nextStepsAction = item?.nextStepsAction
                if (isNextActionVisible) {
                    val nextActionButton = TQButtonViewData(
                        buttonVariant = ButtonVariant.find(nextStepsAction?.style),
                        width = SizeDeviceUtils.ofAll(SizeType.FULL),
                        text = nextStepsAction?.label ?: "",
                        size = ButtonSize.SMALL,
                    )
                    // Each button takes weight 1f. With both visible they split the row equally,
                    // each taking (width − spacing) / 2. A lone button fills the full width. The
                    // click lambda re-reads item when tapped and does nothing if the action has
                    // become null by then.
                    buttonComponentFromModel(
                        data = nextActionButton,
                        backgrounds = ColorBackgrounds.CANVAS,
                        modifier = Modifier.weight(1f, fill = true),
                        onFallback = {
                            item?.nextStepsAction?.action?.let { viewModel.onNextActionClicked(it) }
                        }
                    )
                }
                if (isOfferActionVisible) {
                    val makeAnOffer = item?.makeAnOfferAction
                    val makeAnOfferActionButton = TQButtonViewData(
                        buttonVariant = ButtonVariant.find(makeAnOffer?.style),
                        width = SizeDeviceUtils.ofAll(SizeType.FULL),
                        text = makeAnOffer?.label ?: "",
                        size = ButtonSize.SMALL,
                    )
                    buttonComponentFromModel(
                        data = makeAnOfferActionButton,
                        backgrounds = ColorBackgrounds.CANVAS,
                        modifier = Modifier.weight(1f, fill = true),
                        onFallback = {
                            item?.makeAnOfferAction?.action?.let { viewModel.onMakeAnOfferActionClicked(it)}
                        }
                    )
                }
            }
        }
    }
}

/**
 * Lays out the thumbnail, the title/subtitle column and an optional details link with
 * ConstraintLayout. The column is the anchor: the image takes its height from the column, and the
 * link spans the full parent height.
 */
@Composable
fun ConversationHeaderDetails(
    imageURL: String,
    title: String,
    subtitle: String,
    isNextStepsActionVisible: Boolean,
    finalPaddingSpacing: Dp,
    detailsAction: ConversationHeaderDetailsAction? = null
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorDictionary.TRANSPARENT.toColor())
            .padding(finalPaddingSpacing)
    ) {
        // The action reference is always created but constrained only when detailsAction is
        // non-null.
        val (image, detailsColumn, action) = createRefs()

        // Thumbnail spans the height of the details column at a 3:2 ratio
        Surface(
            modifier = Modifier
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(detailsColumn.top)
                    bottom.linkTo(detailsColumn.bottom)
                    height = Dimension.fillToConstraints
                    // The height matches the column and the width follows from the ratio. For
                    // example, a 40.dp tall column gives a 60.dp wide image. heightIn keeps it at
                    // least 40.dp tall.
                    width = Dimension.ratio("3:2")
                }
                .heightIn(min = 40.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(ColorDictionary.BACKGROUND_SURFACE.toColor())
        ) {
            // If the image request fails, the no-image drawable is drawn instead. FillHeight
            // scales the picture to the frame height, so wide images are cropped at the sides by
            // the clip.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageURL)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .background(getColor(ColorUtils.Background)),
                error = painterResource(R.drawable.ic_base_no_image),
                contentScale = ContentScale.FillHeight
            )
        }

        Column(
            modifier = Modifier.constrainAs(detailsColumn) {
                // The column's end is tied to the link when one exists and to the parent
                // otherwise. fillToConstraints then gives the column exactly the space between,
                // which is what lets the single-line title ellipsize instead of pushing the link
                // off screen.
                start.linkTo(image.end, 12.dp)
                if (detailsAction != null) {
                    end.linkTo(action.start, 12.dp)
                } else {
                    end.linkTo(parent.end)
                }
                width = Dimension.fillToConstraints
            }
        ) {
            // When a next-step button is shown, the title is emphasised with the default body
            // style, 15.sp and bold. Without one it uses the subtext style, 13.sp and semi-bold.
            // The copy overrides the font size and weight from the chosen token.
            val typography = if (isNextStepsActionVisible) {
                TypographyDictionary.BODY_DEFAULT.token
            } else {
                TypographyDictionary.BODY_SUBTEXT.token
            }
            val backgrounds = ColorBackgrounds.CANVAS
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.textStyleForName(backgrounds).copy(
                    color = ColorDictionary.FOREGROUND_EMPHASIS.toColor(backgrounds),
                    fontSize = if (isNextStepsActionVisible) 15.sp else 13.sp,
                    fontWeight = WeightDictionary.toFontWeight(
                        if (isNextStepsActionVisible) {
                            WeightDictionary.BOLD.token
                        } else {
                            WeightDictionary.SEMI_BOLD.token
                        }
                    )
                )
            )
            // Fixed 4.dp gap between title and price, independent of the spacing token.
            Spacer(Modifier.height(4.dp))
            TQTextComponent(
                text = subtitle,
                variant = TypographyDictionary.BODY_DISCLAIMER.token,
                color = ColorDictionary.FOREGROUND_DEFAULT.token,
                maxLines = 1
            )
        }

        // The link box is pinned to the end and stretched to the full parent height. Its content
        // sits at the top when a next-step button is shown and is vertically centred otherwise.
        detailsAction?.let { viewDetailsAction ->
            Box(
                modifier = Modifier.constrainAs(action) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                },
                contentAlignment = if (isNextStepsActionVisible) Alignment.TopCenter else Alignment.Center
            ) {
                // A remembered interaction source with a null indication makes the text clickable
                // without a ripple. The label can wrap to two lines.
                TQTextComponent(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        viewDetailsAction.action()
                    },
                    text = stringResource(viewDetailsAction.label),
                    variant = TypographyDictionary.BODY_SUBTEXT.token,
                    color = ColorDictionary.ACCENT_DEFAULT.token,
                    maxLines = 2
                )
            }
        }
    }
}


/**
 * Preview with an empty theme box: it renders no header because no view model is supplied.
 */
@Preview(showBackground = true)
@Composable
fun PreviewConversationHeader() {
    AppThemePreviewsBox(0) {
    }
}
