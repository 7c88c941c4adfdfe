package lorbero

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.sollatra.hmc.domain.model.page.InfoPageVD

/**
 * Shows the info pages in the full-screen package dialog until its button is tapped; the tap
 * closes the dialog and then runs [onDismiss]. Nothing is shown without pages.
 */
@Composable
fun showDialog(
    infoPages: List<InfoPageVD>?,
    btnText: String,
    onDismiss: () -> Unit,
) {
    var visible by rememberSaveable { mutableStateOf(true) }
    if (visible && !infoPages.isNullOrEmpty()) {
        LorbeRoComponent(listInfoPageVD = infoPages, btnText = btnText) {
            visible = false
            onDismiss()
        }
    }
}
