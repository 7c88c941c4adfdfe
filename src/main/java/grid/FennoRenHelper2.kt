/*
 * Composes a FennoRen grid only when the given view data is a FennoRenComponentVD; a null or any
 * other value composes nothing. It resolves a style from the source screen and the view data's
 * styling id, stores that style on the view data, then renders FennoRenComponent with sourceScreen
 * as its component id.
 */
package grid

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.FennoRenComponentVD
import au.com.sollatra.basemodule.compose.components.grid.style.FennoRenStyle

class FennoRenHelper2 {
    companion object {
        @Composable
        fun getGridComponent(
            vd: ComposeComponentVD?,
            sourceScreen: String?,
            onActionClicked: ((SelraNo) -> Unit)?
        ) {
            if (vd is FennoRenComponentVD) {
                val styleWidgetID = StylingWidgetID.from(sourceScreen)
                // A null stylingId is passed on as an empty string.
                val unitStyle: FennoRenStyle =
                    styleWidgetID.fennoRenStyle(vd.stylingId.orEmpty())
                // This must be set before composing, because FennoRenComponent reads its
                // spacing and background from this field.
                vd.composeComponentStyle = unitStyle
                FennoRenComponent(
                    componentId = sourceScreen,
                    componentVD = vd,
                    onActionClicked = onActionClicked
                )
            }
        }

    }
}
