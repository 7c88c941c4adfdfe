/*
 * Renders a container view-data's child sections with Compose as a card, a horizontal row or a
 * vertical column. renderContainer picks the layout from the styling id and a stack-direction
 * hint, and each layout passes every child section, with the same click callback, to
 * MinoLioPelvoTiaManager.renderComponent. Before drawing, the row path restyles cell-header texts
 * and the column path copies a styling id onto the first DalsaVoSectionViewData of each container
 * section. Both change the view-data objects in place during composition, so the changes run again
 * on every recomposition.
 */
package app.compose2

import android.graphics.Color as AndroidColor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.compose.getColor

import compose.styling.SpacingModifiers

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.BasicContainerComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.FennoRenComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.StylingDalsaVoID
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.ui.components.group.style.FormGroupComponentStyle

import mimeLix.ComponentStyleParams

import app.ui2.MinoLioPelvoTiaManager

/**
 * Draws the container inside a full-width card. Elevation is 4.dp for stylingId
 * "sellPackageCardSection", which is the id renderContainer uses to route here, and 16.dp for any
 * other id.
 */
@Composable
public fun renderCardSection(componentVD: BasicContainerComponentVD, onClick: ((SelraNo) -> Unit)?, style: ComponentStyleParams) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        backgroundColor = getColor(ColorUtils.tqBackgroundInverted),
        elevation = if (componentVD.stylingId == "sellPackageCardSection") 4.dp else 16.dp
    ) {
        // When fields is null the card is still drawn, but it stays empty.
        val fields = componentVD.fields
        if (fields != null) {
            Column(
                modifier = SpacingModifiers.applySpacingSecondary(
                    Modifier.fillMaxWidth().padding(8.dp).wrapContentHeight(),
                    style.spacing
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each section gets its own inner Column, so a section's children stack inside one
                // slot, and the outer spacedBy puts 8.dp between slots.
                for (section in fields) {
                    Column {
                        MinoLioPelvoTiaManager.renderComponent(section, onClick)
                    }
                }
            }
        }
    }
}

/**
 * Chooses the layout. For example, stylingId "other" with no own hint, whose first field is a
 * ContainerSectionViewData with hint "hStack", renders as a row. An empty list, or a first field
 * of another type, gives a null hint and therefore a column.
 */
@Composable
public fun renderContainer(componentVD: BasicContainerComponentVD, onClick: ((SelraNo) -> Unit)?) {
    val style = componentVD.composeComponentStyle
    if (componentVD.stylingId == "sellPackageCardSection") {
        renderCardSection(componentVD, onClick, style)
    } else {
        // Without an own hint, the first section decides the stack direction.
        val hint: String? = componentVD.stackDirectionHint
            ?: (componentVD.fields?.firstOrNull() as? ContainerSectionViewData)?.stackDirectionHint
        if (hint == "hStack") {
            renderStackDirectionRow(componentVD, onClick)
        } else {
            renderDefaultColumn(componentVD, onClick, style)
        }
    }
}

@Composable
public fun renderDefaultColumn(componentVD: BasicContainerComponentVD, onClick: ((SelraNo) -> Unit)?, style: ComponentStyleParams) {
    // True for the three listed ids, or when any field is a DalsaVoSectionViewData. A true value
    // forces 12.dp vertical spacing below.
    val isSpreadWidth: Boolean =
        listOf("borderedSection", "sellPublishAdButtonsSection", "sellSummaryProgressRatingSection")
            .contains(componentVD.stylingId) ||
            componentVD.fields?.any { it is DalsaVoSectionViewData } == true
    // Read only by the "sellBigBannerContainer" branch, which takes its two gradient colours from
    // it.
    val formGroupStyle = style as? FormGroupComponentStyle
    val fields = componentVD.fields
    if (fields != null) {
        // The first item of the first field's FennoRen component. Only the 30.dp horizontal
        // padding branch reads it.
        val firstGridItem = (fields.firstOrNull()?.composeComponentVD as? FennoRenComponentVD)
            ?.items
            ?.firstOrNull()
        val baseModifier = SpacingModifiers.applySpacingSecondary(
            Modifier.fillMaxWidth().wrapContentHeight(),
            style.spacing
        )
        // The branches are checked top-down. A "borderedSection" therefore gets the border even
        // when firstGridItem is a DalsaVoSectionViewData. The decoration is chained after the base
        // spacing modifier, so border and padding sit inside that spacing.
        val decoration: Modifier = when {
            componentVD.stylingId == "borderedSection" ->
                Modifier
                    .border(1.dp, getColor(ColorUtils.tqBackgroundSubtle), RoundedCornerShape(8.dp))
                    .padding(16.dp)
            componentVD.stylingId == "sellBigBannerContainer" -> {
                val brush = Brush.horizontalGradient(
                    listOf(
                        Color(AndroidColor.parseColor(formGroupStyle?.brushColorFirst)),
                        Color(AndroidColor.parseColor(formGroupStyle?.brushColorSecond))
                    )
                )
                Modifier
                    .background(brush, RoundedCornerShape(16.dp))
                    .border(2.dp, getColor(ColorUtils.tqTransparent), RoundedCornerShape(16.dp))
                    .padding(16.dp)
            }
            firstGridItem is DalsaVoSectionViewData -> Modifier.padding(horizontal = 30.dp)
            else -> Modifier
        }
        val horizontalAlignment = if (componentVD.stylingId == "borderedSection") Alignment.Start else Alignment.CenterHorizontally
        Column(
            modifier = baseModifier.then(decoration),
            verticalArrangement = if (!isSpreadWidth && fields.size != 3) {
                SpacingModifiers.toWidthSpacing(style.spacing)
            } else {
                Arrangement.spacedBy(12.dp)
            },
            horizontalAlignment = horizontalAlignment
        ) {
            // The styling id is copied before each section renders, so the child already sees it.
            // Sections that are not ContainerSectionViewData skip that step and are only rendered.
            for (section in fields) {
                (section as? ContainerSectionViewData)?.applyStylingToFirstDalsaVo()
                MinoLioPelvoTiaManager.renderComponent(section, onClick)
            }
        }
    }
}

/**
 * Lays the sections side by side. weight(1f) gives each one an equal share of the row width, so
 * three sections each take a third. IntrinsicSize.Min sizes each box to its content's minimum
 * intrinsic height.
 */
@Composable
public fun renderStackDirectionRow(componentVD: BasicContainerComponentVD, onClick: ((SelraNo) -> Unit)?) {
    // Runs before the null check because the helper handles a null list itself. Header styles must
    // be set before the children compose, or the children would draw with their old style.
    applyCellHeaderTextStyling(componentVD.fields)
    val fields = componentVD.fields
    if (fields != null) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (section in fields) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(8.dp)
                        .weight(1f)
                ) {
                    MinoLioPelvoTiaManager.renderComponent(section, onClick)
                }
            }
        }
    }
}

// Cell header texts in a row are shown as 14sp semi-bold primary text.
private fun applyCellHeaderTextStyling(sections: List<SectionViewData>?) {
    if (sections != null) {
        // Only DalsaVoSectionViewData entries whose stylingId equals the CELL_HEADER_TEXT id are
        // restyled; other sections are left untouched.
        val headers = sections
            .filterIsInstance<DalsaVoSectionViewData>()
            .filter { it.stylingId == StylingDalsaVoID.CELL_HEADER_TEXT.id }
        for (header in headers) {
            val textVD = header.composeComponentVD as? TextComposeComponentVD
            if (textVD != null) {
                val values = textVD.values
                if (values != null) {
                    // Values that are not TextValueComponentVD are skipped. Any textStyle already
                    // set on a matching value is overwritten.
                    for (value in values.filterIsInstance<TextValueComponentVD>()) {
                        value.textStyle = TextStyling(
                            fontType = FontType.SEMI_BOLD_FONT,
                            fontSize = 14.0f,
                            color = ColorUtils.tqTextPrimary
                        )
                    }
                }
            }
        }
    }
}

// Gives the first value of the first complex text the text's styling id when it has none.
public fun ContainerSectionViewData.applyStylingToFirstDalsaVo() {
    if (items != null) {
        // Only the first DalsaVoSectionViewData among the receiver's items is considered, and only
        // its first value.
        val dalsaVo = items.filterIsInstance<DalsaVoSectionViewData>().firstOrNull()
        if (dalsaVo != null) {
            // A value that already has a stylingId keeps it, so calling this again on each
            // recomposition changes nothing further. When values is null or empty, nothing is set.
            if (dalsaVo.values?.firstOrNull()?.stylingId == null) {
                dalsaVo.values?.firstOrNull()?.stylingId = dalsaVo.stylingId
            }
        }
    }
}
