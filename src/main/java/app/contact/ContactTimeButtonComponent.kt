/*
 * Renders a contact-time action as an outlined Material button whose shape, size, background, text
 * style and padding all come from componentVD.composeComponentStyle, while the stroke and the text
 * and icon tints use fixed ColorUtils values. The style must already be set when this runs;
 * DisclosureButtonComponentHelper assigns it just before calling here. Icon placement is done by
 * overriding the layout direction of the button's content, not by reordering the Row's children.
 */
package app.contact

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.tqSizeAware
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import compose.styling.toPaddingValues as toPadding
import compose.styling.toComposeShape as toShape
import theme.accessibilityLabel
import app.compose.getColor as toColor
import app.compose.getImageVector

/**
 * Draws an outlined button with a centred title and an optional icon. A click passes
 * componentVD.selraNo on, and does nothing when onClick is null.
 */
@Composable
fun ContactTimeButtonComponent(
    componentVD: ButtonComponentVD,
    onClick: ((SelraNo?) -> Unit)?,
) {
    // Read once; every style-driven value below comes from this object.
    val style = componentVD.composeComponentStyle

    // This 12dp gap sits outside the button and is independent of style.spacing, which pads only
    // the content inside the button.
    Box(modifier = Modifier.padding(vertical = 12.dp)) {
        // The border is always a 1dp stroke in tqCardStroke; only the background colour comes from
        // the style.
        OutlinedButton(
            onClick = { onClick?.invoke(componentVD.selraNo) },
            modifier = Modifier
                .tqSizeAware(style.componentSize)
                .accessibilityLabel(componentVD.title),
            shape = style.shape.toShape(),
            border = BorderStroke(
                width = 1.dp,
                color = ColorUtils.tqCardStroke.toColor()
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = style.primaryBgColor.toColor()
            ),
            contentPadding = style.spacing.toPadding()
        ) {
            // The icon side follows the layout direction
            CompositionLocalProvider(
                LocalLayoutDirection provides when (componentVD.iconPositionType) {
                    // Under Ltr the Row lays out its children from left to right, so the title
                    // comes first and the icon lands on the right.
                    IconPositionType.RIGHT_POSITION -> LayoutDirection.Ltr
                    // Rtl mirrors the Row, so the icon, still the second child, is drawn to the
                    // left of the title.
                    IconPositionType.LEFT_POSITION -> LayoutDirection.Rtl
                }
            ) {
                // The title's weight of 1f takes all the width the icon leaves, so the title is
                // centred in that slot, not in the whole button. For example, with 300dp of
                // content and a 24dp icon, the title's slot is 276dp wide and its centre sits
                // 138dp from the title's side.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Title
                    Text(
                        text = componentVD.title ?: "",
                        style = style.getPrimaryTextStyle(),
                        modifier = Modifier.weight(1f),
                        color = ColorUtils.tqTextTertiary.toColor(),
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center
                    )
                    // With no icon, the Row holds only the title, which then spans the full width.
                    componentVD.icon?.let {
                        // A null description marks the icon as decorative; the button's spoken
                        // label comes from the title via accessibilityLabel.
                        Icon(
                            imageVector = it.getImageVector(),
                            tint = ColorUtils.tqTextTertiary.toColor(),
                            contentDescription = null,
                            modifier = Modifier.tqSizeAware(style.imageSize)
                        )
                    }
                }
            }
        }
    }
}
