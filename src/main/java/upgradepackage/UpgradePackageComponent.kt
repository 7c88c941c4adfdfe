/*
 * Renders an upgrade-package section as Compose UI: an optional alert text followed by one rounded
 * card per package. Each card shows the package name, price and price range on the left and an
 * optional action button on the right. Colours and text styles come from
 * componentVD.composeComponentStyle, which UpgradePackageComponentHelper sets before calling in,
 * and button taps are passed back to the caller as the button's action.
 */
package upgradepackage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.compose.ComposeComponentFactory
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID
import composeutils.getColor

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.component.UpgradePackageComponentVD

import alerttext.AlertTextComponent

/**
 * The alert and the cards are emitted straight into the caller's layout with no wrapping
 * container, so the caller decides how they stack. When onClick is null the buttons still draw,
 * but taps do nothing.
 */
@Composable
fun UpgradePacketComponent(
    componentVD: UpgradePackageComponentVD,
    onClick: ((actionVD: SelraNo) -> Unit)? = null,
) {
    val cpUpgradePackage =
        componentVD.composeComponentStyle

    // The alert is drawn only when alertTextComponentVD is non-null, and it always comes before
    // the cards.
    componentVD.alertTextComponentVD?.let {
        AlertTextComponent(componentVD = it)
    }

    // A null packages list draws no cards. A null entry in the list still draws an empty card,
    // because only the fields inside it are null-checked.
    componentVD.packages?.forEach { upgrade ->

        Surface(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            shape = RoundedCornerShape(12.dp),
            color = cpUpgradePackage.primaryBgColor.getColor(),
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // SpaceBetween pushes the text column to the start of the full-width row and the
                // button to its end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        // package name
                        upgrade?.packageName?.let {
                            // Each text line is skipped when its value is null or fails
                            // isNotNullOrEmpty, so the column shrinks instead of leaving blank
                            // gaps.
                            if (it.isNotNullOrEmpty()) {
                                Text(
                                    text = it,
                                    style = cpUpgradePackage.getPrimaryTextStyle()
                                )
                            }
                        }

                        // price
                        upgrade?.price?.let {
                            if (it.isNotNullOrEmpty()) {
                                Text(
                                    text = it,
                                    style = cpUpgradePackage.getTitleTextStyle()
                                )
                            }
                        }

                        // price range
                        upgrade?.priceRange?.let {
                            if (it.isNotNullOrEmpty()) {
                                Text(
                                    text = it,
                                    color = ColorUtils.tqBrand.getColor()
                                )
                            }
                        }
                    }

                    // The button is shown only when its label passes isNotNullOrEmpty. A missing
                    // style falls back to the primary rounded button id, and the button's height
                    // is fixed at 35 dp while its width wraps the label.
                    upgrade?.button?.let { button ->
                        if (button.label.isNotNullOrEmpty()) {

                            ButtonComponent(
                                componentVD =
                                ComposeComponentFactory.buildButton(
                                    title = button.label.orEmpty(),
                                    stylingId = button.style ?: StylingButtonID.PRIMARY_ROUNDED_BUTTON.id,
                                    sizeModifier = ComponentSize(
                                        width = Size.WrapContent,
                                        height = Size.Fixed(35),
                                    ),
                                )
                            ) {
                                // The tap is forwarded only when both the button's action and
                                // onClick are non-null.
                                button.action?.let { action -> onClick?.invoke(action) }
                            }
                        }
                    }
                }
            }
        }
    }
}
