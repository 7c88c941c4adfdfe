package helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import composeutils.getColor
import styling.getTextStyle
import textstyle.TextStyleFactory

/** The link controls of the sell pages drawn in Compose. */
object ControlLinkView {

    /**
     * Draws the label of [link] as an underlined link; a tap hands the link's action to [onClick].
     * Nothing is drawn for a null link or one without a label. Tablets get the larger text.
     */
    @Composable
    fun ControlLink(link: BaseControlViewData?, onClick: (SelraNo?) -> Unit, isTablet: Boolean) {
        val label = link?.label
        if (label.isNullOrEmpty()) return
        Text(
            text = label,
            modifier = Modifier
                .padding(vertical = 4.dp)
                .clickable { onClick(link.action) },
            color = ColorUtils.tqLink.getColor(),
            textDecoration = TextDecoration.Underline,
            style = TextStyleFactory.createTextStyling(
                fontType = FontType.SEMI_BOLD_FONT,
                fontSize = if (isTablet) 16F else 14F
            ).getTextStyle()
        )
    }
}
