/*
 * Routes one component view-data object to the advert composable for its type: card data is drawn
 * directly, while list data first has styles assigned to the list and to each of its non-null
 * items. The list composable then calls back here for each item, so those item styles are already
 * set when the cards render. Null or any other type draws nothing.
 */
package au.com.sollatra.globalsellmodule.ui.components.advertCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertCardComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertListComponentVD
import au.com.sollatra.globalsellmodule.ui.components.advertCard.style.AdvertCardComponentStyle
import au.com.sollatra.globalsellmodule.ui.components.advertCard.style.AdvertListComponentStyle

class AdvertComponentHelper {

    companion object {
        @Composable
        fun getAdvertComponent(vd: ComposeComponentVD?, onClick: ((action: SelraNo?) -> Unit)?) {
            if (vd is AdvertCardComponentVD) {
                AdvertCardComponent(componentVD = vd, onActionClick = onClick)
            } else if (vd is AdvertListComponentVD) {
                vd.composeComponentStyle = AdvertListComponentStyle()
                vd.items?.filterNotNull()?.forEach {
                    // Tablet detection is read from the composition's context, so cards get the
                    // tablet or phone style of the current device on every recomposition.
                    it.composeComponentStyle = AdvertCardComponentStyle(LocalContext.current.isTablet())
                }
                AdvertListComponent(componentVD = vd, onClick = onClick)
            }
        }
    }
}
