/*
 * Composable helper that renders a sell landing button. It renders only if the given component is
 * a SellLandingButtonComponentVD, and it styles the button for tablet or phone before drawing it.
 */
package app.sellbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.component.SellLandingButtonComponentVD
import au.com.sollatra.globalsellmodule.ui.components.sellLandingButton.style.SellLandingButtonComponentStyle

class SellLandingButtonHelper {

    companion object {

        @Composable
        fun GetSellLandingButton(data: ComposeComponentVD, onAction: (SelraNo) -> Unit) {
            // Any other component type renders nothing here.
            if (data is SellLandingButtonComponentVD) {
                val isTablet = isTablet(LocalContext.current)
                // The style is assigned to the passed data object on each composition, so the
                // caller's instance is changed in place.
                data.composeComponentStyle = SellLandingButtonComponentStyle(isTablet)
                SellLandingButtonComponent(data, onAction)
            }
        }
    }
}
