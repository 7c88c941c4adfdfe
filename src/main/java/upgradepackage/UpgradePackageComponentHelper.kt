/*
 * Picks the upgrade-package renderer for a generic component: an UpgradePackageComponentVD is
 * drawn after a fresh UpgradePackageStyle is stored on it, and any other component type draws
 * nothing.
 */
package upgradepackage

import androidx.compose.runtime.Composable

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.UpgradePackageComponentVD
import au.com.sollatra.globalsellmodule.ui.components.upgradePackage.style.UpgradePackageStyle

class UpgradePackageComponentHelper {

    companion object {
        @Composable
        fun GetUpgradePackageComponent(
            componentVD: ComposeComponentVD,
            onClick: (SelraNo) -> Unit,
        ) {
            if (componentVD is UpgradePackageComponentVD) {
                val cpUpgradePackage =
                    UpgradePackageStyle()

                // This must run before rendering, because UpgradePacketComponent reads every
                // colour and text style from it. Each time this runs, it replaces whatever style
                // the component already held.
                componentVD.composeComponentStyle = cpUpgradePackage

                return UpgradePacketComponent(
                    componentVD = componentVD,
                    onClick = onClick,
                )
            }
        }
    }
}
