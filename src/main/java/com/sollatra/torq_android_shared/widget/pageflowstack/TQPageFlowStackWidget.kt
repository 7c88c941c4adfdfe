/*
 * Renders a page of stacked content blocks with Jetpack Compose, backed by PageFlowStackViewModel.
 * The first overload hands everything to TQDalsaNoWidget inside a Box with a background. The
 * second feeds the model's children to the view model and then picks a layout from the device
 * configuration. On phones it draws a single LazyColumn over getPhoneList. On tablets it measures
 * the available width, turns it into a column count for updateColumns, and draws whatever
 * columnsFlow emits. Both layouts end with printPagination, which shows a loader and asks for the
 * next page once per partial id.
 */
package com.sollatra.torq_android_shared.widget.pageflowstack

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.ListenScreenOrientation
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.dictionary.toDp
import com.sollatra.torq_android_shared.utils.getValueForDevice
import com.sollatra.torq_android_shared.utils.isTrue
import com.sollatra.torq_android_shared.utils.size_devices.isTablet
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.ads.renderAdsComponent
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselComponent
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselViewData
import com.sollatra.torq_android_shared.widget.dalsano.TQDalsaNoColumnListComponent
import com.sollatra.torq_android_shared.widget.dalsano.TQDalsaNoColumnListViewData
import com.sollatra.torq_android_shared.widget.dalsano.TQDalsaNoWidget
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import app.widget.render.TQManagerComponent
import widget.listingcard.ListingCardComponent
import loader.LoadingIndicator

/**
 * Both the background token and isFlipCardEnabled come from the tablet design flag on data. When
 * data is null, flip cards and pagination are both off, and flowPropsList is null.
 */
@Composable
fun TQPageFlowStackComponent(
    modifier: Modifier = Modifier,
    data: TQPageFlowStackViewData? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    extraPaddingTop: Dp? = null,
    loadMoreItems: (() -> Unit)? = null,
    state: LazyGridState? = null,
    items: List<TQTypeBase>? = null,
    typeBase: TQTypeBase? = null,
    text: String? = null,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onPageChanged: ((Int) -> Unit)? = null,
    viewModel: PageFlowStackViewModel = hiltViewModel(),
) {

    Box(
        modifier = modifier
            .background(
                color = viewModel.getBackgroundToken(data?.isUseTabletDesign()).toColorFromToken(backgrounds)
            ),
    ) {
        TQDalsaNoWidget(
            backgrounds = backgrounds,
            isFlipCardEnabled = data?.isUseTabletDesign().isTrue(),
            items = items,
            typeBase = typeBase,
            flowPropsList = data?.getFlowPropsData(),
            gridState = state,
            loadMoreItems = loadMoreItems,
            text = text,
            onAction = onAction,
            canPaginate = data?.isCanPaginate() ?: false,
            onPageChanged = onPageChanged,
            extraPaddingTop = extraPaddingTop,
        )
    }
}


/**
 * This overload reads the device configuration, not the model's tablet design flag, to choose
 * between the phone and tablet layouts.
 */
@Composable
fun TQPageFlowStackComponent(
    model: TQPageFlowStackViewData,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
    loadMoreItems: (() -> Unit)? = null,
    extraPaddingTop: Dp? = null,
    viewModel: PageFlowStackViewModel = hiltViewModel(),
) {
    // setData runs on every recomposition, before getPhoneList or columnsFlow is read below, so
    // the view model always holds this model's children.
    viewModel.setData(model.getChildrenList())
    val configuration = LocalConfiguration.current
    val isTablet = isTablet(configuration)

    // Each spacing value is resolved per device and then turned into Dp. rowSpacing goes below
    // phone items and between tablet rows. columnSpacing feeds the column count and
    // TQDalsaNoColumnListComponent.
    val rowSpacing = getValueForDevice(model.getFlowPropsData()?.rowSpacing).toDp()
    val columnSpacing = getValueForDevice(model.getFlowPropsData()?.columnSpacing).toDp()
    val defaultPadding = 16.dp

    if (!isTablet) {
        // The canvas colour fills the optional top padding item and every item before
        // firstDalsaNoIndex.
        val extraPaddingColor = ColorDictionary.BACKGROUND_CANVAS.toColor(backgrounds)

        LazyColumn(
            modifier = modifier
                .background(viewModel.getBackgroundToken(false).toColorFromToken(backgrounds)),
            state = state,
        ) {
            printExtraPaddingTop(
                extraPaddingTop = extraPaddingTop,
                color = extraPaddingColor,
            )

            val list = viewModel.getPhoneList()
            // For example, with firstDalsaNoIndex = 2, items 0 and 1 get the canvas background and
            // item 0 also gets rowSpacing on top. With firstDalsaNoIndex = 0, no item gets the
            // background or the top padding. Every item gets rowSpacing below it. Listing cards
            // get no horizontal padding, and all other items get 16dp.
            itemsIndexed(list) { index, base ->
                val itemModifier = Modifier
                    .fillMaxWidth()
                    .modifierIf(index < viewModel.firstDalsaNoIndex, Modifier.background(extraPaddingColor))
                    .modifierIf(
                        index == 0 && viewModel.firstDalsaNoIndex != 0,
                        Modifier.padding(top = rowSpacing)
                    )
                    .padding(bottom = rowSpacing)
                    .padding(horizontal = if (base is TQListingCardViewData) 0.dp else defaultPadding)

                // The 16dp horizontal padding is passed separately so that carousels and managed
                // components can use it as content padding instead of outer padding.
                PrintItems(
                    base = base,
                    modifier = itemModifier,
                    backgrounds = backgrounds,
                    onAction = onAction,
                    padding = PaddingValues(horizontal = defaultPadding),
                )
            }

            // The pagination item is added after all children, so the loader shows at the end of
            // the list.
            printPagination(
                model = model,
                backgrounds = backgrounds,
                loadMoreItems = loadMoreItems,
            )
        }
    } else {
        // The tablet path reads the collected flow, so updates from updateColumns recompose
        // the list.
        val children by viewModel.columnsFlow.collectAsState()

        // BoxWithConstraints supplies maxWidth, which the column count is computed from.
        BoxWithConstraints(
            modifier = modifier
                .fillMaxWidth()
                .background(viewModel.getBackgroundToken(false).toColorFromToken(backgrounds)),
        ) {
            // Number of columns of the given minimum width that fit beside the padding. The view
            // model cuts each grid into rows of this many items (updateColumns).
            fun visibleItemsCount(
                scope: BoxWithConstraintsScope,
                padding: Dp,
                itemWidth: Dp,
                spacing: Dp,
            ): Int = ((scope.maxWidth - padding) / (itemWidth + spacing)).toInt()

            // The device value is parsed as a float and then truncated, so "180.7" gives 180dp. A
            // value that cannot be parsed falls back to the default below.
            val itemWidthValue = model.getFlowPropsData()?.minWidth?.let { getValueForDevice(it) }
            // Falls back to 200dp when no minimum width is set for this device.
            val itemWidth = (itemWidthValue?.toFloatOrNull()?.toInt() ?: 200).dp
            // Worked example: 800dp max width, 16dp padding, 200dp items, 16dp spacing gives 784
            // / 216 = 3.63, truncated to 3.
            val visibleItems = visibleItemsCount(this, defaultPadding, itemWidth, columnSpacing)

            // This effect is keyed on the count, so it runs again only when a width change alters
            // how many columns fit. It recomputes the count from the current constraints instead
            // of using the captured value.
            LaunchedEffect(visibleItems) {
                viewModel.updateColumns(
                    visibleItemsCount(this@BoxWithConstraints, defaultPadding, itemWidth, columnSpacing)
                )
            }

            // Both callbacks do the same thing: they push a freshly computed column count to the
            // view model.
            ListenScreenOrientation(
                false,
                {
                    viewModel.updateColumns(
                        visibleItemsCount(this@BoxWithConstraints, defaultPadding, itemWidth, columnSpacing)
                    )
                },
                {
                    viewModel.updateColumns(
                        visibleItemsCount(this@BoxWithConstraints, defaultPadding, itemWidth, columnSpacing)
                    )
                },
            )

            // The background comes from the parent Box. contentPadding puts 16dp on every side,
            // and spacedBy puts rowSpacing between items, including after the top padding item.
            LazyColumn(
                state = state,
                contentPadding = PaddingValues(defaultPadding),
                verticalArrangement = Arrangement.spacedBy(rowSpacing),
            ) {
                // rowSpacing is subtracted because spacedBy adds it after this item. With
                // extraPaddingTop 60dp and rowSpacing 12dp, the box is 48dp, and the gap before
                // the first row is 60dp.
                printExtraPaddingTop(
                    extraPaddingTop = extraPaddingTop,
                    color = Color.Transparent,
                    offset = rowSpacing,
                )

                // Row groups built by updateColumns arrive as TQDalsaNoColumnListViewData and are
                // laid out with columnSpacing. Any other child goes through PrintItems with no
                // outer modifier.
                items(children) { base ->
                    if (base is TQDalsaNoColumnListViewData) {
                        TQDalsaNoColumnListComponent(
                            data = base,
                            backgrounds = backgrounds,
                            onAction = onAction,
                            spacing = columnSpacing,
                        )
                    } else {
                        PrintItems(
                            base = base,
                            backgrounds = backgrounds,
                            onAction = onAction,
                            padding = PaddingValues(horizontal = defaultPadding),
                        )
                    }
                }

                printPagination(
                    model = model,
                    backgrounds = backgrounds,
                    loadMoreItems = loadMoreItems,
                )
            }
        }
    }
}

/**
 * An item is added only when extraPaddingTop is non-null. Its height is extraPaddingTop minus
 * offset, and it has no width modifier.
 */
private fun LazyListScope.printExtraPaddingTop(
    extraPaddingTop: Dp?,
    color: Color,
    offset: Dp = 0.dp,
) {
    if (extraPaddingTop != null) {
        item {
            Box(
                modifier = Modifier
                    .height(extraPaddingTop - offset)
                    .background(color)
            )
        }
    }
}

/**
 * Chooses a renderer by concrete type. Ads receive neither modifier nor padding, and text and
 * listing cards ignore padding. Only carousels and the fallback use padding, as contentPadding.
 */
@Composable
private fun PrintItems(
    base: TQTypeBase,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
    padding: PaddingValues = PaddingValues(),
) {
    when (base) {
        is TQListingCardViewData -> {
            ListingCardComponent(
                modifier = modifier,
                model = base,
                backgrounds = backgrounds,
                onActionClick = onAction,
            )
        }

        is TQAdsViewData -> {
            renderAdsComponent(
                data = base,
                backgrounds = backgrounds,
            )
        }

        is TQTextViewData -> TQTextComponent(
            model = base,
            modifier = modifier,
            backgrounds = backgrounds,
        )

        is TQCarouselViewData -> {

            TQCarouselComponent(
                modifier = modifier,
                model = base,
                backgrounds = backgrounds,
                onAction = onAction,
                contentPadding = padding,
            )
        }

        else -> {
            // Every type not matched above is handed to TQManagerComponent.
            TQManagerComponent(
                tqTypeBase = base,
                modifier = modifier,
                backgrounds = backgrounds,
                onActionClick = onAction,
                contentPadding = padding,
            )
        }
    }
}

/**
 * Adds the pagination item only while the model reports that it can paginate. The item is a 40dp
 * full-width row with a centred loader.
 */
private fun LazyListScope.printPagination(
    model: TQPageFlowStackViewData,
    backgrounds: ColorBackgrounds,
    loadMoreItems: (() -> Unit)?
) {
    if (model.isCanPaginate()) {
        item {
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                LoadingIndicator(
                    padding = 12.dp,
                    backgrounds = backgrounds,
                )
            }
            // Requests the next page only once per partial id
            LaunchedEffect(Unit) {
                // The partial id is recorded before loadMoreItems is called. So when the item
                // recomposes or re-enters composition with the same partialId, no second request
                // is made, and the id is stored even if loadMoreItems is null.
                if (model.getPaginationId() != model.partialId) {
                    model.setPaginationId(model.partialId)
                    loadMoreItems?.invoke()
                }
            }
        }
    }
}
