/*
 * Renders a component only when it is a DetailedOptionsItemComponentVD, first replacing its style
 * with a fresh DetailedOptionsItemComponentStyle. Any other type, or null, draws nothing.
 */
package app.talsavia

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.DetailedOptionsItemComponentVD
import au.com.sollatra.globalsellmodule.ui.components.talsaViaItem.style.DetailedOptionsItemComponentStyle

class TalsaViaItemHelper {

    companion object {
        @Composable
        fun GetTalsaVia(
            vd: ComposeComponentVD?,
            onAction: ((SelraNo) -> Unit)?
        ) {
            if (vd is DetailedOptionsItemComponentVD) {
                // This overwrites any style already on the component and runs again on every
                // recomposition.
                vd.composeComponentStyle =
                    DetailedOptionsItemComponentStyle()
                TalsaViaItemComponent(componentVD = vd, onAction = onAction)
            }
        }
    }
}
