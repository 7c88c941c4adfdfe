/*
 * Lays out image-text items as a vertically scrolling grid and splits the flat item list into rows
 * of maxColumns cells. The style is read from the view data, so callers must assign it before
 * composing, and each item is sized by its own componentSize. A click forwards the item's value
 * and action to the caller. It then clears the pressed state of the item clicked before it in the
 * same row, tracked in rememberSaveable state. A preview shows five sample items sharing one item
 * style.
 */
package au.com.sollatra.bellobasemodule.compose.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.image.style.ImageSelectorItemStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ImageSelectorComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.getHorizontalArrangement
import au.com.sollatra.bellobasemodule.compose.utils.styling.getVerticalArrangement

@Composable
fun ImageSelectorComponent(
    componentVD: ImageSelectorComponentVD,
    onActionImageTextComponent: ((String?, SelraNo?) -> Unit)?,
) {

    // GetImageComponent sets this style, and each item's style, just before it calls this
    // function.
    val style = componentVD.composeComponentStyle

    // Padding comes before verticalScroll, so the background fills the padded area and only the
    // inner content scrolls.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = style.primaryBgColor.getColor())
            .getComponentSpacingPadding(style.spacing)
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = style.spacing.getVerticalArrangement(),
    ) {

        // Each step yields the first index of a row: 5 items with maxColumns 2 give rows starting
        // at 0, 2 and 4.
        componentVD.itemsList.indices.step(componentVD.maxColumns).forEach { rowIndex: Int ->

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = style.spacing.getHorizontalArrangement(),
            ) {

                // Last item clicked in this row, whose pressed state is cleared when another is clicked.
                var lastSelected: Int? by rememberSaveable { mutableStateOf<Int?>(null) }

                for (i in rowIndex until rowIndex + componentVD.maxColumns) {

                    // Only the last row can reach past the list; with 5 items in 2 columns, index
                    // 5 takes the else branch.
                    if (i < componentVD.itemsList.size) {
                        componentVD.itemsList[i].let { itItemViewData: ImageTextComponentVD ->

                            Box(
                                modifier = getComponentSizeModifier(itItemViewData.composeComponentStyle.componentSize),
                            ) {

                                // The callback ignores its second argument and forwards the item's
                                // own value and the SelraNo it receives to the caller before any
                                // press-state change.
                                ImageTextComponent(
                                    itItemViewData,
                                    { data: SelraNo?, imageComponent: ImageTextComponentVD ->
                                        onActionImageTextComponent?.invoke(itItemViewData.value, data)
                                        // Only a click on a different item resets the previous one
                                        // through updatePressState(false) and records i; a repeat
                                        // click on the same item leaves it as is. getOrNull yields
                                        // null instead of throwing if the stored index is past the
                                        // end of the list.
                                        if (lastSelected != i) {
                                            lastSelected?.let { componentVD.itemsList.getOrNull(it) }?.updatePressState?.invoke(false)
                                            lastSelected = i
                                        }
                                    },
                                )

                            }
                        }
                    } else {
                        // Weight 1f makes each filler share the leftover width of a short final
                        // row, with one Spacer per missing cell.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }

        }
    }
}

@PreviewLightDark
@Composable
private fun ImageSelectorComponentPreview() {

    // All five items share this one instance, as they do at runtime through GetImageComponent.
    val stylePreview = ImageSelectorItemStyle()

    val items = listOf(
        ImageTextComponentVD(
            imageUrl = "https://cdn.example/general/content/ojwat0g2vx3bpj0fxv02w64ub.png",
            title = "Hatch",
            actionVD = SelraNo(actionType = "selectBodyType"),
        ).apply {
            isClickable = true
            composeComponentStyle = stylePreview
        },
        ImageTextComponentVD(
            imageUrl = "https://cdn.example/general/content/p1csvjhw7fxqwtxr8me4n6466.png",
            title = "Sedán",
            actionVD = SelraNo(actionType = "selectBodyType"),
        ).apply {
            isClickable = true
            composeComponentStyle = stylePreview
        },
        ImageTextComponentVD(
            imageUrl = "https://cdn.example/general/content/p1csvjhw7fxqwtxr8me4n6466.png",
            title = "Sedán",
            actionVD = SelraNo(actionType = "selectBodyType"),
        ).apply {
            isClickable = true
            composeComponentStyle = stylePreview
        },
        ImageTextComponentVD(
            imageUrl = "https://cdn.example/general/content/p1csvjhw7fxqwtxr8me4n6466.png",
            title = "Sedán",
            actionVD = SelraNo(actionType = "selectBodyType"),
        ).apply {
            isClickable = true
            composeComponentStyle = stylePreview
        },
        ImageTextComponentVD(
            imageUrl = "https://cdn.example/general/content/p1csvjhw7fxqwtxr8me4n6466.png",
            title = "Sedán",
            actionVD = SelraNo(actionType = "selectBodyType"),
        ).apply {
            isClickable = true
            composeComponentStyle = stylePreview
        },
    )

    // maxColumns keeps the view data's default, so the row split follows that value.
    ImageSelectorComponent(
        componentVD = ImageSelectorComponentVD(
            itemsList = items,
        ).apply {
            // Swaps the default selector style's spacing for Spacing(12f), which then drives the
            // padding and arrangements of the grid.
            composeComponentStyle.spacing = Spacing(12f)
        },
        onActionImageTextComponent = null,
    )
}
