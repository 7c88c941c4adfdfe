/*
 * Lays out a navigation bar from TQNavigationBarViewData, with a NavigationBarStyle chosen by the
 * view data's variant supplying height, spacing, colour tokens and title style. The colour tokens
 * are resolved against the given backgrounds, so one bar adapts to the surface it sits on. Each
 * item list goes to TQManagerComponent with the same backgrounds and action callback. Only the
 * back arrow is drawn directly here, and it reports through onBack instead. TQNavigationBarWidget
 * just reorders its arguments and calls navigationBar.
 */
package com.sollatra.torq_android_shared.widget.navigationbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.widget.render.TQManagerComponent
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.dictionary.toTextStyle
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues

/**
 * App navigation bar: an optional back arrow and the leading items, the title in the remaining
 * width, then the trailing items. Feature items (a search bar, for example) sit in a second row
 * below. Every item is drawn by the component manager and its actions go to [onAction].
 */
@Composable
fun navigationBar(
    modifier: Modifier = Modifier,
    viewData: TQNavigationBarViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onBack: (() -> Unit)? = null,
) {
    // The style is made on each composition from the variant; its tokens are strings that are
    // resolved to colours against backgrounds.
    val style = NavigationBarStyle(viewData.variant)
    // This colour is resolved once and shared by the back arrow tint and the title, so the two
    // always match.
    val foreground = style.getForegroundToken().toColorFromToken(backgrounds)

    Column(modifier = modifier.fillMaxWidth()) {
        // The bar's height is fixed by the style, and every item in this row is laid out within
        // that height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(style.getBarHeight().dp)
                .background(style.getBackgroundToken().toColorFromToken(backgrounds))
                .padding(style.getSpacing().toPaddingValues()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // If showBackArrow is true but onBack is null, the arrow still shows and takes taps,
            // but a tap does nothing.
            if (viewData.showBackArrow) {
                IconButton(onClick = { onBack?.invoke() }) {
                    Icon(
                        painter = painterResource(IconDirectory.CHEVRON_LEFT.drawableId),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = foreground,
                    )
                }
            }
            viewData.leadingItems.forEach { item ->
                TQManagerComponent(tqTypeBase = item, backgrounds = backgrounds, onActionClick = onAction)
            }
            // weight(1f) gives the title all the width left after the unweighted items. A null
            // title shows as empty text.
            Text(
                text = viewData.title.orEmpty(),
                modifier = Modifier.weight(1f),
                color = foreground,
                style = style.getTitleTextStyle().toTextStyle(backgrounds),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The trailing items follow the weighted title, so they keep their own widths at the
            // end of the row.
            viewData.trailingItems.forEach { item ->
                TQManagerComponent(tqTypeBase = item, backgrounds = backgrounds, onActionClick = onAction)
            }
        }
        // The feature items sit outside the fixed-height row, so each takes the full width and its
        // own height below the bar, without the bar's background.
        viewData.featureItems.forEach { item ->
            TQManagerComponent(
                tqTypeBase = item,
                modifier = Modifier.fillMaxWidth(),
                backgrounds = backgrounds,
                onActionClick = onAction,
            )
        }
    }
}

/**
 * The navigation bar under the name the screens use.
 */
@Composable
fun TQNavigationBarWidget(
    viewData: TQNavigationBarViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onBack: (() -> Unit)? = null,
) = navigationBar(modifier, viewData, backgrounds, onAction, onBack)
