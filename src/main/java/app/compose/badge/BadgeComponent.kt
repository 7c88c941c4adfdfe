/*
 * Draws a badge as a rounded box on the brand tag colour, with the text inside shown only when it
 * is present and has content.
 */
package app.compose.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.color
import au.com.sollatra.basemodule.compose.domain.model.components.BadgeComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.util.hasContent

@Composable
fun BadgeComponent(componentVD: BadgeComponentVD) {

    // The badgeNew styling drops the horizontal padding, and every other stylingId, null included,
    // gets 10.dp on each side.
    val tagStartPadding = if (componentVD.stylingId == "badgeNew") 0.dp else 10.dp
    // This one value is both the corner radius of the background and the text's vertical padding.
    val tagTopPadding = 4.dp
    val bgColor = ColorUtils.tqBrandTag.color

    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(horizontal = tagStartPadding)
            .background(bgColor, RoundedCornerShape(tagTopPadding))
    ) {
        val text = componentVD.text
        // The Box is still drawn when text is null or empty, leaving a bare coloured shape.
        if (text != null && text.hasContent()) {
            val textColor = ColorUtils.tqOnBrandTag.color
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 3.dp, vertical = tagTopPadding),
                color = textColor
            )
        }
    }

}
