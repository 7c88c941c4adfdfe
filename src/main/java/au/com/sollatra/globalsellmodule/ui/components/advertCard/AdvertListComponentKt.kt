/*
 * Draws a header and a horizontal pager of adverts from list view data, using the spacing, size
 * and text styles assigned earlier by AdvertComponentHelper. Each page is handed back to that
 * helper, which picks the card or nested-list composable for it. A saved list id keys an effect
 * that scrolls back to the first item whenever a different list arrives.
 */
package au.com.sollatra.globalsellmodule.ui.components.advertCard

import androidx.compose.runtime.saveable.rememberSaveable
import app.compose.getColor
import app.extensions.emptyString
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertListComponentVD
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import compose.pager.LazyPagerComponent
import compose.styling.toWidthSpacing

@Composable
fun AdvertListComponent(
    componentVD: AdvertListComponentVD,
    onClick: ((action: SelraNo?) -> Unit)? = null
) {
    val style = componentVD.composeComponentStyle
    val spacingDP = style.spacing.margin
    // Id of the list currently shown; a change resets the scroll position
    var listId by rememberSaveable { mutableStateOf(String.emptyString()) }
    // When items is null nothing is drawn, not even the header.
    componentVD.items?.let { items ->
        Column(
            modifier = Modifier
                .sizeModifier(style.componentSize)
                .padding(bottom = spacingDP.bottom.dp),
            verticalArrangement = style.spacing.toWidthSpacing(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A null header still produces an empty Text with its padding.
            Text(
                text = componentVD.header ?: "",
                style = style.getTitleTextStyle(),
                color = style.titleTextColor.getColor(),
                modifier = Modifier.padding(
                    start = spacingDP.start.dp,
                    end = spacingDP.end.dp,
                    top = spacingDP.top.dp
                )
            )
            val listState = rememberLazyListState()
            // Writing the saveable state here schedules a recomposition, and the new key then
            // restarts the scroll effect below.
            if (listId != componentVD.id) {
                listId = componentVD.id
            }
            // The effect also runs on first composition, so a freshly shown list always starts at
            // item 0.
            LaunchedEffect(key1 = listId) {
                listState.scrollToItem(0)
            }
            var pageFraction: Float? = null
            // Phones get 1f for a single item and 1.1f for several, for example 3 items gives
            // 1.1f. Tablets pass null.
            if (!LocalContext.current.isTablet()) {
                pageFraction = if (items.size == 1) {
                    1f
                } else {
                    1.1f
                }
            }
            // Each index is passed as is, so a null entry reaches the helper and renders nothing.
            LazyPagerComponent(
                state = listState,
                visibleItemCount = items.size,
                userScrollEnabled = true,
                spacing = style.spacing.padding.bottom.dp,
                itemFraction = pageFraction
            ) { index ->
                AdvertComponentHelper.getAdvertComponent(
                    items[index],
                    onClick
                )
            }

        }
    }
}
