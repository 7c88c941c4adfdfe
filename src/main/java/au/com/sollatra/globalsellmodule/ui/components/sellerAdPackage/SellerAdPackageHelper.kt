/*
 * Renders the seller ad package: it checks the type of the view data, attaches a style that
 * depends on whether the device is a tablet, and then draws the component.
 */
package au.com.sollatra.globalsellmodule.ui.components.sellerAdPackage

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerAdPackageComponentVD
import au.com.sollatra.globalsellmodule.ui.components.sellerAdPackage.style.SellerAdPackageStyle

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerAdPackageHelper {
    companion object {
        @Composable
        fun GetAdPackage(vd: ComposeComponentVD?, onAction: (SelraNo) -> Unit) {
            // View data of any other type, or null, draws nothing.
            if (vd is SellerAdPackageComponentVD) {
                val isTablet = isTablet(LocalContext.current)
                // The style is written into the shared view data on every recomposition, before
                // the component reads it.
                vd.composeComponentStyle = SellerAdPackageStyle(isTablet)
                // Null click actions are dropped, so onAction only receives non-null values.
                SellerAdPackageComponent(vd, onClickAction = { it?.let(onAction) })
            }
        }
    }
}
