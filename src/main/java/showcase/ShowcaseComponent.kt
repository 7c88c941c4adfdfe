/*
 * Renders a product showcase as a two-item lazy list. The first item holds the title, price, price
 * subtext lines and short description. The second holds an optional payment summary block with a
 * toggle button that reveals animated payment instructions, then an elevated add-on card with an
 * image, titles, a description, bullet inclusions and a purchase button. Expansion state lives in
 * ShowcaseComponent and flows down as a plain Boolean into PaymentInstructionSection, which
 * animates PaymentInstructionsContent. A purchase click sends the second value of the purchaseBtn
 * pair to onPurchase. RenderBulletinsSection draws a divider and then one RenderBulletItems row
 * per non-null inclusion value.
 */
package showcase

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import au.com.sollatra.basemodule.BaseModuleDrawables
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.compose.utils.styling.applyComponentSize as applySize
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.globalsellmodule.domain.entity.component.ShowcaseComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import mimeLix.ComponentStyleParams
import app.compose.ComposeComponentFactory
import app.compose.getColor
import extensions.hasItems
import resources.Colors
import app.injection.Drawables
import styling.applySpacing
import styling.getTextStyle
import compose.styling.toBorderStroke
import compose.styling.toComposeShape

/**
 * Showcase component composable.
 */
@Composable
fun ShowcaseComponent(
    componentVD: ShowcaseComponentVD,
    onPurchase: ((SelraNo) -> Unit)? = null
) {
    // One style object drives colours, text styles, sizes, spacing, shape and border for every
    // element below, so changing it restyles the overview, the summary block and the add-on card
    // together.
    val style = componentVD.composeComponentStyle

    // rememberSaveable keeps the expanded flag across configuration changes and saved-state
    // restoration; it starts collapsed (false).
    var showPaymentInstructions by rememberSaveable { mutableStateOf(false) }
    // The arrow icon is saved separately from the flag, so the two must stay in sync;
    // togglePaymentInstructions is the only place that writes either, and the initial ARROW_DOWN
    // matches the collapsed start.
    var expandIcon by rememberSaveable { mutableStateOf(IconUtils.DEFAULT_KEYBOARD_ARROW_DOWN) }

    // Flips the flag first and then derives the icon from the new value: false becomes true and
    // selects ARROW_UP; true becomes false and selects ARROW_DOWN.
    val togglePaymentInstructions = {
        showPaymentInstructions = !showPaymentInstructions
        expandIcon =
            if (showPaymentInstructions) IconUtils.DEFAULT_KEYBOARD_ARROW_UP
            else IconUtils.DEFAULT_KEYBOARD_ARROW_DOWN

    }

    // The size from style.componentSize is applied after wrapContentSize, and the background comes
    // after both, so it fills the sized area. The two items below are separated by 12dp.
    LazyColumn(
        modifier = Modifier
            .wrapContentSize()
            .applySize(style.componentSize)
            .background(style.primaryBgColor.getColor()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        // Overview section
        item {
            // Each text here is emitted only when its value is non-null and non-empty, so missing
            // fields leave no gap beyond the 10dp spacing. The price uses the warning colour
            // rather than the title colour.
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // title
                componentVD.title?.takeIf { it.isNotNullOrEmpty() }?.let { title ->
                    Text(
                        text = title,
                        color = style.titleTextColor.getColor(),
                        style = style.getTitleTextStyle()
                    )
                }

                // price
                componentVD.price?.takeIf { it.isNotNullOrEmpty() }?.let { price ->
                    Text(
                        text = price,
                        color = ColorUtils.tqStateWarning.getColor(),
                        style = style.getTitleTextStyle()
                    )
                }

                // priceSubtext is a list that may contain nulls; orFalse turns a null from
                // hasItems into false, which hides the whole list. Null entries are dropped, and
                // each remaining string becomes its own 12sp semi-bold line.
                componentVD.priceSubtext?.takeIf { it.hasItems().orFalse() }?.filterNotNull()?.forEach { text ->
                    Text(
                        text = text,
                        color = ColorUtils.tqStateWarning.getColor(),
                        style = TextStyling(fontWeight = FontType.SEMI_BOLD_FONT, fontSize = 12f).getTextStyle()
                    )
                }

                // shortDescription
                componentVD.shortDescription?.takeIf { it.isNotNullOrEmpty() }?.let { desc ->
                    Text(
                        text = desc,
                        style = style.getSecondaryTextStyle()
                    )
                }
            }
        }

        // Payment summary and add-on card
        item {

            // payment summaries info block
            componentVD.paymentSummariesTitle?.takeIf { it.isNotNullOrEmpty() }?.let { paymentSummariesTitle ->
                componentVD.detailDescription?.takeIf { it.isNotNullOrEmpty() }?.let { desc ->
                    Text(
                        text = desc,
                        color = style.titleTextColor.getColor(),
                        style = style.getSecondaryTextStyle()
                    )
                }

                // payment summary column
                Column(
                    modifier = Modifier.padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This whole summary block, including the detailDescription text above it,
                    // appears only when paymentSummariesTitle is non-empty. When it does appear,
                    // detailDescription is shown here and again inside the add-on card.
                    Text(
                        text = paymentSummariesTitle,
                        color = style.titleTextColor.getColor(),
                        style = style.getTitleTextStyle()
                    )

                    // The instructions can only be opened through this button, which shows
                    // expandIcon on its right. A paymentInstructions value of any other type
                    // becomes null through the safe cast, and the instruction section then shows
                    // nothing even when it is expanded.
                    componentVD.paymentInstructionBtn?.takeIf { it.isNotNullOrEmpty() }?.let { btnLabel ->
                        ButtonComponent(
                            componentVD = ComposeComponentFactory.buildButton(
                                title = btnLabel,
                                stylingId = StylingButtonID.PLAIN_WEBLINK.id,
                                sizeModifier = ComponentSize(Size.WrapContent, Size.Fixed(32f)),
                                icon = expandIcon,
                                iconSizeModifier = ComponentSize(
                                    width = Size.Fixed(20f)
                                ),
                                iconPositionType = IconPositionType.RIGHT_POSITION
                            ),
                            onClick = { togglePaymentInstructions() }
                        )
                    }

                    // Payment Instructions section
                    PaymentInstructionSection(
                        visible = showPaymentInstructions,
                        data = componentVD.paymentInstructions as? SellerCreateAdPaymentSectionViewData?,
                        style = style
                    )
                }
            }

            // The card takes its shape, fill, border and 8dp elevation from the style. The style
            // spacing comes first, then an extra 20dp is added below, after that spacing.
            Surface(
                modifier = Modifier
                    .wrapContentHeight()
                    .applySpacing(style.spacing)
                    .padding(bottom = 20.dp),
                shape = style.shape.toComposeShape(),
                color = style.secondaryBgColor.getColor(),
                border = style.activeBorderStroke.toBorderStroke(),
                elevation = 8.dp
            ) {
                // Children are centred with 24dp inner padding. The purchase button further down
                // appears only when purchaseBtn exists and its first value, the label, is
                // non-empty; a click passes the second value to onPurchase and does nothing when
                // onPurchase is null.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The image is decorative (no content description) and shows the placeholder
                    // drawable both while loading and on error. Its 32dp side padding sits inside
                    // the size taken from style.imageSize.
                    AsyncImage(
                        model = componentVD.imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .applySize(style.imageSize)
                            .padding(horizontal = 32.dp),
                        placeholder = painterResource(BaseModuleDrawables.placeholder),
                        error = painterResource(BaseModuleDrawables.placeholder)
                    )

                    // title
                    componentVD.addOnTitle
                        ?.takeIf { it.hasItems().orFalse() }.orEmpty()
                        .filterNotNull()
                        .forEach { desc ->
                            Text(
                                text = desc,
                                color = style.titleTextColor.getColor(),
                                style = style.getTitleTextStyle(),
                                modifier = Modifier.padding(horizontal = 32.dp)
                            )
                        }

                    // The addOnTitle lines above render one text each; orEmpty makes a null or
                    // empty list render none. This description repeats the same detailDescription
                    // used in the summary block.
                    componentVD.detailDescription?.takeIf { it.isNotNullOrEmpty() }?.let { desc ->
                        Text(
                            text = desc,
                            style = style.getSecondaryTextStyle(),
                            modifier = Modifier.padding(horizontal = 32.dp)
                        )
                    }

                    // inclusions section
                    if (componentVD.inclusions is DalsaVoSectionViewData) {
                        // A null or any other inclusions type skips the bullet section entirely.
                        RenderBulletinsSection(componentVD.inclusions)
                    }

                    // CTA
                    componentVD.purchaseBtn?.let { purchaseBtn ->
                        purchaseBtn.first?.takeIf { it.isNotNullOrEmpty() }?.let { btnLabel ->
                            ButtonComponent(
                                componentVD = ComposeComponentFactory.buildButton(
                                    title = btnLabel,
                                    stylingId = StylingButtonID.PRIMARY_ROUNDED_BUTTON.id,
                                    sizeModifier = ComponentSize(Size.FillMaxSize, Size.WrapContent)
                                ),
                                onClick = {
                                    onPurchase?.invoke(purchaseBtn.second)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Payment Instructions section.
 */
@Composable
fun PaymentInstructionSection(
    visible: Boolean,
    data: SellerCreateAdPaymentSectionViewData?,
    style: ComponentStyleParams
) {
    // Showing fades in and expands over 300ms, and hiding fades out and shrinks over 300ms. The
    // content stays composed during the exit animation and is removed afterwards.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(300)) + expandVertically(animationSpec = tween(300)),
        exit = fadeOut(animationSpec = tween(300)) + shrinkVertically(animationSpec = tween(300))
    ) {
        // Null data still goes through the animation, but the content returns early, so nothing is
        // visible.
        PaymentInstructionsContent(data, style)
    }
}

/**
 * Actual content of Payment Instructions.
 */
@Composable
fun PaymentInstructionsContent(
    data: SellerCreateAdPaymentSectionViewData?,
    style: ComponentStyleParams
) {
    // With no data nothing is emitted at all, not even an empty Column.
    if (data == null) return

    // Items are centred with 12dp gaps. Each payment method shows a logo 30dp high taken from the
    // first entry of logoUrls (a null model when that list is null or empty), described by the
    // provider name, and then its detail lines.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title
        data.title?.takeIf { it.isNotNullOrEmpty() }?.let { title ->
            Text(
                text = title,
                color = style.titleTextColor.getColor(),
                style = style.getTitleTextStyle()
            )
        }

        // The row exists only when the label is non-empty, and the amount is added beside it only
        // when it too is non-empty. A label "Total" with an empty amount shows just "Total"; an
        // amount without a label is never shown.
        data.amountPayableLabel?.takeIf { it.isNotNullOrEmpty() }?.let { label ->

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label,
                    color = style.titleTextColor.getColor(),
                    style = style.getSecondaryTextStyle()
                )
                // This inner lambda parameter named label holds the amount payable and shadows the
                // outer label.
                data.amountPayable?.takeIf { it.isNotNullOrEmpty() }?.let { label ->
                    Text(
                        text = label,
                        color = style.titleTextColor.getColor(),
                        style = style.getSecondaryTextStyle()
                    )
                }
            }

        }

        // Instruction
        data.instruction?.takeIf { it.isNotNullOrEmpty() }?.let { instruction ->
            Text(
                text = instruction,
                color = style.titleTextColor.getColor(),
                style = style.getSecondaryTextStyle()
            )
        }

        // Payment methods list
        data.items?.forEach { method ->
            // Payment provider logo
            AsyncImage(
                model = method.logoUrls?.firstOrNull(),
                contentDescription = method.provider,
                modifier = Modifier.applySize(
                    ComponentSize(
                        width = Size.WrapContent,
                        height = Size.Fixed(30f)
                    )
                ),
                placeholder = painterResource(BaseModuleDrawables.placeholder),
                error = painterResource(BaseModuleDrawables.placeholder)
            )
            // Null detail entries are skipped, and each non-null detail becomes its own text line
            // in list order; a null details list shows only the logo.
            method.details?.forEach { detail ->
                detail?.let {
                    Text(
                        text = it,
                        color = style.titleTextColor.getColor(),
                        style = style.getSecondaryTextStyle()
                    )
                }
            }
        }
    }
}


/**
 * Draws one inclusion row: an 18dp tinted bullet image followed by the value text, 2dp apart, with
 * 10dp padding around the row.
 */
@Composable
private fun RenderBulletItems(data: ValueViewData) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(10.dp)
    ) {
        // Context.getColor returns an ARGB int for the bulletTint resource, which Color(int) wraps
        // for the tint filter.
        Image(
            painter = painterResource(Drawables.bullet),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(Color(LocalContext.current.getColor(Colors.bulletTint)))
        )
        // An empty or null value still draws the bullet image alone, because only the text is
        // conditional.
        data.value?.takeIf { text -> text.isNotNullOrEmpty() }?.let {
            Text(
                text = it,
                color = ColorUtils.tqTextPrimary.getColor()
            )
        }
    }
}

/**
 * Draws a 1dp divider inset by 10dp on each side, then the bullet rows; the divider appears even
 * when values is null or empty.
 */
@Composable
private fun RenderBulletinsSection(data: DalsaVoSectionViewData) {
    Divider(
        color = ColorUtils.tqTextTertiary.getColor(),
        modifier = Modifier.padding(horizontal = 10.dp),
        thickness = 1.dp
    )
    // fillMaxWidth makes this column span the card, so bullet rows start at the left edge instead
    // of being centred by the parent column.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Null entries are skipped, and the rows keep the order of values.
        data.values?.forEach { value ->
            value?.let {
                RenderBulletItems(value)
            }
        }
    }
}
