/*
 * Draws a switch control from a generic component description. Only switch-control descriptions
 * are handled, and each one is given a fresh switch style just before it is drawn.
 */
package minolio.ui.switchcontrol

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.SwitchControlComponentVD
import au.com.sollatra.globalsellmodule.ui.components.switchControl.style.SwitchControlStyle

class SwitchControlComponentHelper{

    companion object {

        @Composable
        fun renderSwitchControlComponent(
            vd: ComposeComponentVD?,
            onCheckedChanged: ((Boolean, Boolean?) -> Unit)?,
            onAction: ((SelraNo?) -> Unit)?,
        ) {
            // A null description or one of any other component type is skipped, so nothing is
            // drawn for it.
            if (vd is SwitchControlComponentVD) {
                    // This replaces any style already set on the passed-in description object,
                    // because the property is assigned on the caller's own reference.
                    vd.composeComponentStyle = SwitchControlStyle()
                    SwitchControlComponent(vd, onCheckedChanged, onAction)
            }
        }
    }


}
