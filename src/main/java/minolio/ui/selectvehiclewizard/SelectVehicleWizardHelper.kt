/*
 * Adapts a generic ComposeComponentVD to the wizard composable, rendering only
 * SelectVehicleWizardComponentVD instances after setting their style.
 */
package minolio.ui.selectvehiclewizard

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.SelectVehicleWizardComponentVD
import au.com.sollatra.globalsellmodule.ui.components.selectVehicleWizard.style.SelectVehicleWizardStyle

class SelectVehicleWizardHelper {
    companion object {
        @Composable
        fun GetSelectVehicleWizard(vd: ComposeComponentVD?, onClick: ((SelraNo) -> Unit)?) {
            // A null vd or any other component type emits nothing.
            if (vd is SelectVehicleWizardComponentVD) {
                // Runs on every recomposition and overwrites any style already on the object
                // before the component reads it.
                vd.composeComponentStyle = SelectVehicleWizardStyle()
                SelectVehicleWizardComponent(vd, onClick)
            }
        }
    }
}
