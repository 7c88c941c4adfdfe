/*
 * Renders a vehicle-selection wizard component as a full-width column with centred children. An
 * optional heading comes first, then each entry of componentVD.options in list order. Options are
 * not drawn here: each is handed to MinoLioPelvoTiaManager.renderComponent along with the same
 * onClick callback. Text styling is read from componentVD.composeComponentStyle, which
 * SelectVehicleWizardHelper assigns just before calling this function.
 */
package minolio.ui.selectvehiclewizard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.component.SelectVehicleWizardComponentVD
import mimeLix.ComponentStyleParams
import app.ui2.MinoLioPelvoTiaManager

@Composable
fun SelectVehicleWizardComponent(componentVD: SelectVehicleWizardComponentVD, onClick: ((SelraNo) -> Unit)? = null) {
    val style: ComponentStyleParams = componentVD.composeComponentStyle
    // The same 18 dp serves as both outer padding and the gap between children, so the heading and
    // options sit 18 dp from the edges and from each other.
    val paddingSize: Dp = 18.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingSize),
        verticalArrangement = Arrangement.spacedBy(paddingSize),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val heading = componentVD.heading
        // The explicit null check smart-casts heading to non-null for Text. A missing or empty
        // heading skips the Box entirely, so the first option starts right after the top padding.
        if (heading != null && heading.isNotNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // Text fills the Box width, so TextAlign.Center centres the heading even though
                // the Box aligns content to TopStart.
                Text(
                    style = style.getTitleTextStyle(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    textAlign = TextAlign.Center,
                    text = heading
                )
            }
        }
        // Null options render nothing.
        componentVD.options?.forEach() { optionsItem ->
            MinoLioPelvoTiaManager.renderComponent(optionsItem, onClick)
        }
    }
}
