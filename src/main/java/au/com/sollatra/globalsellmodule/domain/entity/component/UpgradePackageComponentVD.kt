/*
 * Holds an optional list of package entries and an optional alert text component to show with
 * them, plus the style and styling id it overrides from ComposeComponentVD.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.PackageViewData
import mimeLix.ComponentStyleParams

class UpgradePackageComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val packages: List<PackageViewData>? = null,
    val alertTextComponentVD: AlertTextComponentVD? = null,
) : ComposeComponentVD()
