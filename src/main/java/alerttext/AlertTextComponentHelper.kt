/*
 * Renders the alert text only when the view data is an AlertTextComponentVD. Null or other view
 * data draws nothing.
 */
package alerttext

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.AlertTextComponentVD
import au.com.sollatra.globalsellmodule.ui.components.alertText.style.AlertTextComponentStyle

class AlertTextComponentHelper {

    companion object {
        @Composable
        fun GetAlertText(vd : ComposeComponentVD?, onAction: ((SelraNo) -> Unit)?) {
            if (vd is AlertTextComponentVD) {
                // The style must be assigned before AlertTextComponent reads it. It is rebuilt on
                // every recomposition from textIcon's maxHeight, which is null when textIcon is
                // null.
                vd.apply {
                    this.composeComponentStyle = AlertTextComponentStyle(
                        this.textIcon?.maxHeight
                    )
                }
                AlertTextComponent(vd, onAction)
            }
        }
    }

}
