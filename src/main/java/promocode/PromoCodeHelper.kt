/*
 * Renders the promo code component for a component view data and draws only the ad payment promo
 * code type.
 */
package promocode

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.AdPaymentPromoCodeComponentVD
import au.com.sollatra.globalsellmodule.ui.components.promoCode.style.AdPaymentPromoCodeStyle

class PromoCodeHelper {
    companion object {
        @Composable
        fun GetPromoCodeComponent(
            vd: ComposeComponentVD, actionSender: ((SelraNo) -> Unit)?
        ) {
            // Any other component type renders nothing.
            when (vd) {
                is AdPaymentPromoCodeComponentVD -> {
                    // Sets the style on the passed object itself, replacing any earlier style,
                    // before rendering.
                    vd.composeComponentStyle = AdPaymentPromoCodeStyle()
                    AdPaymentPromoCodeComponent(vd, onActionClick = actionSender)
                }

                else -> {

                }
            }
        }
    }
}
