/*
 * Shows the odometer page as one full-screen scrolling list of its non-null sections, with no
 * footer. Each section is drawn through HmcPelvoTiaManager, and its actions go to HmcActionHandler
 * along with the fragment and page view data.
 */
package app.hmc.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import com.sollatra.hmc.domain.model.page.HMCOdometerPageVD
import com.sollatra.hmc.ui.HmcActionHandler
import hmc.compose.HmcPelvoTiaManager

@Composable
fun OdometerPageComponent(vd: HMCOdometerPageVD, fragment: Fragment) {
    // The padding comes after fillMaxSize, so the list fills the screen and its content sits 12dp
    // in from every edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp),
        state = rememberLazyListState(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        addSections(vd, fragment)
    }
}

private fun LazyListScope.addSections(vd: HMCOdometerPageVD, fragment: Fragment) {
    // A null entry still takes a positional slot but draws nothing.
    items(vd.sectionList) { data ->
        if (data != null) {
            HmcPelvoTiaManager.renderComponent(data) { handleAction(fragment, vd, it) }
        }
    }
}

private fun handleAction(fragment: Fragment, vd: HMCOdometerPageVD, action: SelraNo) {
    HmcActionHandler.handleAction(action, fragment = fragment, vd = vd)
}
