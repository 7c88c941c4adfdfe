/*
 * Renders a section's child view-data items inside a container chosen by stylingId.
 * "hmcHighlightedCardSection" gets a full-width horizontal row, and every other id gets a bordered
 * card holding a vertical column. Colour, spacing, shape, border and size all come from
 * componentVD.composeComponentStyle, so that style must be assigned before the call, as
 * SectionContainerComponentHelper2 does. Each child goes to PelvoTiaManager2.getComponent in list
 * order.
 */
package compose.sectioncontainer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pelvotia.PelvoTiaManager2
import app.compose.getColor
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.SectionContainerComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.setComponentSize
import compose.styling.ShapeMapper
import compose.styling.SpacingModifiers.horizontalArrangement as setHorizontalArrangement
import compose.styling.SpacingModifiers.verticalArrangement as setVerticalArrangement
import compose.styling.applySpacingPrimary as setSpacing
import compose.styling.applySpacingSecondary as setPadding
import compose.styling.toBorderStroke

/**
 * Lays out a section's child components and hands each one to PelvoTiaManager2 with the
 * same pageId and onClick.
 */
object SectionContainerComponent {

    /**
     * pageId is handed to every child unchanged. For the hmc styles,
     * SectionContainerComponentHelper2 passes the section's stylingId here instead of the page id.
     */
    @Composable
    fun renderSectionContainer(
        pageId: String? = null,
        componentVD: SectionContainerComponentVD,
        onClick: ((SelraNo) -> Unit)?
    ) {
        // The style object is read once, and both layouts take every visual setting from it.
        val sectionContainerStyle = componentVD.composeComponentStyle
        // The list itself may be null, and single entries may be null. Null entries are skipped in
        // both layouts.
        val composeComponentVDList = componentVD.items
        // The section renderer takes the callback with a nullable action; a null one is not passed on.
        val onAnyClick: ((SelraNo?) -> Unit)? = onClick?.let { click -> { action: SelraNo? -> action?.let(click) } }

        // A null list renders nothing at all. An empty list still draws the row or card, with no
        // children.
        if (composeComponentVDList != null)
            // The comparison is exact, so any other id falls through to the card layout. That
            // includes the garage search ids.
            if (componentVD.stylingId == "hmcHighlightedCardSection") {

                // The row is as wide as its parent and centres children vertically. The gaps
                // between children come from the horizontal arrangement built from the same
                // spacing value.
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .fillMaxWidth()
                        .background(getColor(sectionContainerStyle.primaryBgColor)),
                    horizontalArrangement = setHorizontalArrangement(sectionContainerStyle.spacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Items appear left to right in list order.
                    for (item in composeComponentVDList) {
                        if (item != null) {
                            PelvoTiaManager2.getComponent(
                                pageId,
                                item,
                                onAnyClick
                            )
                        }
                    }
                }
            } else {

                // The card has zero elevation, so only its border and background set it apart.
                // Outer spacing comes from the primary spacing modifier, and the inner column gets
                // padding from the secondary one, both built from one spacing value.
                Card(
                    modifier = Modifier
                        .setComponentSize(sectionContainerStyle.componentSize)
                        .setSpacing(sectionContainerStyle.spacing),
                    shape = ShapeMapper.toComposeShape(sectionContainerStyle.shape),
                    border = sectionContainerStyle.inactiveBorderStroke.toBorderStroke(),
                    elevation = 0.dp,
                    backgroundColor = getColor(sectionContainerStyle.primaryBgColor)
                ) {

                    // The column wraps its content, and its children are separated by the vertical
                    // arrangement derived from spacing.
                    Column(
                        modifier = Modifier
                            .wrapContentSize()
                            .wrapContentWidth()
                            .setPadding(sectionContainerStyle.spacing),
                        verticalArrangement = setVerticalArrangement(sectionContainerStyle.spacing)
                    ) {

                        // Items stack top to bottom in list order.
                        for (item in composeComponentVDList) {
                            if (item != null) {
                                PelvoTiaManager2.getComponent(
                                    pageId,
                                    item,
                                    onAnyClick
                                )
                            }
                        }
                    }
                }
            }
    }
}
