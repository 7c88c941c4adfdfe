/*
 * Picks the breadcrumb style for a widget and then draws the breadcrumb row. The style is taken
 * from the enum entry that matches the outer stylingId and is applied using the view data's own
 * styling id. View data of any other type draws nothing.
 */
package au.com.sollatra.bellobasemodule.compose.components.breadCrumbs

import androidx.compose.runtime.Composable

import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.domain.model.components.BreadCrumbsComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BreadCrumbsComponentHelper {

    companion object {
        /**
         * The stylingId parameter chooses the widget entry, while vd.stylingId is the component's
         * own id that is passed to breadCrumbsStyle.
         */
        @Composable
        fun GetBreadCrumbsComponent(stylingId: String? = null, vd: ComposeComponentVD?) {
            if (vd is BreadCrumbsComponentVD) {
                vd.also { ccd ->
                    ccd.composeComponentStyle = StylingWidgetID.from(stylingId).breadCrumbsStyle(ccd.stylingId)
                    BreadCrumbsComponent(ccd)
                }
            }
        }

    }
}
