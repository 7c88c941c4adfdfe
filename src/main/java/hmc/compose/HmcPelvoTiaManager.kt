/*
 * Renders a section as a Compose component under the HMC widget id, giving results sections their
 * own list component and sending every other section to PelvoTiaManager2.getComponent.
 */
package hmc.compose

import androidx.compose.runtime.Composable
import app.pelvotia.PelvoTiaManager2
import app.results.ResultsPageComponentHelper
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.sollatra.hmc.domain.model.page.ResultsSectionVD

class HmcPelvoTiaManager : PelvoTiaManager2() {

    companion object {

        /**
         * For other sections the handler is wrapped so that a null action is never forwarded, and
         * a null onAction becomes a null handler.
         */
        @Composable
        fun renderComponent(
            data : SectionViewData,
            onAction: ((SelraNo) -> Unit)?
        ) {
            // A results selection stores its parameter map, which may be null, and marks the
            // section valid on every call, even when no SelraNo comes with it.
            when (data) {
                is ResultsSectionVD -> ResultsPageComponentHelper.GetResultsListComponent(
                    StylingWidgetID.HMC.widgetId,
                    data.composeComponentVD,
                    // Stores the chosen parameters on the section before passing the action on
                    onItemSelected = { selraNo: SelraNo?, map: HashMap<String, String>? ->
                        data.parameters = map
                        data.isValid = true
                        selraNo?.let { onAction?.invoke(it) }
                    }
                )

                else -> PelvoTiaManager2.getComponent(StylingWidgetID.HMC.widgetId, data, onAction?.let { handler -> { action: SelraNo? -> action?.let(handler) } })
            }
        }
    }

}
