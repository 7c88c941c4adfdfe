/*
 * Lays out a "next" control as a full-width row with vertically centred content. Its horizontal
 * padding depends on whether the device is a tablet, and the control itself is drawn by
 * MinoLioPelvoTiaManager.renderComponent.
 */
package minolio.ui.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui2.MinoLioPelvoTiaManager
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData

@Composable
fun NextControlComponent(
    modifier: Modifier = Modifier,
    viewData: NextControlViewData,
    onClickAction: ((SelraNo) -> Unit)?
) {
    val context = LocalContext.current
    // The device type sets the side padding to 100dp per side on tablets and 48dp elsewhere. On a
    // 600dp-wide tablet, for example, this leaves 400dp for content.
    val isTablet = context.isTablet

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = if (isTablet) 100.dp else 48.dp,
                vertical = 10.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // onClickAction is passed through exactly as given, including when it is null.
        MinoLioPelvoTiaManager.renderComponent(
            data = viewData,
            onAction = onClickAction,
        )
    }
}
