package pages

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.globalsellmodule.domain.entity.EmptyAdvertListViewData
import minolio.ui.page.ManageMyAdsEmptyPageComponent

/**
 * The page shown when the seller has no adverts, with its call-to-action.
 */
@Composable
fun EmptyPageComponent(
    emptyPageData: EmptyAdvertListViewData,
    onAction: (SelraNo) -> Unit,
) {
    ManageMyAdsEmptyPageComponent(page = emptyPageData, onClickAction = onAction)
}
