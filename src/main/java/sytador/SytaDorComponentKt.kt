/*
 * Renders a styled card that lists cart rows from componentVD.orders, each with a description,
 * optional vehicle details, optional link buttons and a right-aligned price. Only items of type
 * SellerAdvertCartItemViewData are drawn, and the last list position gets title styling and no
 * divider. SytaDorComponent draws the rows and calls CreateLinkButton for each link label that is
 * present. Each link tap hands that link's action to the caller's onClick, so this file only lays
 * the rows out and forwards taps. The style object supplies sizing, spacing, shape, background
 * colour and text styles.
 */
package sytador

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.SellerAdvertCartItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.SytaDorComponentVD
import app.compose.ComposeComponentFactory
import composeutils.getColor
import compose.styling.applySpacingSecondary
import compose.styling.SpacingModifiers.horizontalArrangement as horizontalArrangementOf
import compose.styling.ShapeMapper.toComposeShape

/**
 * Shows a plain weblink-styled button and calls onClick with no arguments when tapped; if onClick
 * is null, taps do nothing.
 */
@Composable
fun CreateLinkButton(label: String, onClick: (() -> Unit)?) {
    // The button wraps its label horizontally and has a fixed height of 24, so every link button
    // has the same height whatever its label length.
    val buttonComponent = ComposeComponentFactory.buildButton(
        label,
        stylingId = StylingButtonID.PLAIN_WEBLINK.id,
        sizeModifier = ComponentSize(Size.WrapContent, Size.Fixed(24))
    )
    // Remembered per onClick so recomposition keeps the same handler while onClick is unchanged.
    // It adapts the no-argument callback to the button's SelraNo parameter, which is
    // ignored.
    val onClickAction = remember<(SelraNo?) -> Unit>(onClick) {
        { _: SelraNo? ->
            onClick?.invoke()
        }
    }
    ButtonComponent(
        componentVD = buttonComponent,
        onClick = onClickAction
    )
}

/**
 * Taps on a row's upgrade, downgrade or remove link pass that link's action, which may be null, to
 * onClick; with the default null, the links still show but tapping them does nothing.
 */
@Composable
fun SytaDorComponent(componentVD: SytaDorComponentVD, onClick: ((SelraNo?) -> Unit)? = null) {
    val style = componentVD.composeComponentStyle
    // The margin values become padding around the Surface below, while the full spacing object is
    // also given to applySpacingSecondary on the outer column.
    val spacing = style.spacing.margin
    val rowModifier = Modifier.sizeModifier(componentSize = style.componentSize)
        .applySpacingSecondary(spacing = style.spacing)
    Column(rowModifier, verticalArrangement = Arrangement.Center) {
        Surface(
            modifier = Modifier.padding(
                start = spacing.start.dp,
                top = spacing.top.dp,
                end = spacing.end.dp,
                bottom = spacing.bottom.dp
            ),
            shape = toComposeShape(style.shape),
            color = style.primaryBgColor.getColor(),
        ) {
            Column {
                // When orders is null or empty, the Surface holds an empty column.
                componentVD.orders?.let {
                    // Items of any other type are skipped, but they still use an index. If the
                    // final entry is not a cart item, no drawn row counts as last, so every drawn
                    // row gets 8dp vertical padding, primary text style and a divider.
                    it.forEachIndexed { index, item ->
                        val isLastItem = (index == componentVD.orders?.lastIndex)
                        if (item is SellerAdvertCartItemViewData) {
                            val upgradeLabel = item.upgradeLink?.label
                            val downgradeLabel = item.downgradeLink?.label
                            Row(
                                modifier = Modifier.wrapContentWidth().padding(start = 8.dp, end = 16.dp, top = if (isLastItem) 12.dp else 8.dp, bottom = if (isLastItem) 12.dp else 8.dp),
                                horizontalArrangement = horizontalArrangementOf(style.spacing),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Column(
                                    modifier = Modifier.wrapContentWidth(),
                                    verticalArrangement = Arrangement.Center
                                ) {
                                    Column(
                                        modifier = Modifier.wrapContentWidth().padding(start = 8.dp),
                                        verticalArrangement = Arrangement.Center
                                    ) {
                                        Text(
                                            text = item.description.orEmpty(),
                                            textAlign = TextAlign.Start,
                                            style = if (isLastItem) style.getTitleTextStyle() else style.getPrimaryTextStyle(),
                                        )
                                        // Vehicle details appear as a second, secondary-styled
                                        // line only when the value is non-null and non-empty.
                                        if (item.vehicleDetails?.isNotNullOrEmpty() == true) {
                                            Text(
                                                text = item.vehicleDetails.orEmpty(),
                                                textAlign = TextAlign.Start,
                                                style = style.getSecondaryTextStyle(),
                                            )
                                        }
                                    }
                                    Column(
                                        // A single short link label sits flush; otherwise the links are indented
                                        modifier = Modifier.wrapContentWidth().padding(
                                            start = if (upgradeLabel != null && downgradeLabel == null) {
                                                // Example: if only the upgrade label exists,
                                                // "Upgrade" (7 characters) gets 0dp and "Upgrade
                                                // now" (11 characters) gets 8dp. The cut-off is 9
                                                // characters, so a 9-character label is indented.
                                                // When both labels exist, or neither does, the
                                                // padding is 8dp. A non-null empty label has length
                                                // 0 and gets 0dp even though no button is drawn for
                                                // it.
                                                if (upgradeLabel.length >= 9) 8.dp else 0.dp
                                            } else if (downgradeLabel != null && upgradeLabel == null) {
                                                if (downgradeLabel.length >= 9) 8.dp else 0.dp
                                            } else {
                                                8.dp
                                            }
                                        ),
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        // The !! below relies on isNotNullOrEmpty returning false
                                        // for a null label, so the button is built only for a real
                                        // label.
                                        val upgradeLinkLabel = item.upgradeLink?.label
                                        if (upgradeLinkLabel.isNotNullOrEmpty()) {
                                            CreateLinkButton(upgradeLinkLabel!!) {
                                                onClick?.invoke(item.upgradeLink?.action)
                                            }
                                        }
                                        val downgradeLinkLabel = item.downgradeLink?.label
                                        if (downgradeLinkLabel.isNotNullOrEmpty()) {
                                            CreateLinkButton(downgradeLinkLabel!!) {
                                                onClick?.invoke(item.downgradeLink?.action)
                                            }
                                        }
                                    }
                                    // The remove link sits in the outer column below the
                                    // upgrade/downgrade column, so the conditional start padding
                                    // above does not apply to it.
                                    val removeLabel = item.removeLink?.label
                                    if (removeLabel.isNotNullOrEmpty()) {
                                        CreateLinkButton(removeLabel!!) {
                                            onClick?.invoke(item.removeLink?.action)
                                        }
                                    }
                                }
                                // weight(1f) lets the price take the rest of the row's width, and
                                // TextAlign.End pushes it to the right edge beside the text and
                                // link column.
                                Text(
                                    text = item.price.orEmpty(),
                                    modifier = Modifier.weight(1f),
                                    textAlign = TextAlign.End,
                                    style = style.getPrimaryTextStyle()
                                )
                            }
                            // A 0.5dp divider, inset by 8dp on each side, separates rows and is
                            // left out after the last list position.
                            if (!isLastItem) {
                                Divider(
                                    modifier = Modifier.padding(horizontal = 8.dp),
                                    color = ColorUtils.tqBackgroundSubtle.getColor(),
                                    thickness = 0.5.dp,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
