/*
 * Draws a column of payment-method rows from one SellerAdPaymentComponentVD, with the title first
 * when present. Each row and its radio button run the same per-row select closure, so tapping
 * either has the same effect. That closure updates the view data's flags, then the remembered
 * choice, then both callbacks, in that order.
 */
package au.com.sollatra.globalsellmodule.ui.components.selectMethodPayment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.getColor
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerAdPaymentComponentVD

/**
 * The payment methods of the payment page, one selectable row each, under the section title.
 * Choosing a method marks it as the only selected one (in the view data, and in state that redraws
 * the rows), reports its type to onValueChange and sends its action to onActionClick.
 */
@Composable
fun drawSelectMethodPayment(
    vd: SellerAdPaymentComponentVD,
    onActionClick: ((SelraNo) -> Unit)?,
    onValueChange: (String) -> Unit
) {
    val style = vd.composeComponentStyle
    // Keyed on vd, so a new view data object restarts from its first item flagged selected. If no
    // item is flagged, chosen is null and every radio starts off.
    var chosen by remember(vd) { mutableStateOf(vd.items?.firstOrNull { it.selected == true }) }
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        vd.title?.let {
            Text(text = it, color = style.titleTextColor.getColor(), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
        // Select sets the flags by identity, so only the tapped item ends up selected even when
        // two items are equal. onValueChange gets an empty string for a null type. onActionClick
        // is called only when the method has an action and the callback is set.
        vd.items?.forEach { method ->
            val select: () -> Unit = {
                vd.items.forEach { it.selected = it === method }
                chosen = method
                onValueChange(method.type.orEmpty())
                method.action?.let { onActionClick?.invoke(it) }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(style.primaryBgColor.getColor(), RoundedCornerShape(8.dp))
                    .clickable(onClick = select)
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Compared by identity with the remembered choice, not with the item's selected
                // flag, so the radio redraws when chosen changes.
                RadioButton(selected = chosen === method, onClick = select)
                Column {
                    Text(text = method.name.orEmpty(), color = style.textColor.getColor(), fontSize = 14.sp)
                    // Each detail string is drawn as its own smaller line under the method name; a
                    // null list draws none.
                    method.details?.forEach { detail ->
                        Text(text = detail, color = style.textColor.getColor(), fontSize = 12.sp)
                    }
                }
            }
        }
    }
}
