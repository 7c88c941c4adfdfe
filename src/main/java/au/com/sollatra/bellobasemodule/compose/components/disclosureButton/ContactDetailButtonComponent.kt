/*
 * Renders a tappable outlined card that shows a person's name, email and a "phone, postcode" line,
 * or a single "Contact Detail" placeholder when any of those four fields is empty.
 * ContactDetailButtonComponent reads all text and styling from a ButtonComponentVD and its
 * composeComponentStyle. It calls checkContactDetailData to pick between the two layouts and
 * reports taps through the optional callback with the view data's selraNo. The icon's side is set
 * by overriding the local layout direction rather than by reordering children. A private function
 * builds a minimal view data with a primary outline style and draws the component once.
 */
package au.com.sollatra.bellobasemodule.compose.components.disclosureButton

import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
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
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.button.styles.ButtonComponentStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.IconUtils
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.getImageVector
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getPaddingValues
import au.com.sollatra.bellobasemodule.compose.utils.styling.shape
import au.com.sollatra.bellobasemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID

/**
 * Taps do nothing when onButtonOptionClick is null; otherwise it receives componentVD.selraNo,
 * which may itself be null.
 */
@Composable
fun ContactDetailButtonComponent(componentVD: ButtonComponentVD, onButtonOptionClick: ((SelraNo?) -> Unit)?) {
    val style = componentVD.composeComponentStyle

    // The 12dp vertical padding sits outside the button, so it spaces the card from its neighbours
    // without enlarging the clickable area.
    Box(modifier = Modifier.padding(vertical = 12.dp)) {
        OutlinedButton(
            modifier = Modifier
                .wrapContentSize()
                .addTestTag(componentVD.title),
            onClick = { onButtonOptionClick?.invoke(componentVD.selraNo) },
            shape = style.shape.shape,
            border = BorderStroke(1.dp, ColorUtils.CardStroke.getColor()),
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = style.primaryBgColor.getColor()),
            contentPadding = style.spacing.getPaddingValues()
        ) {
            // The icon side is chosen by flipping the layout direction of the row
            val layoutDirection = when (componentVD.iconPositionType) {
                // With Ltr the row runs left to right, putting the text column first and the icon
                // at the right edge; Rtl mirrors this so the icon lands on the left. The when has
                // no else branch, so a new IconPositionType value will not compile until it gets a
                // branch here.
                IconPositionType.RIGHT_POSITION -> LayoutDirection.Ltr
                IconPositionType.LEFT_POSITION -> LayoutDirection.Rtl
            }
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight with fill = true gives the column all the width the icon leaves,
                    // which pushes the icon to the far end. In Rtl, Alignment.Start means right,
                    // so texts narrower than the column sit against its right side; TextAlign.Left
                    // only aligns lines inside each text.
                    Column(
                        modifier = Modifier.weight(1f, true),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // A true result means at least one field is null or empty, so partial data
                        // is never shown; for example, a missing postCode hides the name and email
                        // too.
                        if (checkContactDetailData(componentVD)) {

                            Text(
                                text = "Contact Detail",
                                color = ColorUtils.TextTertiary.getColor(),
                                textAlign = TextAlign.Left,
                                style = style.primaryTextStyle.getTextStyle(),
                            )
                        } else {
                            Text(
                                text = componentVD.name ?: "", color = ColorUtils.TextTertiary.getColor(),
                                textAlign = TextAlign.Left,
                                style = style.primaryTextStyle.getTextStyle()
                            )
                            Text(
                                text = componentVD.email ?: "", color = ColorUtils.TextTertiary.getColor(),
                                textAlign = TextAlign.Left,
                                style = style.primaryTextStyle.getTextStyle()
                            )
                            // This branch runs only when all four fields are non-empty, so the ?:
                            // "" fallbacks never take effect here; phone "123" with postCode
                            // "4567" renders "123, 4567".
                            Text(
                                text = "${componentVD.phone ?: ""}, ${componentVD.postCode ?: ""}",
                                color = ColorUtils.TextTertiary.getColor(),
                                textAlign = TextAlign.Left,
                                style = style.primaryTextStyle.getTextStyle()
                            )
                        }

                    }

                    // No icon is drawn when icon is null, and the column then spans the whole row.
                    // With a null contentDescription, accessibility services skip the icon.
                    componentVD.icon?.let { icon ->
                        Icon(
                            imageVector = icon.getImageVector(),
                            contentDescription = null,
                            modifier = Modifier.getComponentSizeModifier(style.imageSize),
                            tint = ColorUtils.TextTertiary.getColor()
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ContactTimeButtonComponentPreview() {
    // Only title and icon are passed, so the contact fields keep whatever defaults
    // ButtonComponentVD gives them.
    val componentVD = ButtonComponentVD(
        title = "Contact Detail",
        icon = IconUtils.DEFAULT_KEYBOARD_ARROW_RIGHT
    )
    // The style is assigned before the call below because the component reads
    // composeComponentStyle as soon as it starts.
    componentVD.composeComponentStyle = ButtonComponentStyle(
        StylingButtonID.PRIMARY_OUTLINE_BUTTON.id
    )
    Column(
        modifier = Modifier
            .background(ColorUtils.Background.getColor())
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null callback makes this button ignore taps.
        ContactDetailButtonComponent(componentVD = componentVD, onButtonOptionClick = null)
    }
}

/** Returns true when any of the contact fields is missing, so the placeholder title is shown instead. */
fun checkContactDetailData(componentVD: ButtonComponentVD): Boolean =
    componentVD.name.isNullOrEmpty() || componentVD.email.isNullOrEmpty() || componentVD.phone.isNullOrEmpty() || componentVD.postCode.isNullOrEmpty()
