/*
 * Draws a listing card as a Material 3 card. The optional gallery area shows a hero with a banner,
 * a badge and an action button laid over it. Below it come the title, a price row, a badge, key
 * details and a seller section. Key details are either one text view data or a two-column grid of
 * strings. Every tap goes through small private helpers, which forward the model's selraNo or
 * saveItemSelraNo to onActionClick only when both the action and the callback are non-null.
 * Gallery page changes are written into the model's selraNo data in place, so a later primary
 * action carries the last page shown. The local hasDivider flag is set by the key details block
 * and read by the seller block, so those two blocks must keep their order.
 */
package widget.listingcard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.isNonEmpty
import com.sollatra.torq_android_shared.utils.singleClick
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.textStyleForName
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.gallery.TQHeroComponent
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import velverio.TQVelveRioComponent
import icon.TQIconWidget
import com.sollatra.torq_android_shared.widget.image.TQImageComponent
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.sollatra.torq_android_shared.utils.dictionary.spaceDpFromToken
import typebase.TQTextComponent

@Composable
fun ListingCardComponent(
    modifier: Modifier = Modifier,
    model: TQListingCardViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null
) {
    // The tablet check drives both the style values and the corner radius below, so phones and
    // tablets differ in spacing as well as shape.
    val isTablet = SizeDeviceUtils.isTablet(LocalContext.current)
    val style = ListingCardStyle(isTablet = isTablet)

    // The container colour is resolved from the style's token against the given backgrounds, so
    // one style can render on canvas or any other ColorBackgrounds value.
    val containerColor =
        toColorFromToken(token = style.backgroundToken, backgrounds = backgrounds)
    // Set once key details are shown, so the seller section gets a divider above it
    var hasDivider = false
    // Tablets get 8dp rounded corners, while phones get square corners.
    val shape = RoundedCornerShape(if (isTablet) 8.dp else 0.dp)
    // The remember keys are the callback and the model, so the click lambda is rebuilt only when
    // either changes. A tap anywhere on the card outside the inner clickable parts runs the
    // primary action.
    val click = remember(onActionClick, model) {
        {
            runPrimaryAction(model, onActionClick)
        }
    }
    Card(
        modifier = modifier
            .testTag("listingCardWidget"),
        onClick = singleClick(click),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = containerColor
        ),
        border = BorderStroke(
            width = style.borderWidth.dp,
            color = toColorFromToken(token = style.borderToken, backgrounds = backgrounds)
        )
    ) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                model.galleryVD?.let {
                    // This lambda is keyed on the model only, because it never touches
                    // onActionClick. It writes each new hero page index into the model's action
                    // data.
                    val updateIndex = remember(model) {
                        { index: Int ->
                            updateActionIndex(model, index)
                        }
                    }
                    val runActionPrimary = remember(model, onActionClick) {
                        {
                            runPrimaryAction(model, onActionClick)
                        }
                    }

                    val runActionAlt = remember(model, onActionClick) {
                        {
                            runAltAction(model, onActionClick)
                        }
                    }

                    // A tap on the hero runs the same primary action as the whole card. Each page
                    // change calls updateIndex, so a later primary action reports the current
                    // image position.
                    TQHeroComponent(
                        model = it,
                        backgrounds = backgrounds,
                        onPageChanged = updateIndex,
                        onClick = runActionPrimary
                    )

                    // The Box stacks its children, so this column is drawn on top of the hero at
                    // its top-start corner. The banner, badge and gallery button therefore appear
                    // over the image, and only when galleryVD is present.
                    Column {
                        model.bannerVD?.let { tag ->
                            TQTextComponent(
                                model = tag,
                                backgrounds = ColorBackgrounds.ACCENT_ALT,
                                onActionClick = onActionClick
                            )
                        }
                        // The badge is aligned top-start and the gallery action button top-end
                        // inside this full-width padded box, so the two sit at opposite corners of
                        // the image.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    vertical = style.heroVerticalSpacing.dp,
                                    horizontal = style.heroHorizontalPadding.dp
                                )
                        ) {
                            model.velveRioVD?.let { badge ->
                                TQVelveRioComponent(
                                    modifier = Modifier.align(Alignment.TopStart),
                                    model = badge,
                                    backgrounds = backgrounds
                                )
                            }
                            // This button runs runSecondaryAction, which forwards the same selraNo
                            // as a card tap. The action is sent only when both selraNo and
                            // onActionClick are non-null.
                            model.galleryActionButton?.let { button ->
                                TQTextComponent(
                                    model = button,
                                    modifier = Modifier.align(Alignment.TopEnd),
                                    backgrounds = backgrounds,
                                    onActionClick = onActionClick,
                                    onClick = remember(model, onActionClick) {
                                        {
                                            runSecondaryAction(model, onActionClick)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }

            Column(
                modifier = Modifier.padding(
                    top = style.paddingTop.dp,
                    start = style.paddingStart.dp,
                    end = style.paddingEnd.dp,
                    bottom = style.paddingBottom.dp
                ),
                verticalArrangement = Arrangement.spacedBy(style.contentSpacing.dp)
            ) {
                model.title?.let {
                    TQTextComponent(model = it, backgrounds = backgrounds, onActionClick = onActionClick)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // With a price badge, the weights 7 and 3 give the price column 70% of the row
                    // and the badge 30%. Without a badge, this column is the only weighted child
                    // and fills the whole row.
                    Column(modifier = Modifier.weight(7f)) {
                        model.price?.let {
                            TQTextComponent(model = it, backgrounds = backgrounds, onActionClick = onActionClick)
                        }
                        model.priceInfo?.let {
                            TQTextComponent(model = it, backgrounds = backgrounds, onActionClick = onActionClick)
                        }
                    }
                    model.priceBadge?.let {
                        Box(modifier = Modifier.weight(3f)) {
                            TQTextComponent(model = it, backgrounds = backgrounds, onActionClick = onActionClick)
                        }
                    }
                }
                model.badge?.let {
                    TQTextComponent(
                        model = it,
                        backgrounds = ColorBackgrounds.ACCENT_ALT,
                        onActionClick = onActionClick
                    )
                }
                // This divider depends on keyDetailsVD and not on keyDetailsTexts. A card that has
                // a price but only grid key details shows no divider above the grid.
                if (model.price.isNonEmpty() && model.keyDetailsVD.isNonEmpty()) {
                    HorizontalDivider(
                        thickness = style.dividerThickness.dp,
                        color = toColorFromToken(token = style.dividerToken, backgrounds = backgrounds)
                    )
                }

                // --- TYPE DETAIL INFO OR KEY DETAILS ---
                if (model.keyDetailsVD != null) {
                    // The flag is set during composition, ahead of the seller check further down
                    // in the same pass. If the seller block were moved above this one, it would
                    // always read false and lose its divider.
                    hasDivider = true
                    TQTextComponent(
                        model = model.keyDetailsVD,
                        backgrounds = backgrounds,
                        onActionClick = onActionClick
                    )
                } else if (model.keyDetailsTexts.isNotEmpty()) {
                    hasDivider = true
                    // Scrolling is off and the height is capped at 300dp. The cap gives the lazy
                    // grid a bounded height, which a lazy layout needs when its parent measures
                    // with unbounded height. Rows past the cap are clipped rather than scrolled.
                    LazyVerticalGrid(
                        modifier = Modifier.heightIn(max = 300.dp),
                        columns = GridCells.Fixed(2),
                        verticalArrangement = Arrangement.spacedBy(style.gridVerticalSpacing.dp),
                        horizontalArrangement = Arrangement.spacedBy(style.gridHorizontalSpacing.dp),
                        userScrollEnabled = false,
                        content = remember<LazyGridScope.() -> Unit>(model, style, backgrounds) {
                            {
                                // Items fill two columns in order. For example, five key detail
                                // strings give three rows of 2, 2 and 1.
                                buildItemsGrid(
                                    model = model,
                                    style = style,
                                    backgrounds = backgrounds,
                                    scope = this
                                )
                            }
                        }
                    )
                }

                // --- SELLER SECTION ---
                if (hasDivider && model.sellerTitle.isNonEmpty()) {
                    // The seller divider appears only when one of the key details branches ran and
                    // sellerTitle passes isNonEmpty. This keeps the seller section separated from
                    // the details above it.
                    HorizontalDivider(
                        thickness = style.dividerThickness.dp,
                        color = toColorFromToken(token = style.dividerToken, backgrounds = backgrounds)
                    )
                }

                model.sellerTitle?.let { sellerTitle ->
                    // Text entries are only shown when they carry some text
                    if (sellerTitle !is TQTextViewData || !sellerTitle.value.isNullOrEmpty()) {
                        Column(verticalArrangement = Arrangement.spacedBy(style.sellerSpacing.dp)) {
                            TQTextComponent(
                                model = sellerTitle,
                                backgrounds = backgrounds,
                                onActionClick = onActionClick
                            )
                            // The subtitle row sits inside the title check, so a subtitle never
                            // shows without a visible title. Like the title, it is hidden only
                            // when it is a TQTextViewData with a null or empty value.
                            model.sellerSubtitle?.let { sellerSubtitle ->
                                if (sellerSubtitle !is TQTextViewData || !sellerSubtitle.value.isNullOrEmpty()) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.spacedBy(style.sellerRowSpacing.dp)
                                    ) {
                                        // The logo is drawn only when sellerLogoUrl is non-empty.
                                        // Its size comes from the style's sellerLogoToken resolved
                                        // to dp, and it appears left of the subtitle.
                                        if (!model.sellerLogoUrl.isNullOrEmpty()) {
                                            TQImageComponent(
                                                modifier = Modifier.size(style.sellerLogoToken.spaceDpFromToken()),
                                                backgrounds = backgrounds,
                                                model = TQImageViewData(url = model.sellerLogoUrl)
                                            )
                                        }
                                        TQTextComponent(
                                            model = sellerSubtitle,
                                            backgrounds = backgrounds,
                                            onActionClick = onActionClick
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * This is called from the hero's onPageChanged on every page change, so the stored index always
 * matches the page last shown.
 */
private fun updateActionIndex(
    data: TQListingCardViewData,
    index: Int,
) {
    // This writes the gallery position into the shared action data in place, so a later primary
    // action carries the last image index shown. If selraNo or its data is null, the index
    // is dropped.
    data.selraNo?.data?.positionGallery = index
}

/**
 * A card tap and a hero tap both end here. If selraNo or the callback is null, the tap does
 * nothing.
 */
private fun runPrimaryAction(data: TQListingCardViewData, onAction: ((TQSelraNo) -> Unit)?) {
    val action = data.selraNo
    if (action != null && onAction != null) {
        onAction(action)
    }
}

/**
 * This sends the same selraNo as the primary action.
 */
private fun runSecondaryAction(data: TQListingCardViewData, onAction: ((TQSelraNo) -> Unit)?) {
    val action = data.selraNo
    if (action != null && onAction != null) {
        onAction(action)
    }
}

/**
 * This sends saveItemSelraNo rather than the card's main action.
 */
private fun runAltAction(data: TQListingCardViewData, onAction: ((TQSelraNo) -> Unit)?) {
    // If saveItemSelraNo is null, or there is no callback, nothing is sent.
    val action = data.saveItemSelraNo
    if (action != null && onAction != null) {
        onAction(action)
    }
}

/**
 * Each entry of keyDetailsTexts becomes one grid cell showing an icon and a single line of text.
 * Icon and text share the style's grid token colour.
 */
private fun buildItemsGrid(
    model: TQListingCardViewData,
    style: ListingCardStyle,
    backgrounds: ColorBackgrounds,
    scope: LazyGridScope
) {
    scope.items(
        count = model.keyDetailsTexts.size,
    ) { index ->
        val product = model.keyDetailsTexts[index]
        // A null or empty entry still takes a grid cell but draws nothing, so later entries keep
        // their positions. For example, ["4 doors", "", "Diesel"] puts "Diesel" in the first
        // column of the second row, beside nothing.
        if (!product.isNullOrEmpty()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(style.gridStart.dp)
            ) {
                // The icon size is SizeTranslate.NONE, and the icon's colour token is the same as
                // the text's, so both always match.
                TQIconWidget(
                    background = backgrounds,
                    icon = style.gridIcon,
                    color = style.gridToken,
                    size = SizeTranslate.NONE
                )
                // Each cell has only half the grid width, so long details are cut to one line with
                // an ellipsis instead of wrapping and growing the row.
                Text(
                    text = product,
                    style = style.gridTextStyle.textStyleForName(backgrounds),
                    color = toColorFromToken(
                        token = style.gridToken,
                        backgrounds = backgrounds
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
