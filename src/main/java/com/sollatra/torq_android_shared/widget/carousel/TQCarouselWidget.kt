/*
 * Renders a horizontal, snapping carousel of cards under an optional heading, together with two
 * helpers: a scroll extension that brings a card near the viewport centre, and a layout modifier
 * that lets the row extend over its parent's horizontal padding. TQCarouselComponent reads a
 * TQCarouselViewData and works out the spacing, how many cards share the row width, and the edge
 * padding. It then passes each list entry to cardsComponent or TQPatternsComponent according to
 * its type. In centred mode it calls scrollToCard once, guarded by a saveable flag, while the same
 * LazyListState also drives the snap fling behaviour.
 */
package com.sollatra.torq_android_shared.widget.carousel

import android.view.View
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.cards.cardsComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalStateWithValue
import com.sollatra.torq_android_shared.utils.dictionary.textStyleFor
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.isNonEmpty
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.size_devices.isTablet
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.editorialarticlehero.toPx
import com.sollatra.torq_android_shared.widget.patterns_card.TQAlriNiaType
import com.sollatra.torq_android_shared.widget.patterns_card.TQAlriNiaViewData
import com.sollatra.torq_android_shared.widget.patterns_card.TQPatternsComponent
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.launch
import app.widget.render.TQManagerComponent

/**
 * The action, ad and gallery callbacks are passed unchanged to every card. contentPadding is used
 * only for its horizontal sides, which also widen the row.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun TQCarouselComponent(
    modifier: Modifier = Modifier,
    model: TQCarouselViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    state: LazyListState = rememberLazyListState(),
    onAction: ((TQSelraNo) -> Unit)? = null,
    onAdLoaded: ((String, AdManagerAdView) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onGalleryAction: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
) {
    // Sides are resolved as left-to-right, so the start side is always the left one, even in an
    // RTL layout.
    val startPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr)
    val endPadding = contentPadding.calculateEndPadding(LayoutDirection.Ltr)

    val startPaddingValue = startPadding.value
    val endPaddingValue = endPadding.value
    // Both spacings use SizeTranslate.SMALL. The vertical spacing between heading and row changes
    // only when the model id is "searchCategory".
    val dimensions = CarouselDimensions()
    val spacing = dimensions.getSpacing(SizeTranslate.SMALL).dp
    val categorySpacing =
        dimensions.getCategorySpacing(SizeTranslate.SMALL, isSearchCategory = model.id == "searchCategory").dp

    // Despite the name, this holds the card list itself, not a count. It may be null.
    val numberOfItems = model.cardList
    // A null list counts as 2 cards here, but then no row is drawn because of the null check
    // further down.
    val numberOfRemoteCards = numberOfItems?.size ?: 2
    // This value is used later as a divisor: each card gets 1/value of the row's width.
    val showAdfirstAssetWidth = createOptionalStateWithValue(model.numberOfItems, 2f)

    // Width fraction of each card: one less when the list ends up with an ad card, full width for a single split card on phones
    val showAdfirstAssetWidthPatterns = when {
        (numberOfRemoteCards == showAdfirstAssetWidth.toInt() &&
            (numberOfItems?.first() as? TQCardViewData)?.child?.type == "GamAd") ->
            (createOptionalStateWithValue(model.numberOfItems, 2f) - 1).coerceAtLeast(1f)

        // A lone split pattern card on a phone fills the full row width. On a tablet it falls
        // through to the model's own value.
        numberOfItems != null && numberOfItems.size == 1 &&
            !isTablet(LocalConfiguration.current) &&
            (numberOfItems.firstOrNull() as? TQAlriNiaViewData)?.patternsType == TQAlriNiaType.SPLIT_CARD -> 1f

        else -> createOptionalStateWithValue(model.numberOfItems, 2f)
    }

    // rememberSaveable keeps this false after the first centring scroll, so the scroll is not
    // repeated when the state is restored.
    var initialApiCalled by rememberSaveable { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()
    val spacingInPx = spacing.value.toPx()
    val startPaddingInPx = startPaddingValue.toPx()
    val endPaddingInPx = endPaddingValue.toPx()

    val snapLayoutInfoProvider =
        remember(state) {
            SnapLayoutInfoProvider(
                lazyListState = state,
                snapPosition =
                    if (model.centeredMode) {
                        SnapPosition.Center
                    } else {
                        SnapPosition.Start
                    },
            )
        }

    val snapFlingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)

    // This block runs only in centred mode with more than one card. For example, 5 cards give
    // middle index 2, and 4 cards also give index 2.
    if (model.centeredMode && initialApiCalled) {
        val numberOfCards = numberOfItems?.size
        if (numberOfCards != null && numberOfCards > 1) {
            val middleItemIndex = numberOfCards / 2
            // The scroll is launched in the composable's own scope because setting
            // initialApiCalled to false removes this LaunchedEffect on the next recomposition. A
            // scroll running inside the effect would be cancelled at that point.
            LaunchedEffect(Unit) {
                coroutineScope.launch {
                    state.scrollToCard(
                        index = middleItemIndex,
                        rowGapPx = spacingInPx.toInt(),
                        parentPaddingStartPx = startPaddingInPx.toInt(),
                        parentPaddingEndPx = endPaddingInPx.toInt(),
                    )
                }
                // The flag is set as soon as the scroll is launched, not when it finishes.
                initialApiCalled = false
            }
        }
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(categorySpacing),
    ) {
        // A heading item takes priority over the plain header text. The text is shown only when no
        // heading item exists and the header is non-empty.
        model.headingItem?.let {
            TQManagerComponent(
                it,
                backgrounds = backgrounds,
            )
        } ?: run {
            if (!model.header.isNullOrEmpty()) {
                Text(
                    text = model.header,
                    modifier = Modifier.fillMaxWidth(),
                    style = model.headingVariant.textStyleFor(colorType = backgrounds),
                )
            }
        }

        // An empty or null list draws only the heading, not the row.
        if (numberOfItems != null && numberOfItems.isNonEmpty()) {
            var listModifier = Modifier
                .wrapContentWidth()
                .then(
                    if (startPadding == 0.dp && endPadding == 0.dp) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier
                            .applyParentPadding(startPadding, endPadding)
                    },
                )
                .testTag(
                    when {
                        // Known carousel ids become the test tag. Otherwise a non-blank header
                        // gives a generic tag, and the remaining cases get the empty string.
                        TQCarouselIDTypes.findByValue(model.id) != null -> {
                            model.id
                        }

                        model.header.isNullOrBlank().not() -> {
                            "carouselWidgetTestTag"
                        }

                        else -> {
                            String.emptyString()
                        }
                    },
                )

            // Each card adds spacing/2 on both sides, so neighbouring cards end up exactly one
            // spacing apart. For example, with spacing 16 the gap is 8 + 8 = 16. The edge padding
            // is reduced by that same half, so with a start padding of 24 the content padding is
            // 16, and the first card's content begins 24 in.
            LazyRow(
                modifier = listModifier,
                state = state,
                contentPadding =
                    PaddingValues(
                        start = if (startPaddingValue == 0f) (spacing.value / 2).dp else (startPaddingValue - spacing.value / 2).dp,
                        end = if (endPaddingValue == 0f) (spacing.value / 2).dp else (endPaddingValue - spacing.value / 2).dp,
                    ),
                reverseLayout = false,
                flingBehavior = snapFlingBehavior,
            ) {
                // Card ids serve as lazy-list keys, so they must be unique within the list.
                // Compose rejects duplicate keys.
                items(
                    count = numberOfItems.size,
                    key = { index -> numberOfItems[index].id },
                ) { index ->
                    Row(
                        modifier =
                            if (model.id == "searchCategory") {
                                // On phones the search-category cards are also fixed at 116.dp
                                // high. On tablets their height follows their content.
                                Modifier.fillParentMaxWidth(1 / showAdfirstAssetWidthPatterns)
                                    .padding(horizontal = (spacing.value / 2).dp).let {
                                        it.modifierIf(
                                            !isTablet(LocalConfiguration.current),
                                            Modifier.height(116.dp),
                                        )
                                    }
                            } else {
                                Modifier.fillParentMaxWidth(1 / showAdfirstAssetWidthPatterns)
                                    .padding(horizontal = (spacing.value / 2).dp)
                            },
                    ) {
                        // An entry of any other type renders nothing but still occupies its slot.
                        when (val item = numberOfItems[index]) {
                            is TQCardViewData -> {
                                cardsComponent(
                                    model = item,
                                    backgrounds = backgrounds,
                                    onActionClick = onAction,
                                    onImageLoaded = onAdLoaded,
                                    onVisibilityChanged = onGalleryAction,
                                )
                            }

                            is TQAlriNiaViewData -> {
                                TQPatternsComponent(
                                    data = item,
                                    background = backgrounds,
                                    onActionClick = onAction,
                                    onAdRequest = onAdLoaded,
                                    onAdsTriple = onGalleryAction,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Scrolls so that the card at index lands near the middle of the viewport. It assumes the target
 * card is as wide as the first visible card.
 */
suspend fun LazyListState.scrollToCard(
    index: Int,
    rowGapPx: Int,
    parentPaddingStartPx: Int,
    parentPaddingEndPx: Int,
) {
    val firstItem = layoutInfo.visibleItemsInfo.firstOrNull()
    val scrollOffset =
        if (firstItem != null) {
            // Worked example with viewport 1000, first item 400, gap 16 and both paddings 0. The
            // half width is 500 and the offset is 516, so scrollOffset = 208 - 516 = -308.
            val containerSize = layoutInfo.viewportSize.width / 2
            val offset =
                containerSize - parentPaddingStartPx - parentPaddingEndPx + rowGapPx
            (firstItem.size + rowGapPx) / 2 - offset
        } else {
            // With no laid-out items, the card is simply aligned to the start of the list.
            0
        }

    scrollToItem(index = index, scrollOffset = scrollOffset)
}

/**
 * Lets the content measure wider than the padded slot it sits in, by the sum of both paddings
 * rounded to pixels.
 */
private fun Modifier.applyParentPadding(
    parentPaddingStart: Dp,
    parentPaddingEnd: Dp,
) = this.then(
    layout { measurable, constraints ->
        val parentPadding = parentPaddingStart.roundToPx() + parentPaddingEnd.roundToPx()
        // Only the maximum width is raised, so content that is already narrow keeps its own width.
        val placeable =
            measurable.measure(
                constraints = constraints.copy(maxWidth = constraints.maxWidth + parentPadding),
            )
        // The reported size is the content's own size, even when it exceeds the incoming
        // constraints.
        layout(width = placeable.width, height = placeable.height) {
            placeable.placeRelative(0, 0)
        }
    },
)
