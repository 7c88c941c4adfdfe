/*
 * Lays out a list of section view data as a grid, drawing each section through PelvoTiaManager and
 * passing its click actions on to an optional callback. FennoRenComponent reads the columns,
 * spacing and background colour from the view data and gives GridComponent the item count, a
 * per-index test for ImageText content and a slot that draws each cell. The style must be set on
 * the view data before the call, and the preview sets it by hand.
 */
package au.com.sollatra.bellobasemodule.compose.components.grid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.domain.model.components.FennoRenComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.bellobasemodule.compose.managers.PelvoTiaManager
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.bellobasemodule.sectionview.genericsingleimage.GenericSingleImageViewData

/**
 * Renders each section in componentVD.items as one grid cell through PelvoTiaManager, and
 * passes clicks inside a cell to onClickAction when it is set.
 */
@Composable
fun FennoRenComponent(
    widgetId: String? = null,
    componentVD: FennoRenComponentVD,
    onClickAction: ((clickedActionVD: SelraNo?) -> Unit)? = null
) {
    val composeComponentStyle = componentVD.composeComponentStyle
    // A null items list becomes empty, so totalItemCount is 0 rather than the call failing.
    val sections = componentVD.items ?: listOf()
    val totalItemCount = sections.size
    val maxColumns = componentVD.maxColumns
    val gridSpacing = composeComponentStyle.spacing
    val backgroundColor = composeComponentStyle.primaryBgColor

    // tells the grid which items hold an ImageText component
    val isImageText: (Int) -> Boolean = remember(sections) {
        { index: Int ->
            if (index < sections.size) {
                sections[index].composeComponentVD is ImageTextComponentVD
            } else {
                false
            }
        }
    }

    // The cell slot indexes sections directly, so it relies on GridComponent asking only for
    // indices below totalItemCount.
    GridComponent(totalItemCount, maxColumns, gridSpacing, backgroundColor, isSelected = isImageText) { index ->
        PelvoTiaManager.GetComponent(widgetId, sections[index], onAction = {
            onClickAction?.invoke(it)
        })
    }
}
@Preview
@Composable
fun FennoRenComponentPreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        FennoRenComponent(
            componentVD = FennoRenComponentVD(items = mutableListOf<SectionViewData>().apply {
                // The first item is the only ImageText cell, so isImageText(0) is true and indices
                // 1 to 3 give false.
                add(GenericSingleImageViewData().apply { this.composeComponentVD = ImageTextComponentVD(maxHeight = 44) })
                // A single style instance is shared by all three text cells below, so a change to
                // it affects each of them.
                val style_smallText = BaseComponentStyleParams().apply {
                    primaryTextStyle = TextTypography.getOpenSansTextStyle(fontSize = 14f, textAlignment = TextAlignment.Center)
                }
                add(DalsaVoSectionViewData().apply {
                    // The caption value, a newline and the sub-heading value join into a two-line
                    // cell.
                    composeComponentVD = TextComposeComponentVD(listOf(
                        TextValueComponentVD(value = "Series", stylingId = "captionText"),
                        TextValueComponentVD(value = "\n"),
                        TextValueComponentVD(value = "5N", stylingId = "subHeadText")
                    )).apply {
                        composeComponentStyle = style_smallText
                    }
                })
                add(DalsaVoSectionViewData().apply {
                    composeComponentVD = TextComposeComponentVD(listOf(
                        TextValueComponentVD(value = "Model year", stylingId = "captionText"),
                        TextValueComponentVD(value = "\n"),
                        TextValueComponentVD(value = "MY17", stylingId = "subHeadText")
                    )).apply {
                        composeComponentStyle = style_smallText
                    }
                })
                add(DalsaVoSectionViewData().apply {
                    composeComponentVD = TextComposeComponentVD(listOf(
                        TextValueComponentVD(value = "Built from", stylingId = "captionText"),
                        TextValueComponentVD(value = "\n"),
                        TextValueComponentVD(value = "2017", stylingId = "subHeadText")
                    )).apply {
                        composeComponentStyle = style_smallText
                    }
                })
            }).apply {
                // The preview sets the style itself because it calls FennoRenComponent
                // directly and skips FennoRenHelper, which would otherwise assign it.
                // Spacing(12f) becomes the gridSpacing passed to GridComponent.
                composeComponentStyle = BaseComponentStyleParams().apply {
                    spacing = Spacing(12f)
                }
            }
        )
    }
}
