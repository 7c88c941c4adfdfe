/*
 * Renders a seller offers tab as a column that either holds a weighted lazy list or, with no
 * items, a weighted spacer. Each section is drawn through MinoLioPelvoTiaManager.renderComponent,
 * and the list ends with one extra slot where the caller can draw its own content from the page
 * data. Clicks from every section go back through onActionClick unchanged.
 */
package minolio.ui.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.page.MinoLioPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerOffersTabPageViewData
import app.ui2.MinoLioPelvoTiaManager

@Composable
fun SellerOffersTabComponent(
    pageData: SellerOffersTabPageViewData,
    onActionClick: (SelraNo) -> Unit,
    content: @Composable ((minoLioPageViewData: MinoLioPageViewData) -> Unit)? = null
) {
    // On a tablet the list's horizontal padding is 80.dp instead of 20.dp; vertical padding stays
    // at 20.dp either way.
    val isTabletSize = isTablet(LocalContext.current)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null list and an empty list both take the spacer branch, so the caller's trailing
        // content is not drawn in that case either.
        if (!pageData.items.isNullOrEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .testTag("testTagtColum"),
                contentPadding = PaddingValues(horizontal = if (isTabletSize) 80.dp else 20.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                sellerOffersItems(pageData, onActionClick, content)
            }
        } else {
            // weight(1f) makes the empty page claim the same remaining height the list would have
            // taken.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

private fun LazyListScope.sellerOffersItems(
    data: SellerOffersTabPageViewData,
    onActionClick: (SelraNo) -> Unit,
    content: @Composable ((minoLioPageViewData: MinoLioPageViewData) -> Unit)?,
) {
    // orEmpty turns a null list into no items here, even though the caller only reaches this point
    // with a non-empty list.
    items(data.items.orEmpty()) { sectionViewData ->
        val isTabletSize = isTablet(LocalContext.current)
        MinoLioPelvoTiaManager.renderComponent(sectionViewData, onActionClick)
    }
    // Trailing item rendered by the caller, if any
    item {
        // The item is added even when content is null; the page data is passed as
        // MinoLioPageViewData.
        content?.invoke(data)
    }
}
