/*
 * Renders an upsell item. A SellerUpsellItemVD gets a new ShowAdUpsellStyle and is passed to
 * ShowAdUpsellComponent with its click callback, while null or any other component type renders
 * nothing.
 */
package au.com.sollatra.globalsellmodule.ui.components.showAdUpsells

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerUpsellItemVD
import au.com.sollatra.globalsellmodule.ui.components.showAdUpsells.style.ShowAdUpsellStyle

class ShowAdUpsellComponentHelper {

    companion object {

        @Composable
        fun GetShowAdUpsellComponent(
            item: ComposeComponentVD?,
            itemClick: ((SelraNo?) -> Unit)?
        ) {
            when (item) {
                is SellerUpsellItemVD -> {
                    // Set before the call so the component draws with this style, not any style
                    // the item carried before.
                    item.composeComponentStyle = ShowAdUpsellStyle()
                    ShowAdUpsellComponent(item, itemClick)
                }
            }
        }
    }
}
