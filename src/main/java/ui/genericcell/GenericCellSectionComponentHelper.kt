/*
 * Gives a typed entry point for drawing a generic cell section from general component view data.
 * Only a GenericCellSectionComponentVD is drawn; any other type, or null, draws nothing.
 */
package ui.genericcell

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.GenericCellSectionComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils

class GenericCellSectionComponentHelper {
    companion object {
        @Composable
        fun getGenericCellSectionComponent(
            tag: String? = null,
            componentViewData: ComposeComponentVD?,
            listener: ((SelraNo) -> Unit)?
        ) {
            if (componentViewData is GenericCellSectionComponentVD) {
                // Overwrites the background colour on the passed-in style before drawing, so every
                // such cell uses ColorUtils.tqBackground whatever colour it arrived with.
                componentViewData.composeComponentStyle.primaryBgColor =
                    ColorUtils.tqBackground
                content(
                    tag,
                    componentViewData,
                    listener
                )
            }
        }
    }
}
