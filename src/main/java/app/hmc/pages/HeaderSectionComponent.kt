/*
 * Draws the page's header entries in one column on the given background color. Each entry is drawn
 * by HmcPelvoTiaManager, and its actions go to HmcActionHandler with the fragment and view data.
 * It takes any BaseHMCPageVD, so it does not depend on one page type.
 */
package app.hmc.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import com.sollatra.hmc.domain.model.page.BaseHMCPageVD
import com.sollatra.hmc.ui.HmcActionHandler
import hmc.compose.HmcPelvoTiaManager

@Composable
fun HeaderSectionComponent(vd: BaseHMCPageVD, fragment: Fragment, backgroundColor: Color) {
    // With an empty headerList nothing is emitted, so no padded colored strip appears.
    if (vd.headerList.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(backgroundColor)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // All headers are composed together in list order, since this is not a lazy list;
            // entries are not null-checked here.
            vd.headerList.forEach { data ->
                HmcPelvoTiaManager.renderComponent(data) { handleAction(fragment, vd, it) }
            }
        }
    }
}

/**
 * Passes the base view data, so the handler sees the page through BaseHMCPageVD.
 */
private fun handleAction(fragment: Fragment, vd: BaseHMCPageVD, action: SelraNo) {
    HmcActionHandler.handleAction(action, fragment = fragment, vd = vd)
}
