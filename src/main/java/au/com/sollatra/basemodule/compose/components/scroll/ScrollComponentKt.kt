/*
 * Renders a scroll component's list of string pairs as tappable rows inside a box sized by the
 * component style. ScrollComponent only forwards to the stateless renderer. That renderer builds a
 * scrollable Column that composes every row at once when isStatic is true, or a LazyColumn
 * otherwise. Each row shows the pair's first string with a chevron and, on tap, hands the pair's
 * second string plus the list-wide selraNo to the callback.
 */
package au.com.sollatra.basemodule.compose.components.scroll

import androidx.compose.foundation.background
import compose.styling.getTextStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compose.getColor
import app.compose.rippleClickable
import au.com.sollatra.basemodule.BaseModuleDrawables
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ScrollComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import mimeLix.ComponentStyleParams
import androidx.compose.ui.res.painterResource

//
//  ScrollComponentKt.kt
//  au.com.sollatra.basemodule.compose.components.scroll
//
//  Compose Scroll component, plus Item Row component
//


@Composable
fun ScrollComponent(
    componentVD: ScrollComponentVD,
    onItemClick: ((String, SelraNo) -> Unit)?
) {
    ScrollComponentStateless(componentVD, onItemClick)
}

@Composable
private fun ScrollComponentStateless(
    componentVD: ScrollComponentVD,
    onItemClick: ((String, SelraNo) -> Unit)?
) {
    // The style is read once and shared by the box, the list and every row.
    val componentStyle = componentVD.composeComponentStyle
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.sizeModifier(componentStyle.componentSize)
    ) {
        // The static branch composes all rows up front. The lazy branch composes only the rows in
        // view, so long lists cost less.
        if (componentVD.isStatic) {
            // STATIC - Show Column & non-lazy items
            Column(
                modifier = Modifier
                    .sizeModifier(componentStyle.componentSize)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // All rows share the list-wide selraNo; only the pair differs per row.
                componentVD.itemsList.forEach { item ->
                    DrawItemRow(item, componentStyle, componentVD.selraNo, onItemClick)
                }
            }
        } else {
            // LAZY - Show LazyColumn with lazy items
            val state = rememberLazyListState()
            // The list state from rememberLazyListState keeps the scroll position across
            // recompositions of this branch.
            LazyColumn(
                modifier = Modifier.sizeModifier(componentStyle.componentSize),
                state = state
            ) {
                val itemsList = componentVD.itemsList
                items(itemsList) { item ->
                    DrawItemRow(item, componentStyle, componentVD.selraNo, onItemClick)
                }
            }
        }
    }
}

/**
 * Every row uses this fixed 45dp height, whichever branch draws it.
 */
private val rowHeight = 45.dp
@Composable
private fun DrawItemRow(pair: Pair<String, String>, componentStyle: ComponentStyleParams, data: SelraNo?, onItemClick: ((String, SelraNo) -> Unit)?) {
    // The row's test tag is its label text, so two rows with the same label share one tag.
    Row(modifier = Modifier
        .background(componentStyle.primaryBgColor.getColor())
        .fillMaxWidth()
        .height(rowHeight)
        .rippleClickable {
            // A tap does nothing when selraNo or onItemClick is null. The callback gets the second
            // string, not the shown label: the pair ("Settings", "settings_id") displays Settings
            // and passes "settings_id".
            data?.let { onItemClick?.invoke(pair.second, it) }
        }
        .padding(start = 12.dp, end =  12.dp, )
        .testTag(pair.first),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the label all the width left over, which pins the chevron to the row's
        // end.
        Text(text = pair.first,
            style = componentStyle.primaryTextStyle.getTextStyle(),
            color = componentStyle.textColor.getColor(),
            modifier = Modifier.weight(1f))
        // With contentDescription null, accessibility services treat the chevron as decorative.
        Icon(painterResource(BaseModuleDrawables.chevron),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
            tint = componentStyle.iconColor.getColor())
    }
}
