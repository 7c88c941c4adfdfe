/*
 * Picks how a section container is styled and drawn from its stylingId. It first loads the page's
 * section style into the view data. For the hmc ids it then overwrites colour, size and, for the
 * garage ids, spacing on that same object, before calling
 * SectionContainerComponent.renderSectionContainer. "ContainerContactDetail" goes instead to
 * SectionContainerContactDetail, with a SelviRelComponentHelper2 call on each side. Input of any
 * other type, including null, draws nothing.
 */
package compose.sectioncontainer

import androidx.compose.runtime.Composable
import app.ui.selvirel.SelviRelComponentHelper2
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.SectionContainerComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

class SectionContainerComponentHelper2 {
    companion object {

        /**
         * Helper function that renders a section container for the given composeComponentVD
         * and reports any action through onClick
         */
        @Composable
        fun getSectionContainerComponent(
            pageId: String? = null,
            composeComponentVD: ComposeComponentVD?,
            onClick: ((SelraNo) -> Unit)?
        ) {

            // The smart cast here lets the body write the style and pass the object on as a
            // section container.
            if (composeComponentVD is SectionContainerComponentVD) {

                // The style is rebuilt on every composition from pageId and the stylingId, which
                // falls back to empty when null. It is stored on the view data, so the overrides
                // below must come after this line to stick.
                composeComponentVD.composeComponentStyle = StylingWidgetID.fromId(pageId)
                    .sectionContainerStyle(composeComponentVD.stylingId.orEmpty())

                when (composeComponentVD.stylingId) {
                    "ContainerContactDetail" -> {
                        SelviRelComponentHelper2.getSelviRelComponent()
                        SectionContainerContactDetail(
                            pageId,
                            composeComponentVD,
                            { selraNo -> selraNo?.let { onClick?.invoke(it) } }
                        )
                        SelviRelComponentHelper2.getSelviRelComponent()
                    }

                    "hmcHighlightedCardSection" -> {

                        // The brand colour replaces the looked-up background. The row layout reads
                        // this colour.
                        composeComponentVD.composeComponentStyle.primaryBgColor =
                            ColorUtils.tqBrand
                        composeComponentVD.composeComponentStyle.componentSize =
                            ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)

                        // The stylingId is passed where the page id would go, so the children
                        // receive it as their pageId.
                        SectionContainerComponent.renderSectionContainer(
                            composeComponentVD.stylingId,
                            composeComponentVD,
                            onClick
                        )
                    }

                    "hmcGarageSearchSection",
                    "hmcGarageCarSelectSearchSection"
                    -> {

                        // The garage sections get the background colour, full width and wrapped
                        // height instead of the looked-up values.
                        composeComponentVD.composeComponentStyle.primaryBgColor =
                            ColorUtils.tqBackground
                        composeComponentVD.composeComponentStyle.componentSize =
                            ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)

                        // The new spacing, bottom 4 and end 0, drives the card's outer spacing,
                        // the column padding and the gaps between children.
                        composeComponentVD.composeComponentStyle.spacing =
                            Spacing(bottom = 4, end = 0)

                        SectionContainerComponent.renderSectionContainer(
                            composeComponentVD.stylingId,
                            composeComponentVD,
                            onClick
                        )
                    }

                    else -> {

                        // Only this branch forwards the caller's pageId and keeps the style
                        // exactly as looked up.
                        SectionContainerComponent.renderSectionContainer(
                            pageId,
                            composeComponentVD,
                            onClick
                        )
                    }
                }
            }
        }
    }
}
