/*
 * Draws a sell-landing card from one view-data object and picks a tablet or phone layout for the
 * current device. Both layouts read colours, shape, sizes, spacing and text styles from
 * componentVD.composeComponentStyle. On phones the whole card is clickable and shows the icon
 * beside the title and subtitle. On tablets the card itself is not clickable: the icon sits above
 * centred text and a fixed-size button, and only that button reacts to taps. Either way, a tap
 * passes componentVD.action to onClick, and nothing happens when either of them is null.
 */
package app.sellbutton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.ComposeComponentFactory
import app.compose.getColor
import app.compose.rippleClickable
import au.com.sollatra.basemodule.BaseModuleDrawables
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.component.SellLandingButtonComponentVD
import coil.compose.AsyncImage
import compose.styling.applySpacingSecondary
import compose.styling.toComposeShape
import compose.styling.toHeightSpacing
import compose.styling.toWidthSpacing

@Composable
fun SellLandingButtonComponent(
    componentVD: SellLandingButtonComponentVD,
    onClick: ((selraNo: SelraNo) -> Unit)? = null
) {
    val context = LocalContext.current
    // The branch is taken again each time this composes, and both layouts get the same arguments,
    // so callers do not need to know which one is shown.
    if (context.isTablet()) {
        SellLandingButtonComponentTablet(componentVD, onClick)
    } else {
        SellLandingButtonComponentPhone(componentVD, onClick)
    }
}

@Composable
private fun SellLandingButtonComponentPhone(
    componentVD: SellLandingButtonComponentVD,
    onClick: ((selraNo: SelraNo) -> Unit)?,
) {
    val componentStyle = componentVD.composeComponentStyle
    // IntrinsicSize.Min gives the Surface a definite height, the height its content needs but at
    // least 120dp, so the fillMaxHeight boxes below fill that height. The ripple uses the same
    // style shape as the Surface so the press effect follows the card outline. The test tag is
    // "btn" followed by the title, or just "btn" when the title is null.
    Surface(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .defaultMinSize(minHeight = 120.dp)
            .run {
                sizeModifier(componentSize = componentStyle.componentSize)
            }
            .rippleClickable(
                shape = componentStyle.shape,
                onClick = {
                    onButtonClick(onClick, componentVD)
                }
            )
            .testTag("btn${componentVD.title ?: ""}"),
        shape = componentStyle.shape.toComposeShape(),
        color = componentStyle.primaryBgColor.getColor(),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .run {
                    sizeModifier(componentSize = componentStyle.componentSize)
                }.applySpacingSecondary(componentStyle.spacing),
            horizontalArrangement = componentStyle.spacing.toHeightSpacing(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 1f here and 2f below split the row width left after spacing one third to
            // two thirds. For example, 300dp leaves 100dp for the icon column and 200dp for the
            // text.
            Box(
                modifier = Modifier.fillMaxHeight().weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                // The placeholder drawable is shown both while the image loads and when loading
                // fails, so the icon slot is never left blank.
                AsyncImage(
                    model = componentVD.iconUrl,
                    modifier = Modifier.sizeModifier(componentStyle.imageSize),
                    placeholder = painterResource(BaseModuleDrawables.placeholder),
                    error = painterResource(BaseModuleDrawables.placeholder),
                    contentDescription = null
                )
            }
            Box(
                modifier = Modifier.fillMaxHeight().weight(2f),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = componentStyle.spacing.toWidthSpacing(),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null title or subtitle is drawn as empty text rather than being left out,
                    // so the column keeps both Text nodes.
                    Text(
                        text = componentVD.title ?: "",
                        color = componentStyle.titleTextColor.getColor(),
                        style = componentStyle.getTitleTextStyle(),
                    )
                    Text(
                        text = componentVD.subtitle ?: "",
                        color = componentStyle.textColor.getColor(),
                        style = componentStyle.getPrimaryTextStyle(),
                    )
                }
            }
        }
    }
}

@Composable
private fun SellLandingButtonComponentTablet(
    componentVD: SellLandingButtonComponentVD,
    onClick: ((selraNo: SelraNo) -> Unit)?,
) {
    val componentStyle = componentVD.composeComponentStyle
    // The shape is converted once and used for both the clip and the Surface, so the clipped edge
    // and the painted background match.
    val shape = componentStyle.shape.toComposeShape()
    Surface(
        modifier = Modifier
            .run {
                sizeModifier(componentSize = componentStyle.componentSize)
            }
            .clip(shape),
        shape = shape,
        color = componentStyle.primaryBgColor.getColor(),
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .run {
                    sizeModifier(componentSize = componentStyle.componentSize)
                }.applySpacingSecondary(componentStyle.spacing),
            verticalArrangement = componentStyle.spacing.toWidthSpacing(),

            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Inside the Column, weight 1f gives this Box whatever height remains after the texts,
            // spacer and button, and the icon is centred in that space.
            Box(
                modifier = Modifier.fillMaxHeight().weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                AsyncImage(
                    model = componentVD.iconUrl,
                    modifier = Modifier.sizeModifier(componentStyle.imageSize),
                    placeholder = painterResource(BaseModuleDrawables.placeholder),
                    error = painterResource(BaseModuleDrawables.placeholder),
                    contentDescription = null
                )
            }
            Text(
                text = componentVD.title ?: "",
                color = componentStyle.titleTextColor.getColor(),
                style = componentStyle.getTitleTextStyle(),
            )
            Text(
                text = componentVD.subtitle ?: "",
                color = componentStyle.textColor.getColor(),
                style = componentStyle.getPrimaryTextStyle(),
                textAlign = TextAlign.Center,
            )
            // The 12dp spacer adds to the column's own arrangement spacing before the button.
            Spacer(modifier = Modifier.height(12.dp))
            // The button view data is built on every composition: a null buttonText becomes an
            // empty title, with the primary rounded style and a fixed size of 180 by 40.
            ComposeComponentFactory.buildButton(
                title = componentVD.buttonText.orEmpty(),
                stylingId = StylingButtonID.PRIMARY_ROUNDED_BUTTON.id,
                sizeModifier = ComponentSize(Size.Fixed(180), Size.Fixed(40))
            ).let {
                // The tap is forwarded with the same null checks as onButtonClick, so a missing
                // action or handler makes the button do nothing.
                ButtonComponent(
                    componentVD = it,
                    onClick = {
                        componentVD.action?.let { action -> onClick?.invoke(action) }
                    }
                )
            }
        }
    }
}

/**
 * The phone card's click path: it calls onClick with componentVD.action only when both are
 * non-null, and otherwise does nothing.
 */
private fun onButtonClick(
    onClick: ((selraNo: SelraNo) -> Unit)?,
    componentVD: SellLandingButtonComponentVD,
){
    componentVD.action?.let { action -> onClick?.invoke(action) }
}
