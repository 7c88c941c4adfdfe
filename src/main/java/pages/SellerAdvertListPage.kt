package pages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData
import minolio.ui.page.ManageMyAdsPageComponent

/**
 * The seller's advert list, the first page of the sell flow: each advert group of [data] in turn,
 * inset further on tablets as the other sell pages are. Taps go to [onAction].
 */
@Composable
fun SellerAdvertListPage(
    data: SellerAdvertListSectionViewData,
    isTablet: Boolean,
    onAction: (SelraNo) -> Unit,
) {
    Box(modifier = Modifier.padding(horizontal = if (isTablet) 80.dp else 20.dp)) {
        ManageMyAdsPageComponent(page = data, enabled = true, onClickAction = onAction)
    }
}
