/*
 * Picks a layout for a TQGalleryInlineViewData by its variant, with GalleryInlineSpacing supplying
 * every padding, gutter, bottom space and column width for that variant. The carousel and stack
 * variants draw each child through TQManagerComponent. The page and hero variants instead hand the
 * whole model to TQHeroComponent, together with the ad callback and the enabled flag.
 */
package com.sollatra.torq_android_shared.widget.galleryInline

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.widget.render.TQManagerComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.size_devices.isTablet
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.gallery.TQHeroComponent

/**
 * An inline gallery. The carousel variant lays its items out in a row that scrolls sideways, each
 * item about 60 % of the screen wide (half that on tablets); the stack variant puts them one under
 * the other; the page and hero variants page through them one at a time, with the adornment drawn
 * over the top start corner. Videos only start on their own while the gallery is [enabled].
 */
@Composable
fun galleryInlineComponent(
    modifier: Modifier = Modifier,
    data: TQGalleryInlineViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onAdsTriple: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
    enabled: Boolean = false,
) {
    // The spacing is created anew on each composition, not remembered; every padding, gutter and
    // width below is read from it and used as dp.
    val spacing = GalleryInlineSpacing(data.variant)
    when (data.variant) {
        GalleryInlineVariant.CAROUSEL -> {
            // The tablet check only picks the size class passed to the column-width calculation.
            val sizeScreen = if (LocalContext.current.isTablet()) SizeTranslate.LARGE else SizeTranslate.SMALL
            // screenWidthDp is the whole screen's width from the current configuration, so the
            // item width follows the screen, not the width this row is actually given.
            val columnWidth = spacing.getColumnWidth(LocalConfiguration.current.screenWidthDp, sizeScreen)
            LazyRow(
                modifier = modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = spacing.getPadding().dp),
                horizontalArrangement = Arrangement.spacedBy(spacing.getGutter().dp)
            ) {
                // Items are addressed by index without keys, so each item is identified only by
                // its position in the list.
                items(count = data.childrenList.size) { index ->
                    TQManagerComponent(
                        tqTypeBase = data.childrenList[index],
                        modifier = Modifier.width(columnWidth.dp),
                        backgrounds = backgrounds,
                        onActionClick = onActionClick
                    )
                }
            }
        }

        // Unlike the lazy carousel, this Column composes and measures every child at once, however
        // long the list is.
        GalleryInlineVariant.STACK -> Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.getPadding().dp)
                .padding(bottom = spacing.getBottomSpacing().dp),
            verticalArrangement = Arrangement.spacedBy(spacing.getGutter().dp)
        ) {
            data.childrenList.forEach { child ->
                TQManagerComponent(tqTypeBase = child, backgrounds = backgrounds, onActionClick = onActionClick)
            }
        }

        // ON_PAGE and HERO share one layout; the Box lets the adornment overlap the hero.
        GalleryInlineVariant.ON_PAGE, GalleryInlineVariant.HERO -> Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = spacing.getBottomSpacing().dp)
        ) {
            // onAdsTriple is passed on as onItemsChanged, and the enabled flag is passed on as
            // autoPlay.
            TQHeroComponent(
                model = data,
                backgrounds = backgrounds,
                autoPlay = enabled,
                onItemClick = onActionClick,
                onItemsChanged = onAdsTriple
            )
            // The adornment is drawn after the hero, so it lies on top, inset from the top start
            // corner by the variant's padding.
            data.adornment?.let { adornment ->
                TQManagerComponent(
                    tqTypeBase = adornment,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(spacing.getPadding().dp),
                    backgrounds = backgrounds,
                    onActionClick = onActionClick
                )
            }
        }
    }
}
