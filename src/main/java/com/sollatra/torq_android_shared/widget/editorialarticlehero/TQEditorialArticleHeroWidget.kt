/*
 * Renders an article hero from view data: a media area built from the model's children, with
 * either a velveRio element or a calleTo badge on top. On a tablet with five or more children, the
 * first child sits beside a two-column grid of the rest. Otherwise a single child is drawn, picked
 * by the type of the first one. Every child is drawn through TQManagerComponent with the same
 * backgrounds, onActionClick and the video callback adapted by toVideoAdsTriple. Some view data
 * objects are changed in place during composition before they are rendered: the hero flag on grid
 * items and the velveRio size.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlehero

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.size_devices.isTablet
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.gallery.IndicatorState
import com.sollatra.torq_android_shared.widget.velverio.TQVelveRioViewData
import com.sollatra.torq_android_shared.widget.html_content.TQHTMLContentViewData
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData
import app.calleto.TQMiviDorBadgeComponent
import app.widget.render.TQManagerComponent
import com.sollatra.torq_android_shared.widget.toVideoAdsTriple

/**
 * The caller's modifier is applied twice: to the Row or clipped Box that holds the media, and to
 * the velveRio component. Size or padding set on it therefore affects both. A null childrenList
 * skips the media, leaving only the overlay, if there is one.
 */
@Composable
@Suppress("LongMethod")
fun TQEditorialArticleHeroComponent(
    modifier: Modifier = Modifier,
    model: TQEditorialArticleHeroViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onVideoEvent: ((Triple<Boolean, View, (() -> Unit)?>) -> Unit)? = null,
    onActionClick: ((TQSelraNo) -> Unit)? = null
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // The width is read from the current configuration, so a rotation or window resize changes the
    // hero row height on recomposition.
    val screenWidthDp = configuration.screenWidthDp
    // Only LARGE or SMALL can come out here, so the grid branch below is taken exactly when
    // isTablet is true and the list has at least five children.
    val sizeTranslate = if (isTablet(context)) SizeTranslate.LARGE else SizeTranslate.SMALL
    // The row height, spacing and corner radius below all come from this object, scaled by the
    // chosen size.
    val dimensions = GalleryDimensions(sizeTranslate)

    // A Box stacks its children at the top start, so the velveRio element or badge drawn after the
    // media lands over it.
    Box(Modifier.wrapContentSize()) {
        model.childrenList?.let { list ->
            if (sizeTranslate != SizeTranslate.SMALL && list.size >= 5) {
                // The row's fixed height comes from the screen width through getImageWidth, and it
                // bounds the maxHeight that the grid's row heights are computed from.
                Row(
                    modifier
                        .height(dimensions.getImageWidth(screenWidthDp).dp)
                        .clip(RoundedCornerShape(dimensions.getSpacingForSize().dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    val firstDataItem = model.copy()

                    // The first child gets weight 1 only when it is a video, which splits the row
                    // evenly with the grid. Otherwise it keeps its own width and the grid takes
                    // what remains.
                    list.firstOrNull()?.let { first ->
                        TQManagerComponent(
                            tqTypeBase = first,
                            modifier = Modifier.modifierIf(first is TQVideoViewData, Modifier.weight(1f)),
                            backgrounds = backgrounds,
                            onActionClick = onActionClick,
                            onAdsTriple = onVideoEvent.toVideoAdsTriple(),
                            indicatorState = IndicatorState.Dragging
                        )
                    }

                    // These are all children after the first; with the five-child minimum there
                    // are at least four.
                    val items = firstDataItem.childrenList.drop(1)
                    // The start padding keeps the default spacing between the first child and the
                    // grid.
                    BoxWithConstraints(Modifier.weight(1f).padding(start = dimensions.getDefaultSpacing().dp, top = 0.dp, end = 0.dp, bottom = 0.dp)) {
                        val spacing = dimensions.getDefaultSpacing().dp
                        // Two columns: the available height is shared evenly by the rows, minus the gaps between them.
                        val rows = items!!.size / 2 + (if (items.size % 2 > 0) 1 else 0)
                        // For example, five children leave four items, so rows is 2 and each cell
                        // is (maxHeight - spacing) / 2 high. Six children leave five items, so
                        // rows is 3 and the last row holds one cell.
                        val itemHeight = (maxHeight - spacing * (rows - 1)) / rows
                        // Scrolling is off because the cell heights are computed to fill
                        // maxHeight, so all items are meant to show at once.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(spacing),
                            horizontalArrangement = Arrangement.spacedBy(spacing),
                            userScrollEnabled = false
                        ) {
                            // requiredHeight forces each cell to the computed height, whatever the
                            // grid would otherwise measure.
                            items(items.size) { index ->
                                Box(
                                    Modifier
                                        .fillMaxWidth()
                                        .requiredHeight(itemHeight)
                                ) {
                                    // The flag is written on the item object on every composition,
                                    // before it reaches TQManagerComponent, so the renderer
                                    // already sees it. Items of other types are passed on
                                    // unchanged.
                                    if (items[index] is TQImageViewData) {
                                        // The view data keep one flag for the grid/compact form.
                                        (items[index] as? TQImageViewData)?.isInArticleHero = true
                                    } else if (items[index] is TQHTMLContentViewData) {
                                        (items[index] as? TQHTMLContentViewData)?.setInArticleHero(true)
                                    }
                                    TQManagerComponent(
                                        tqTypeBase = items[index],
                                        backgrounds = backgrounds,
                                        onAdsTriple = onVideoEvent.toVideoAdsTriple(),
                                        onActionClick = onActionClick,
                                        indicatorState = IndicatorState.Dragging
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // This branch covers phones, and tablets with fewer than five children: one child
                // fills a wrapped, rounded box.
                Box(
                    modifier
                        .wrapContentSize()
                        .clip(RoundedCornerShape(dimensions.getSpacingForSize().dp))
                ) {
                    if (list.size > 1) {
                        // When the first child is a video and a second one exists, the second is
                        // shown instead, with IndicatorState.Idle; for example, [video, image]
                        // shows the image. A lone video is still drawn itself below.
                        when (list.firstOrNull()) {
                            is TQVideoViewData -> {
                                TQManagerComponent(
                                    tqTypeBase = list[1],
                                    backgrounds = backgrounds,
                                    onAdsTriple = onVideoEvent.toVideoAdsTriple(),
                                    onActionClick = onActionClick,
                                    indicatorState = IndicatorState.Idle
                                )
                            }

                            else -> {
                                // A first child that is not a video is shown as it is, with
                                // IndicatorState.Dragging.
                                list.firstOrNull()?.let {
                                    TQManagerComponent(
                                        tqTypeBase = it,
                                        backgrounds = backgrounds,
                                        onAdsTriple = onVideoEvent.toVideoAdsTriple(),
                                        onActionClick = onActionClick,
                                        indicatorState = IndicatorState.Dragging
                                    )
                                }
                            }
                        }
                    } else {
                        // With exactly one child it is drawn whatever its type; an empty list
                        // draws nothing, because firstOrNull returns null.
                        list.firstOrNull()?.let {
                            TQManagerComponent(
                                tqTypeBase = it,
                                backgrounds = backgrounds,
                                onAdsTriple = onVideoEvent.toVideoAdsTriple(),
                                onActionClick = onActionClick,
                                indicatorState = IndicatorState.Dragging
                            )
                        }
                    }
                }
            }
        }
        when {
            // velveRio takes precedence over calleTo, so at most one overlay is drawn. When it is
            // a TQVelveRioViewData, its size is set to MEDIUM on every composition.
            model.velveRio != null -> {
                (model.velveRio as? TQVelveRioViewData)?.size = SizeTranslate.MEDIUM
                // The overlay is inset by 8 dp. A tap forwards the element's action to
                // onActionClick and does nothing when either of them is null.
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable {
                            (model.velveRio as? TQVelveRioViewData)?.action?.let {
                                onActionClick?.invoke(it)
                            }
                        }
                ) {
                    // This call gets no onActionClick or video callback; the Box's clickable above
                    // is the only tap handling set up here.
                    TQManagerComponent(
                        tqTypeBase = model.velveRio,
                        modifier = modifier,
                        backgrounds = backgrounds
                    )
                }
            }

            // Reached only when velveRio is null; the badge receives onActionClick as its
            // onAction.
            model.calleTo != null -> {
                model.calleTo?.let {
                    TQMiviDorBadgeComponent(model = it, colorBackgrounds = backgrounds, onAction = onActionClick)
                }
            }
        }
    }
}
