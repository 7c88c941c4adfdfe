/*
 * Draws a seller ad package card from a SellerAdPackageComponentVD, with a tablet layout and a
 * smartphone layout. Both layouts take their shape, border, colours, spacing and text styles from
 * componentVD.composeComponentStyle. Both send every tap through the one optional onClickAction
 * callback. That callback gets either showFeaturesControl's action or selectProductAction, and
 * nothing happens on a tap when the callback is null. The smartphone card splits one row at a
 * vertical guideline, while the tablet card stacks title and price, features, label and a button
 * in a fixed-width column.
 */
package au.com.sollatra.globalsellmodule.ui.components.sellerAdPackage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerAdPackageComponentVD
import app.extensions.isNotNullOrEmpty
import app.compose.getColor
import stylemappers.applySpacingPrimary
import compose.styling.toBorderStroke
import compose.styling.toComposeShape

/**
 * Entry point that chooses the layout once per composition from the isTablet value of the current
 * Context, and passes the same data and callback to either variant.
 */
@Composable
fun SellerAdPackageComponent(componentVD: SellerAdPackageComponentVD, onClickAction: ((SelraNo?) -> Unit)? = null) {
    val isTablet = LocalContext.current.isTablet
    if (isTablet) {
        SellerAdPackageComponentTablet(componentVD, onClickAction)
    } else {
        SellerAdPackageComponentSmartphone(
            componentVD, onClickAction
        )
    }
}

/**
 * Full-width card. Title, features and the show-features label sit left of a guideline, and a
 * clickable price panel fills the space to its right.
 */
@Composable
private fun SellerAdPackageComponentSmartphone(componentVD: SellerAdPackageComponentVD, onClickAction: ((SelraNo?) -> Unit)? = null) {
    val packageComponentStyle = componentVD.composeComponentStyle
    // Fraction of the card width where the guideline sits; on a 400dp-wide card it falls at 280dp,
    // so the price panel gets the last 120dp.
    val guidelineAlignmentPercent = 0.7f
    // These margins apply only to the left content column; the price panel is linked with no
    // margins, so its background runs edge to edge.
    val padding: Space = packageComponentStyle.spacing.padding
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = packageComponentStyle.shape.toComposeShape(),
        border = packageComponentStyle.activeBorderStroke.toBorderStroke(),
        elevation = 0.dp,
    ) {
        // These flags are worked out once and drive both the optional views and the spacers
        // between them, so a spacer is only added when views exist on both sides of it.
        val hasTitle = componentVD.title.isNotNullOrEmpty()
        val hasFeatures = componentVD.features.isNotNullOrEmpty()
        val showFeaturesControl = componentVD.showFeaturesControl
        // False when the control is null or its label is null or empty; in that case neither the
        // label nor the spacer before it is drawn.
        val showFeaturesActionableLabelHasLabel =
            showFeaturesControl?.label.isNotNullOrEmpty()

        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(packageComponentStyle.primaryBgColor.getColor())
        ) {
            val (refContent, refBackground) = createRefs()
            // Placed at 0.7 of the parent width and used as the end of the content column and the
            // start of the price panel, so the two never overlap.
            val guideline = createGuidelineFromStart(guidelineAlignmentPercent)

            Column(
                modifier = Modifier.constrainAs(refContent) {
                    start.linkTo(parent.start, margin = padding.start.dp)
                    top.linkTo(parent.top, margin = padding.top.dp)
                    end.linkTo(guideline, margin = padding.end.dp)
                    bottom.linkTo(parent.bottom, margin = padding.bottom.dp)
                    // Fills the width between the start margin and the guideline margin, so long
                    // titles or features wrap rather than running under the price panel.
                    width = Dimension.fillToConstraints
                }
            ) {
                if (hasTitle) {
                    Text(
                        text = componentVD.title ?: "",
                        style = packageComponentStyle.getTitleTextStyle()
                    )
                }

                // The gap between title and features reuses padding.end as a height, so changing
                // the horizontal end padding also changes this vertical gap.
                if (hasTitle && hasFeatures) {
                    Spacer(modifier = Modifier.height((packageComponentStyle.spacing.padding.end).dp))
                }

                if (hasFeatures) {
                    // Each feature string becomes its own Text line, in list order.
                    componentVD.features?.forEach {
                        Text(
                            text = it,
                            style = packageComponentStyle.getPrimaryTextStyle()
                        )
                    }
                }

                if (hasFeatures && showFeaturesActionableLabelHasLabel) {
                    // Three times padding.end; with padding.end of 4 this gap is 12dp.
                    Spacer(modifier = Modifier.height(packageComponentStyle.spacing.padding.end.times(3).dp))
                }

                if (showFeaturesActionableLabelHasLabel) {
                    Text(
                        text = showFeaturesControl?.label ?: "",
                        color = ColorUtils.tqBrand.getColor(),
                        style = packageComponentStyle.getPrimaryTextStyle(),
                        modifier = Modifier.clickable {
                            // Passes the control's action, which can be null; the callback has to
                            // handle a null SelraNo.
                            onClickAction?.invoke(showFeaturesControl?.action)
                        })
                }
            }

            // The price panel is the smartphone's only way to select the product.
            Column(
                modifier = Modifier
                    .constrainAs(refBackground) {
                        start.linkTo(guideline)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        // Filling both dimensions stretches the secondary background over the full
                        // row height, and that height is set by the content column because the
                        // parent wraps its content.
                        height = Dimension.fillToConstraints
                    }
                    .background(packageComponentStyle.secondaryBgColor.getColor())
                    .clickable {
                        // The whole panel is the tap target, not just the price text.
                        onClickAction?.invoke(componentVD.selectProductAction)
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null price shows as empty text, so the panel and its background still appear.
                Text(
                    text = componentVD.price ?: "",
                    modifier = applySpacingPrimary(
                        modifier = Modifier
                            .wrapContentHeight(Alignment.CenterVertically)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        spacing = packageComponentStyle.spacing
                    ),
                    style = packageComponentStyle.getSecondaryTextStyle()
                )
            }
        }
    }
}

/**
 * Column-based card with a fixed width of 340dp. It ends in a "Continuar" button that selects the
 * product.
 */
@Composable
private fun SellerAdPackageComponentTablet(componentVD: SellerAdPackageComponentVD, onClickAction: ((SelraNo?) -> Unit)? = null) {
    val packageComponentStyle = componentVD.composeComponentStyle
    Surface(
        modifier = Modifier
            .wrapContentHeight(Alignment.CenterVertically)
            .wrapContentWidth()
            .width(340.dp),
        shape = packageComponentStyle.shape.toComposeShape(),
        border = packageComponentStyle.activeBorderStroke.toBorderStroke(),
        elevation = 0.dp,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .wrapContentWidth(Alignment.CenterHorizontally)
        ) {
            // The primary background is set on this column, so it covers only the stacked content
            // inside the bordered surface.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .background(packageComponentStyle.primaryBgColor.getColor()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val hasTitle = componentVD.title.isNotNullOrEmpty()
                val hasFeatures = componentVD.features.isNotNullOrEmpty()
                val showFeaturesControl = componentVD.showFeaturesControl
                val showFeaturesActionableLabelHasLabel =
                    showFeaturesControl?.label.isNotNullOrEmpty()
                // The price is drawn only inside this title block, so a package with no title
                // shows no price on tablet, though the select button still appears.
                if (hasTitle) {
                    Column(
                        modifier = applySpacingPrimary(
                            modifier = Modifier
                                .background(packageComponentStyle.secondaryBgColor.getColor())
                                .height(120.dp)
                                .wrapContentHeight(Alignment.CenterVertically)
                                .fillMaxWidth(),
                            spacing = packageComponentStyle.spacing
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = componentVD.title ?: "",
                            style = packageComponentStyle.getTitleTextStyle()
                        )
                        Text(
                            text = componentVD.price ?: "",
                            modifier = Modifier.wrapContentWidth().fillMaxHeight(),
                            style = packageComponentStyle.getSecondaryTextStyle()
                        )
                    }
                }

                // Same gap rule as the smartphone layout: padding.end used as a height, only
                // between title and features.
                if (hasTitle && hasFeatures) {
                    Spacer(modifier = Modifier.height((packageComponentStyle.spacing.padding.end).dp))
                }

                if (hasFeatures) {
                    // Features get a fixed 18dp padding instead of the style's spacing, and each
                    // feature is centred.
                    Column(
                        modifier = Modifier
                            .wrapContentHeight(Alignment.CenterVertically)
                            .wrapContentWidth(Alignment.CenterHorizontally)
                            .padding(18.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        componentVD.features?.forEach {
                            Text(
                                text = it,
                                style = packageComponentStyle.getPrimaryTextStyle()
                            )
                        }
                    }

                }

                if (hasFeatures && showFeaturesActionableLabelHasLabel) {
                    Spacer(modifier = Modifier.height(packageComponentStyle.spacing.padding.end.times(3).dp))
                }

                // The label sends the control's action, which can be null, just as on smartphone.
                if (showFeaturesActionableLabelHasLabel) {
                    Text(
                        text = showFeaturesControl?.label ?: "",
                        color = ColorUtils.tqBrand.getColor(),
                        style = packageComponentStyle.getPrimaryTextStyle(),
                        modifier = Modifier.clickable {
                            onClickAction?.invoke(showFeaturesControl?.action)
                        })
                }

                // Unlike the other spacers, this one is always drawn, so the button keeps its gap
                // even when there are no features or label.
                Spacer(modifier = Modifier.height(packageComponentStyle.spacing.padding.end.times(3).dp))

                // Sends selectProductAction, the same action as the smartphone price panel.
                Button(
                    onClick = {
                        onClickAction?.invoke(componentVD.selectProductAction)
                    },
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .padding(bottom = 16.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = ColorUtils.tqBrand.getColor())
                ) {
                    // The button text is a fixed string and does not come from componentVD.
                    Text("Continuar", style = packageComponentStyle.getTertiaryTextStyle())
                }
            }
        }
    }
}
