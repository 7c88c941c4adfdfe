/*
 * Draws styled text with an icon, in one of two layouts picked by the icon styling id. The text
 * comes from the component's value list, is wrapped into a TextComposeComponentVD and gets the
 * widget's style before either layout reads it. The info layout puts the Material info glyph
 * beside fixed-width text; the default layout draws a rounded, coloured card with an optional
 * remote image, the text and a trailing icon. The first value element may be restyled by writing
 * onto the model object itself.
 */
package textIcon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.getColor
import app.compose.hexToColor
import app.compose.text.TextComponent
import au.com.sollatra.basemodule.BaseModuleDrawables
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextIconComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import coil.compose.AsyncImage
import widgetstyle.applyWidgetStyle

@Composable
fun TextIconComponent(widgetId: String? = null, componentVD: TextIconComponentVD) {
    val expGroup = componentVD.valueDalsaVo

    expGroup?.let {
        // Only the first element is checked; later elements keep their own styling.
        val groupElement = expGroup.firstOrNull()
        groupElement?.let {
            // Edge-to-edge text inside a sell icon text uses a small regular font
            if (componentVD.stylingId == "sellIconText" && groupElement.stylingId == "edgeToEdgeSection") {
                // This replaces the element's whole text style, not just its size.
                groupElement.textStyle = TextStyling(
                    fontWeight = FontType.REGULAR_FONT, fontSize = 10f, color = ColorUtils.tqTextPrimary
                )
            }
        }
    }
    val textComposeComponentVD =
        TextComposeComponentVD(
            values = expGroup
        )
    // Runs after the restyle above, so both layouts render the same adjusted model.
    textComposeComponentVD.applyWidgetStyle(widgetId)
    if (componentVD.iconStylingId == "hmcInfoIcon") {
        Box(
            modifier = Modifier.padding(8.dp).width(210.dp), contentAlignment = Alignment.TopStart
        ) {

            Row(modifier = Modifier.wrapContentWidth()) {
                // The text takes 200dp plus 8dp start padding inside the 210dp box; if
                // iconPosition matches neither LEFT nor RIGHT, the row stays empty.
                if (componentVD.iconPosition == IconPositionType.LEFT_POSITION.position) {
                    val icon: ImageVector = Icons.Filled.Info
                    Icon(icon, "Localized description", tint = getColor(ColorUtils.tqBrand))
                    TextComponent(modifier = Modifier.padding(start = 8.dp).width(200.dp), componentVD = textComposeComponentVD)
                } else if (componentVD.iconPosition == IconPositionType.RIGHT_POSITION.position) {
                    TextComponent(modifier = Modifier.padding(start = 8.dp).width(200.dp), componentVD = textComposeComponentVD)
                    val icon: ImageVector = Icons.Filled.Info
                    Icon(icon, "Localized description", tint = getColor(ColorUtils.tqBrand))
                }
            }
        }
    } else {
        // Clip comes before background so the colour fills only the rounded shape, and padding
        // follows so content sits 10dp inside it.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(componentVD.backgroundColor.hexToColor())
                .padding(10.dp), contentAlignment = Alignment.TopStart
        ) {

            // Only the bulb icon centres children vertically; other icon names align them to the
            // top.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = if (componentVD.iconName != "bulb") Alignment.Top else Alignment.CenterVertically
            ) {
                componentVD.iconUrl?.let {
                    if (componentVD.iconUrl.isNotNullOrEmpty()) {
                        // A null or empty URL skips the image; otherwise its height is maxHeight
                        // in dp or 70dp, and one placeholder drawable covers both loading and
                        // error.
                        AsyncImage(
                            model = componentVD.iconUrl,
                            contentDescription = null,
                            modifier = Modifier.height(componentVD.maxHeight?.dp ?: 70.dp).weight(1f),
                            placeholder = painterResource(id = BaseModuleDrawables.imagePlaceholder),
                            error = painterResource(id = BaseModuleDrawables.imagePlaceholder)
                        )
                    }
                }
                Spacer(modifier = Modifier.width(8.dp))
                // Weights split the width left after the two 8dp spacers: image, text and trailing
                // icon take 1, 9 and 0.2, so text gets 9/10.2, about 88%; without the image it
                // gets 9/9.2, about 98%.
                TextComponent(modifier = Modifier.weight(9f), componentVD = textComposeComponentVD)
                Spacer(modifier = Modifier.width(8.dp))
                // sellIconText cards omit the trailing icon, which is otherwise centred vertically
                // whatever the row alignment.
                if (componentVD.stylingId != "sellIconText") {
                    Icon(
                        modifier = Modifier.size(16.dp).align(Alignment.CenterVertically).weight(.2f),
                        painter = painterResource(id = BaseModuleDrawables.trailingIcon),
                        contentDescription = null
                    )
                }
            }
        }
    }
}
