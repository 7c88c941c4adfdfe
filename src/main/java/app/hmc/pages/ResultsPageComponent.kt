/*
 * Shows a result page as a non-scrolling column, with the results section first and the footer
 * below it when one exists. Before rendering, each item of a ResultListComponentVD results list
 * gets the page's dialogStylingId. HmcPelvoTiaManager.renderComponent draws both sections. Both of
 * their callbacks end in HmcActionHandler.handleAction with the fragment and the same page data.
 */
package app.hmc.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import com.sollatra.hmc.domain.model.components.ResultListComponentVD
import com.sollatra.hmc.domain.model.page.HMCResultPageViewData
import com.sollatra.hmc.ui.HmcActionHandler
import hmc.compose.HmcPelvoTiaManager

/**
 * HMC Results Page Component
 *
 * Uses HmcPelvoTiaManager to render the results section and,
 * when present, the footer section.
 */
@Composable
fun ResultsPageComponent(
    hmcPageVD: HMCResultPageViewData,
    fragment: Fragment
) {
    val modifier = Modifier.fillMaxWidth()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        (hmcPageVD.resultsSection?.composeComponentVD as? ResultListComponentVD)
            ?.resultItemList?.forEach { it.dialogStylingId = hmcPageVD.dialogStylingId }
        // Remembered per fragment and page object: a page value that is not equal to the previous
        // one yields a new lambda, and an equal one keeps the old lambda.
        val onResultsAction = remember(fragment, hmcPageVD) {
            { action: SelraNo -> handleResultAction(fragment, hmcPageVD, action) }
        }

        // Nothing is drawn for the results while resultsSection is null.
        hmcPageVD.resultsSection?.let { resultsSection ->
            HmcPelvoTiaManager.renderComponent(
                data = resultsSection,
                onAction = onResultsAction,
            )
        }
        hmcPageVD.footer?.let {
            // This remember sits inside the footer check, so its slot exists only while footer is
            // non-null, and the lambda is rebuilt after the footer disappears and comes back.
            val onFilterAction = remember(fragment, hmcPageVD) {
                { action: SelraNo -> handleFilterAction(fragment, hmcPageVD, action) }
            }
            HmcPelvoTiaManager.renderComponent(
                data = it,
                onAction = onFilterAction
            )
        }
    }
}

/**
 * Handle actions from the results section
 */
private fun handleResultAction(
    fragment: Fragment,
    resultPageVD: HMCResultPageViewData,
    selraNo: SelraNo
) {
    HmcActionHandler.handleAction(
        action = selraNo,
        fragment = fragment,
        resultPageVD = resultPageVD
    )
}

/**
 * Forwards the same way handleResultAction does, so footer actions reach the handler with the same
 * arguments as result actions.
 */
private fun handleFilterAction(
    fragment: Fragment,
    resultPageVD: HMCResultPageViewData,
    selraNo: SelraNo
) {
    HmcActionHandler.handleAction(
        action = selraNo,
        fragment = fragment,
        resultPageVD = resultPageVD
    )
}
