package breadcrumbs

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.BreadCrumbsComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
/**
 * This is helper class provides necessary BreadCrumbsComponent object by resolving its styling class
 */
class BreadCrumbsComponentHelper {

    companion object {

        /**
         * Function to provide BreadCrumbs Component for compose with styling class.
         * This can be call for directly pass styling widgetId and breadCrumbsComponent will be drawn based on styling class.
         */
        @Composable
        fun GetBreadCrumbsComponent(stylingWidgetId: String? = null, composeComponentVD: ComposeComponentVD?) {
            // Any other component type, including null, draws nothing, so a mismatched view data
            // renders no breadcrumbs.
            if (composeComponentVD is BreadCrumbsComponentVD) {
                val stylingWidgetClass = StylingWidgetID.fromId(stylingWidgetId).breadCrumbsStyle2(composeComponentVD.stylingId.orEmpty())
                // The resolved style is stored on the view data itself, because
                // BreadCrumbsComponent reads its styling only from there.
                composeComponentVD.composeComponentStyle = stylingWidgetClass
                BreadCrumbsComponent(componentVD = composeComponentVD)
            }
        }
    }
}
