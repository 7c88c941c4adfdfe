/*
 * Shows a full-screen page as a scrolling list of sections above a footer that stays in place.
 * Each section and the footer are drawn by HmcPelvoTiaManager.renderComponent. Every action a
 * drawn component reports goes through handleAction to HmcActionHandler, together with the hosting
 * fragment and this page's view data.
 */
package app.hmc.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.sollatra.hmc.domain.model.page.HMCGarageCarSelectPageVD
import com.sollatra.hmc.ui.HmcActionHandler
import hmc.compose.HmcPelvoTiaManager

@Composable
fun GarageCarSelectPageComponent(vd: HMCGarageCarSelectPageVD, fragment: Fragment) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the list only the height left after the footer is measured, so a long
        // list scrolls rather than pushing the footer off screen.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(12.dp),
            state = rememberLazyListState(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            addSections(vd, fragment)
        }
        HmcPelvoTiaManager.renderComponent(vd.footer) { handleAction(fragment, vd, it) }
    }
}

private fun LazyListScope.addSections(vd: HMCGarageCarSelectPageVD, fragment: Fragment) {
    // Items have no key, so they are tracked by position; a null entry still takes a slot but
    // draws nothing.
    items(vd.sectionList) { data ->
        if (data != null) {
            HmcPelvoTiaManager.renderComponent(data) { handleAction(fragment, vd, it) }
        }
    }
}

/**
 * Sections and footer share this single action path.
 */
private fun handleAction(fragment: Fragment, vd: HMCGarageCarSelectPageVD, action: SelraNo) {
    HmcActionHandler.handleAction(action, fragment = fragment, vd = vd)
}
