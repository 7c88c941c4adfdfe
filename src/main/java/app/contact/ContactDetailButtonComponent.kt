/*
 * Renders a tappable outlined card listing a contact's name, email, and phone with post code. The
 * composable takes its look from the component's style and its data from the ButtonComponentVD. It
 * uses isContactDetailEmpty to choose between a placeholder and the details, and sets which side
 * the icon sits on by overriding the layout direction. Taps go through invokeClickAction, which
 * hands the component's SelraNo to the optional callback.
 */
package app.contact

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.applySize
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType

import app.compose.getColor
import app.compose.getImageVector
import app.compose.applyTag
import compose.styling.toComposeShape
import compose.styling.toPaddingValues

/**
 * Outlined button showing the contact details of [componentVD], or a placeholder
 * label when any of them is missing.
 */
@Composable
fun ContactDetailButtonComponent(componentVD: ButtonComponentVD, onClick: ((SelraNo) -> Unit)?) {
    // The style supplies the shape, background colour, inner padding, text style and icon size
    // used below.
    val componentStyle = componentVD.composeComponentStyle

    // This adds 12dp of vertical space outside the button, so stacked buttons do not touch.
    Box(
        modifier = Modifier
            .padding(vertical = 12.dp)
    ) {
        // The border colour is fixed from ColorUtils, not taken from componentStyle, so every
        // style gets the same stroke.
        val borderStroke = BorderStroke(1.dp, getColor(ColorUtils.tqCardStroke))

        OutlinedButton(
            onClick = {
                invokeClickAction(onClick, componentVD)
            },
            modifier = Modifier
                .wrapContentHeight()
                .applyTag(componentVD.title),
            shape = componentStyle.shape.toComposeShape(),
            border = borderStroke,
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = getColor(componentStyle.primaryBgColor)
            ),
            contentPadding = componentStyle.spacing.toPaddingValues()
        ) {
            // The icon side is chosen by flipping the layout direction of the row
            CompositionLocalProvider(
                LocalLayoutDirection.provides(
                    when (componentVD.iconPositionType) {
                        // In Ltr the text column comes first and the icon is placed at the right
                        // edge.
                        IconPositionType.RIGHT_POSITION -> LayoutDirection.Ltr
                        // In Rtl the children are laid out in reverse, which moves the icon to the
                        // left edge.
                        IconPositionType.LEFT_POSITION -> LayoutDirection.Rtl
                    }
                )
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    // With weight 1f, the column takes all the width the icon leaves over, and
                    // SpaceBetween pushes the icon to the far end.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        // If even one field is null or empty, only the placeholder is shown, and
                        // none of the partial details appear.
                        if(isContactDetailEmpty(componentVD)){
                            Text(
                                text = "Contact Detail",
                                modifier = Modifier,
                                color = getColor(ColorUtils.tqTextTertiary),
                                style = componentStyle.getPrimaryTextStyle(),
                                textAlign = TextAlign.Start,
                            )
                        }else{
                            Text(
                                text = componentVD.name ?: "",
                                modifier = Modifier,
                                color = getColor(ColorUtils.tqTextTertiary),
                                style = componentStyle.getPrimaryTextStyle(),
                                textAlign = TextAlign.Start,
                            )
                            Text(
                                text = componentVD.email ?: "",
                                modifier = Modifier,
                                color = getColor(ColorUtils.tqTextTertiary),
                                style = componentStyle.getPrimaryTextStyle(),
                                textAlign = TextAlign.Start,
                            )
                            // Phone and post code share one line, joined by a comma and a space.
                            // For example, "0400" and "2000" become "0400, 2000".
                            Text(
                                text = "${componentVD.phone ?: ""}, ${componentVD.postCode?:""}",
                                modifier = Modifier,
                                color = getColor(ColorUtils.tqTextTertiary),
                                style = componentStyle.getPrimaryTextStyle(),
                                textAlign = TextAlign.Start,
                            )
                        }

                    }
                    // With no icon, the row holds only the weighted column, which then fills the
                    // full width.
                    componentVD.icon?.let {
                        Icon(
                            imageVector = it.getImageVector(),
                            contentDescription = null,
                            modifier = Modifier
                                .then(applySize(componentStyle.imageSize)),
                            tint = getColor(ColorUtils.tqTextTertiary),
                        )
                    }
                }
            }
        }
    }
}

/**
 * The button's SelraNo is passed to the caller's handler, so the handler decides what the tap
 * does.
 */
private fun invokeClickAction(
    onClick: ((SelraNo) -> Unit)?,
    componentVD: ButtonComponentVD
) {
    // A null onClick, or a button without an action, makes the tap do nothing.
    componentVD.selraNo?.let { onClick?.invoke(it) }
}

/**
 * This is public, so other code can apply the same all-fields-present rule the button uses.
 */
fun isContactDetailEmpty(componentVD:ButtonComponentVD):Boolean{
    // Returns true when any of the four fields is null or "". For example, name "A", email "",
    // phone "1" and post code "2" gives true.
    return  (componentVD.name.isNullOrEmpty() || componentVD.email.isNullOrEmpty() || componentVD.phone.isNullOrEmpty() || componentVD.postCode.isNullOrEmpty()  )
}
