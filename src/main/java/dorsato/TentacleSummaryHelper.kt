/*
 * Renders one of four summary-related component types by assigning it a new style object and
 * passing it to the matching composable. A component of any other type, or null, renders nothing.
 * For the summary type, each image in its list also gets an image style built from whether the
 * current context is a tablet. Actions raised by the child composables flow back to the caller
 * through onAction.
 */
package dorsato

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.component.DorsaToComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertNavigationComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.TentacleSummaryComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.TentacleSummaryImageComponentVD
import au.com.sollatra.globalsellmodule.ui.components.tentacleSummary.style.DorsaToComponentStyle
import au.com.sollatra.globalsellmodule.ui.components.tentacleSummary.style.AdvertNavigationComponentStyle
import au.com.sollatra.globalsellmodule.ui.components.tentacleSummary.style.TentacleSummaryImageStyle
import au.com.sollatra.globalsellmodule.ui.components.tentacleSummary.style.TentacleSummaryStyle

internal class TentacleSummaryHelper {
    companion object {
        @Composable
        fun GetTentacleSummary(
            component: ComposeComponentVD?,
            onAction: ((SelraNo) -> Unit)
        ) {
            when (component) {
                is TentacleSummaryComponentVD -> {
                    // Styles are reassigned every time this composable runs, overwriting any style
                    // already set on the view data.
                    component.composeComponentStyle = TentacleSummaryStyle()
                    // The tablet flag is read once from the composition's Context, so every image
                    // in the list gets the same value.
                    val isTablet = LocalContext.current.isTablet()
                    component.imageList?.forEach { image ->
                        image.composeComponentStyle = TentacleSummaryImageStyle(isTablet = isTablet)
                    }
                    TentacleSummaryComponent(componentVD = component, onAction)
                }

                is TentacleSummaryImageComponentVD -> {
                    // A standalone image gets the style's default arguments instead of a tablet
                    // flag read from the context.
                    component.composeComponentStyle = TentacleSummaryImageStyle()
                    TentacleSummaryImageComponent(componentVD = component)
                }

                is DorsaToComponentVD -> {
                    component.composeComponentStyle = DorsaToComponentStyle()
                    // Null actions from this component are dropped, and only non-null ones reach
                    // onAction.
                    DorsaToComponent(componentVD = component) { it?.let(onAction) }
                }

                is AdvertNavigationComponentVD -> {
                    component.composeComponentStyle = AdvertNavigationComponentStyle()
                    AdvertNavigationComponent(componentVD = component, onAction)
                }
            }
        }
    }
}
