/*
 * Renders a registration page as a vertically scrolling list with one lazy item per entry of the
 * page's sectionList. RegistrationPageComponent sets up the width, padding, spacing and scroll
 * state, and addRegistrationItems fills the list. For each section, addRegistrationItems copies
 * the page's dialogStylingId onto MelreTraComposeComponentVD content. It then hands the section to
 * HmcPelvoTiaManager.renderComponent with a callback that sends every action to HmcActionHandler
 * along with the fragment and the page data.
 */
package app.hmc.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraComposeComponentVD
import com.sollatra.hmc.domain.model.page.HMCRegistrationPageVD
import com.sollatra.hmc.ui.HmcActionHandler
import hmc.compose.HmcPelvoTiaManager

/**
 * HMC Registration Page Component
 *
 * Uses HmcPelvoTiaManager to render all registration page sections
 * inside a LazyColumn.
 *
 * @param hmcPageVD The registration page viewData
 * @param fragment The fragment for context and action handling
 */
@Composable
fun RegistrationPageComponent(
    hmcPageVD: HMCRegistrationPageVD,
    fragment: Fragment,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(12.dp)

    // Remembered, so the scroll position survives recomposition of this function.
    val listState = rememberLazyListState()
    // Puts 12 dp only between neighbouring items: 3 sections give 2 gaps, with no space above the
    // first or below the last.
    val verticalArrangement = Arrangement.spacedBy(12.dp)

    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = verticalArrangement
    ) {
        addRegistrationItems(hmcPageVD, fragment)
    }
}

/**
 * Use single items block and use the index and match with list size + check
 */
private fun LazyListScope.addRegistrationItems(
    optionVD: HMCRegistrationPageVD,
    fragment: Fragment
) {
    // Creates one item per section, and contentType always returns null, so every item shares a
    // single content type for reuse.
    items(
        count = optionVD.sectionList.size,
        contentType = { null }
    ) { index ->
        when (val componentViewData = optionVD.sectionList.getOrNull(index)) {
            // getOrNull gives null for an index outside the list, and such an item draws nothing
            // instead of throwing.
            null -> {}
            else -> {
                // Writes into the section's view data each time this item composes, so the
                // page-level styling id replaces the component's own.
                if (componentViewData.composeComponentVD is MelreTraComposeComponentVD) {
                    componentViewData.composeComponentVD?.dialogStylingId = optionVD.dialogStylingId
                }

                // Stabilize action lambda to prevent unnecessary recompositions
                val onAction = remember(fragment, optionVD) {
                    { action: SelraNo ->
                        HmcActionHandler.handleAction(
                            action = action,
                            fragment = fragment,
                            resultPageVD = optionVD
                        )
                    }
                }

                HmcPelvoTiaManager.renderComponent(
                    data = componentViewData,
                    onAction = onAction
                )
            }
        }
    }
}
