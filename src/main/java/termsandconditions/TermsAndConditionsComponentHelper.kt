/*
 * Lays out one terms and conditions component as a vertical stack of texts spaced 8dp apart,
 * ending in a checkbox drawn by another manager. That checkbox is the only part that can send
 * actions.
 */
package termsandconditions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.getColor
import app.ui2.MinoLioPelvoTiaManager
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.globalsellmodule.domain.entity.component.TermsAndConditionsComponentVD
import compose.styling.TextStyleMapper
import textstyle.TextStyleFactory

/** Draws the terms and conditions section of the sell pages. */
object TermsAndConditionsComponentHelper {

    /**
     * The label, then each condition's heading and lines, then the agreement text, and last the
     * agreement checkbox, drawn as a section so its changes reach [onAction]. Any other component
     * draws nothing.
     */
    @Composable
    fun getComponent(composeComponentVD: ComposeComponentVD?, onAction: ((SelraNo) -> Unit)?) {
        // A null or differently typed component returns before any layout, so nothing takes space.
        val vd = composeComponentVD as? TermsAndConditionsComponentVD ?: return
        // Three styles: title 16 semi-bold, condition headings 14 semi-bold, body text 14 in the
        // default font type.
        val titleStyle = TextStyleMapper.getTextStyle(TextStyleFactory.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 16f))
        val headingStyle = TextStyleMapper.getTextStyle(TextStyleFactory.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 14f))
        val bodyStyle = TextStyleMapper.getTextStyle(TextStyleFactory.createTextStyling(fontSize = 14f))
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            vd.label?.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, color = getColor(ColorUtils.tqTextPrimary), style = titleStyle)
            }
            // Conditions keep list order; an empty heading is skipped, but that condition's lines
            // are still drawn.
            vd.conditions?.forEach { condition ->
                condition.heading?.takeIf { it.isNotEmpty() }?.let {
                    Text(text = it, color = getColor(ColorUtils.tqTextPrimary), style = headingStyle)
                }
                // Each line is its own Text in the secondary colour; empty lines are not filtered
                // and still take a spacing gap.
                condition.text?.forEach {
                    Text(text = it, color = getColor(ColorUtils.tqTextSecondary), style = bodyStyle)
                }
            }
            // Unlike the condition lines, the agreement text uses the primary colour and is
            // dropped when empty.
            vd.agreeConditions?.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, color = getColor(ColorUtils.tqTextPrimary), style = bodyStyle)
            }
            vd.checkbox?.let { MinoLioPelvoTiaManager.renderComponent(it, onAction) }
        }
    }
}
