/*
 * Renders a single upsell card from a SellerUpsellItemVD, coloured from its compose style. Every
 * outgoing action, from the feature block or from the add/remove button, goes through the one
 * itemClick callback, so the caller decides what a press does. The card changes no state itself;
 * it swaps its button only when isSelected differs on a later draw.
 */
package au.com.sollatra.globalsellmodule.ui.components.showAdUpsells

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.getColor
import app.ui2.MinoLioPelvoTiaManager
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerUpsellItemVD

/**
 * One upsell card: its title and price, the additional text and features, and the add control, or
 * the remove control once the upsell is selected. Pressing the control sends its action to
 * itemClick.
 */
@Composable
fun ShowAdUpsellComponent(item: SellerUpsellItemVD, itemClick: ((SelraNo?) -> Unit)?) {
    val style = item.composeComponentStyle
    // A null isSelected counts as not selected, so the add control is chosen. If the chosen
    // control is null, no button is drawn; for example, a selected item without
    // removeUpsellControl shows no button.
    val control = if (item.isSelected == true) item.removeUpsellControl else item.addUpsellControl
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(0.5.dp, style.activeBorderStroke.color.getColor(), RoundedCornerShape(6.dp))
            .background(style.primaryBgColor.getColor(), RoundedCornerShape(6.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // SpaceBetween puts the title at the start and the price at the end; a missing title or
        // price is simply not drawn.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            item.title?.let {
                Text(text = it, color = style.titleTextColor.getColor(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            item.price?.let {
                Text(text = it, color = style.textColor.getColor(), fontSize = 16.sp)
            }
        }
        item.additionalText?.let {
            Text(text = it, color = style.textColor.getColor(), fontSize = 12.sp)
        }
        // Features go through the shared renderer, and its actions are forwarded to the same
        // itemClick as the button.
        item.features?.let { features ->
            MinoLioPelvoTiaManager.renderComponent(data = features, onAction = { itemClick?.invoke(it) })
        }
        control?.let {
            // Sends the control's action as it is, which may be null, since itemClick accepts a
            // nullable SelraNo.
            TextButton(onClick = { itemClick?.invoke(it.action) }) {
                Text(text = it.label.orEmpty(), color = style.titleTextColor.getColor())
            }
        }
    }
}
