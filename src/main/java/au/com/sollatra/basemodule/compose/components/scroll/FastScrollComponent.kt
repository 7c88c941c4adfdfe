package au.com.sollatra.basemodule.compose.components.scroll

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.FastScrollComponentVD
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID as BelloStylingWidgetID
import au.com.sollatra.bellobasemodule.compose.domain.model.components.FastScrollComponentVD as BelloFastScrollComponentVD

/**
 * The fast-scroll list (an item list with a "go to" index beside it) for these view data: it is
 * drawn by the shared fast-scroll component, with the same items, index and static flag, and in
 * the fast-scroll style of its styling id. A click on an item reports the item's value with this
 * view data's action; without an action, clicks report nothing.
 */
@Composable
fun FastScrollComponent(
    fastScrollComponentVD: FastScrollComponentVD,
    onItemClick: ((String, SelraNo) -> Unit)?
) {
    val shared = BelloFastScrollComponentVD(
        stylingId = fastScrollComponentVD.stylingId,
        itemsList = fastScrollComponentVD.itemsList,
        goToList = fastScrollComponentVD.goToList,
        isStatic = fastScrollComponentVD.isStatic,
    ).apply {
        composeComponentStyle = BelloStylingWidgetID.from().fastScrollStyle(fastScrollComponentVD.stylingId)
    }
    au.com.sollatra.bellobasemodule.compose.components.scroll.FastScrollComponent(
        componentVD = shared,
        onClickItemAction = { value, _ ->
            fastScrollComponentVD.selraNo?.let { onItemClick?.invoke(value, it) }
        }
    )
}
