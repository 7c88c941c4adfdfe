/*
 * Draws a section container from view data and picks its styling by the stylingId that the data
 * carries. GetSectionContainerComponent first returns early for data of any other type. It then
 * looks up a base style through StylingWidgetID for the widget and stylingId and stores that style
 * on the data. For the contact-detail id, the contact-detail layout is placed between two SelviRel
 * components. The two garage ids and the highlighted-card id change the stored style in place
 * before the ordinary container is drawn, and any other id draws that container with the style
 * unchanged.
 */
package au.com.sollatra.bellobasemodule.compose.components.sectionContainer

import au.com.sollatra.bellobasemodule.compose.utils.styling.Space
import androidx.compose.runtime.Composable

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.components.selviRel.SelviRelComponentHelper
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.SectionContainerComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SectionContainerComponentHelper {
    companion object {
        const val CONTAINER_CONTACT_DETAIL = "ContainerContactDetail"
        const val HMC_GARAGE_SELECT_SEARCH = "hmcGarageSearchSection"
        const val HMC_GARAGE_CAR_SELECT_SEARCH = "hmcGarageCarSelectSearchSection"
        const val HMC_HIGH_LIGHTED_CARD_SECTION = "hmcHighlightedCardSection"


        @Composable
        fun GetSectionContainerComponent(
            widgetId: String? = null,
            vd: ComposeComponentVD?,
            onAction: ((SelraNo?) -> Unit)?
        ) {
            // A null vd also fails this check, so nothing is drawn for it.
            if (vd !is SectionContainerComponentVD) {
                return
            }
            // The style has to be stored before the when, because the garage and highlighted-card
            // branches change this same object.
            vd.composeComponentStyle =
                StylingWidgetID.from(widgetId).sectionContainerStyle(vd.stylingId)

            when (vd.stylingId) {
                CONTAINER_CONTACT_DETAIL -> {
                    // The SelviRel component is emitted both before and after the contact details,
                    // so it appears on each side of them.
                    SelviRelComponentHelper.GetSelviRelComponent()
                    SectionContainerContactDetailComponent(widgetId, vd, onAction)
                    SelviRelComponentHelper.GetSelviRelComponent()
                }

                HMC_GARAGE_SELECT_SEARCH, HMC_GARAGE_CAR_SELECT_SEARCH -> {
                    // apply edits the stored style object itself, so these values replace the ones
                    // StylingWidgetID returned.
                    vd.composeComponentStyle.apply {
                        primaryBgColor = ColorUtils.Background
                        // This sets the top padding to 0f and the bottom padding to 4f.
                        spacing = Spacing(padding = Space(top = 0f, bottom = 4f))
                        componentSize = ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)
                    }
                    // These branches pass vd.stylingId as the first argument, whereas the else
                    // branch passes widgetId.
                    SectionContainerComponent(vd.stylingId, vd, onAction)
                }

                HMC_HIGH_LIGHTED_CARD_SECTION -> {
                    vd.composeComponentStyle.apply {
                        primaryBgColor = ColorUtils.Brand
                        componentSize = ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)
                    }
                    SectionContainerComponent(vd.stylingId, vd, onAction)
                }

                else -> SectionContainerComponent(widgetId, vd, onAction)
            }
        }

    }
}
