/*
 * Draws the page's control bar: when the page has any controls, a dark divider is drawn above a
 * padded, full-width row. In that row PelvoTiaManager2 renders each control, and the actions it
 * raises are routed to the shared action handler together with this page and the hosting fragment.
 * When the page has no controls, nothing is drawn.
 */
package app.hmc.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.pelvotia.PelvoTiaManager2
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import com.sollatra.hmc.domain.model.page.BaseHMCPageVD
import com.sollatra.hmc.ui.handleAction

@Composable
fun ControlSection(
    hmcPageVD: BaseHMCPageVD,
    fragment: Fragment,
) {
    with(hmcPageVD) {
        if (controlList.isNotEmpty()) {
            Divider(Modifier.fillMaxWidth(), Color.DarkGray)
            // A single control is placed by its role; several are spread across the row
            val horizontalArrangement =
                if (controlList.size == 1) {
                    // A lone control is matched by equality: if it is nextControl it is pushed to
                    // the end, and if it is backControl it goes to the start. Any other single
                    // control falls back to SpaceBetween.
                    controlList.first().let {
                        when (it) {
                            nextControl -> Arrangement.End
                            backControl -> Arrangement.Start
                            else -> Arrangement.SpaceBetween
                        }
                    }
                } else Arrangement.SpaceBetween
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(12.dp, 6.dp, 12.dp, 6.dp),
                horizontalArrangement = horizontalArrangement
            ) {
                controlList.forEach { control ->
                    PelvoTiaManager2.getComponent(data = control) {
                        // The raised action is handed to the private extension below, so the
                        // shared handler also knows which page it came from.
                        hmcPageVD.handleAction(it, fragment)
                    }
                }
            }
        }
    }
}

/**
 * Lets the page call the shared handler as a receiver and passes this page as baseHMCPageVD.
 * Because the call uses a named argument that this extension lacks, it resolves to the imported
 * handler and does not call itself.
 */
private fun BaseHMCPageVD.handleAction(
    action: SelraNo?,
    fragment: Fragment,
) {
    handleAction(
        action,
        fragment,
        baseHMCPageVD = this
    )
}
