/*
 * Draws an outlined button showing a title with an optional icon beside it, and reports taps by
 * passing the view data's selraNo to the caller's callback. Sizes, shape, padding, background and
 * text style come from composeComponentStyle, so that style has to be assigned before this
 * composable runs. The icon's side is set by flipping the layout direction of the row, not by
 * reordering the row's children. The preview builds sample data and assigns the style itself.
 */
package au.com.sollatra.bellobasemodule.compose.components.disclosureButton

import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.button.styles.ButtonComponentStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.IconUtils
import au.com.sollatra.bellobasemodule.compose.utils.getImageVector
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.styling.shape
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getPaddingValues
import au.com.sollatra.bellobasemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID

@Composable
fun ContactTimeButtonComponent(
    componentVD: ButtonComponentVD, onClick: ((SelraNo?) -> Unit)?
) {
    // Reads a style that the caller has already set on the view data; both
    // DisclosureButtonComponentHelper and the preview assign it before calling.
    val style = componentVD.composeComponentStyle
    // Adds 12dp above and below the button so that stacked buttons are spaced apart.
    Box(
        modifier = Modifier.padding(
            horizontal = 0.dp, vertical = 12.dp
        )
    ) {
        // The 1dp CardStroke border is fixed here, so the style only controls the shape, the
        // background colour and the content padding. When onClick is null, a tap does nothing.
        OutlinedButton(
            onClick = { onClick?.invoke(componentVD.selraNo) },
            modifier = Modifier
                .getComponentSizeModifier(style.componentSize)
                .addTestTag(componentVD.title),
            shape = style.shape.shape,
            border = BorderStroke(width = 1.dp, color = ColorUtils.CardStroke.getColor()),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = style.primaryBgColor.getColor()
            ),
            contentPadding = style.spacing.getPaddingValues()
        ) {
            // This when is used as a value, so it has to cover every IconPositionType. The row
            // below always puts the title first and the icon second, starting from the "start"
            // edge. In Rtl the start edge is on the right, so the icon lands on the left, which
            // gives LEFT_POSITION.
            val layoutDirection = when (componentVD.iconPositionType) {
                IconPositionType.LEFT_POSITION -> LayoutDirection.Rtl
                IconPositionType.RIGHT_POSITION -> LayoutDirection.Ltr
            }

            // The provided direction applies to everything composed inside this block, not only to
            // the Row.
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null title becomes an empty string, so the weighted text slot still exists
                    // and the icon stays at the far end.
                    componentVD.title.orEmpty().let {
                        // The text and the icon share this colour. The explicit color and the 15sp
                        // size take precedence over the same properties in the style's text style.
                        val textColor = ColorUtils.TextTertiary
                        // A weight of 1 with fill set to true gives the text all the width the
                        // icon doesn't use, which pushes the icon against the opposite edge.
                        Text(
                            text = it,
                            modifier = Modifier.weight(1f, true),
                            color = textColor.getColor(),
                            fontSize = 15.sp,
                            textAlign = TextAlign.Start,
                            style = style.primaryTextStyle.getTextStyle()
                        )
                        // If there is no icon, the row holds only the text.
                        componentVD.icon?.let { icon ->
                            Icon(
                                imageVector = icon.getImageVector(),
                                contentDescription = null,
                                modifier = Modifier
                                    .getComponentSizeModifier(style.imageSize),
                                tint = textColor.getColor()
                            )
                        }
                    }

                }
            }
        }
    }
}


/**
 * Sets the style directly because this preview does not go through
 * DisclosureButtonComponentHelper.
 */
@Preview
@Composable
private fun ContactTimeButtonComponentPreview() {
    val componentVD =
        ButtonComponentVD("Anytime, Evening, Afternoon, Morning", icon = IconUtils.DEFAULT_KEYBOARD_ARROW_RIGHT)
    componentVD.composeComponentStyle = ButtonComponentStyle(StylingButtonID.PRIMARY_OUTLINE_BUTTON.id)
    Column(
        modifier = Modifier
            .background(ColorUtils.Background.getColor())
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A null callback makes the preview button do nothing when tapped.
        ContactTimeButtonComponent(componentVD, null)
    }
}
