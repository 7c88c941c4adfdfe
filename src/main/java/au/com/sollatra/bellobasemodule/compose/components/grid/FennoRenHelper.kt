/*
 * Turns a generic component view data into a grid when it is a FennoRenComponentVD, styling it
 * from the widget id and its stylingId before drawing it with FennoRenComponent; other types draw
 * nothing.
 */
package au.com.sollatra.bellobasemodule.compose.components.grid

import androidx.compose.runtime.Composable

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.FennoRenComponentVD

class FennoRenHelper {
    companion object {
        @Composable
        fun GetGridComponent(componentVD: ComposeComponentVD?, widgetId: String?, onClickAction: ((clickedActionVD: SelraNo?) -> Unit)? ) {
            // The safe cast gives null for a null input or any other component type, so let skips
            // rendering.
            val fennoRenVD = componentVD as? FennoRenComponentVD
            fennoRenVD?.let {
                // This overwrites any style already on the view data and must run first, since
                // FennoRenComponent reads composeComponentStyle.
                fennoRenVD.composeComponentStyle = StylingWidgetID.from(widgetId).fennoRenStyle(fennoRenVD.stylingId)
                FennoRenComponent(widgetId, fennoRenVD, onClickAction)
            }
        }
    }

}
