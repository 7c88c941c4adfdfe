/*
 * Draws a section container in Compose, choosing its layout from the view data's stylingId and its
 * look from composeComponentStyle. Items go from componentVD.items into either a plain Row or a
 * Column inside a styled Surface. Each non-null item is handed to PelvoTiaManager. The preview
 * builds one button item and sets a default style before rendering.
 */
package au.com.sollatra.bellobasemodule.compose.components.sectionContainer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.sectionContainer.style.SectionContainerComponentStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.SectionContainerComponentVD
import au.com.sollatra.bellobasemodule.compose.managers.PelvoTiaManager
import au.com.sollatra.bellobasemodule.compose.utils.color
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingMargin
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.getHorizontalArrangement
import au.com.sollatra.bellobasemodule.compose.utils.styling.shape
import au.com.sollatra.bellobasemodule.compose.utils.styling.toBorderStroke
import au.com.sollatra.bellobasemodule.compose.utils.styling.getVerticalArrangement
import au.com.sollatra.bellobasemodule.sectionview.genericbutton.model.GenericButtonSectionViewData

/**
 * Renders a section container whose items are each drawn by PelvoTiaManager, passing the
 * same widgetId and click callback to every item.
 */
@Composable
fun SectionContainerComponent(
    widgetId: String? = null,
    componentVD: SectionContainerComponentVD,
    onClickAction: ((SelraNo?) -> Unit)?
) {

    val componentStyle = componentVD.composeComponentStyle
    val components = componentVD.items

    // A null items list emits nothing at all. An empty list still emits an empty Row or Surface.
    components?.let {
        // Highlighted card sections lay their items out in a row
        if (componentVD.stylingId == "hmcHighlightedCardSection") {
            // The row path uses no size, margin, shape or border from the style. Only the
            // background colour and the spacing-derived horizontal arrangement apply, and the row
            // fills the available height.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .background(componentStyle.primaryBgColor.color),
                horizontalArrangement = componentStyle.spacing.getHorizontalArrangement(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Null entries are skipped, so the remaining items keep their list order.
                components.forEach { component ->
                    component?.let {
                        PelvoTiaManager.GetComponent(widgetId, component, onClickAction)
                    }
                }
            }
        } else {
            // The size modifier is chained before the margin. Swapping these two calls changes how
            // size and spacing combine on the Surface.
            var componentModifier: Modifier = Modifier
            componentModifier = componentModifier.getComponentSizeModifier(componentStyle.componentSize)
            componentModifier = componentModifier.getComponentSpacingMargin(componentStyle.spacing)

            val containerShape = componentStyle.shape.shape

            // The border always uses the inactive stroke. Elevation is fixed at zero, so the
            // Surface casts no shadow.
            Surface(
                modifier = componentModifier,
                shape = containerShape,
                color = componentStyle.primaryBgColor.color,
                border = componentStyle.inactiveBorderStroke.toBorderStroke(),
                elevation = 0.dp
            ) {
                var surfaceContentModifier: Modifier = Modifier.wrapContentWidth()
                surfaceContentModifier = surfaceContentModifier.wrapContentHeight()

                // Spacing padding sits inside the Surface, insetting the items within the shape
                // and border, while the margin sits outside on the Surface itself.
                surfaceContentModifier =
                    surfaceContentModifier.getComponentSpacingPadding(componentStyle.spacing)

                // The same spacing value drives both the inner padding and the gap between stacked
                // items.
                Column(
                    modifier = surfaceContentModifier,
                    verticalArrangement = componentStyle.spacing.getVerticalArrangement()
                ) {
                    components.forEach { component ->
                        component?.let {
                            PelvoTiaManager.GetComponent(widgetId, component, onClickAction)
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun SectionContainerComponentPreview() {
    val sectionContainerComponent = SectionContainerComponentVD(
        items = listOf(
            GenericButtonSectionViewData(null, null, null, null, null, null, null, null).apply {
                composeComponentVD = ButtonComponentVD(title = "TEST")
            }
        ))

    // The style is set explicitly before rendering because the component reads
    // composeComponentStyle unconditionally.
    sectionContainerComponent.composeComponentStyle =
        SectionContainerComponentStyle()

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // widgetId falls back to its null default, and with onClickAction null no click callback
        // is passed to the items.
        SectionContainerComponent(
            componentVD = sectionContainerComponent,
            onClickAction = null
        )
    }
}
