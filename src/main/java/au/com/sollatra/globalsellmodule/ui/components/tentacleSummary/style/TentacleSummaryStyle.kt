/*
 * Holds the style values for the tentacle summary component. These are a background; title 14
 * semi-bold, primary 12 regular and secondary 12 bold text styles; text, error, placeholder and
 * icon colors; padding with separator gaps; and an 8-radius rounded shape. The text styles carry
 * only size and font, and their colors sit in their own properties. Only background, spacing and
 * shape are var and can be swapped after construction.
 */
package au.com.sollatra.globalsellmodule.ui.components.tentacleSummary.style

import textstyle.TextStyleFactory

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Separator
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TentacleSummaryStyle : BaseComponentStyleParams() {

    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
        set(value) {
            field = value
        }
    override val titleTextStyle =
        TextStyleFactory.createTextStyling(
            fontSize = 14f,
            fontType = FontType.SEMI_BOLD_FONT
        )
    override val primaryTextStyle =
        TextStyleFactory.createTextStyling(
            fontSize = 12f,
            fontType = FontType.REGULAR_FONT
        )

    override val secondaryTextStyle =
        TextStyleFactory.createTextStyling(
            fontSize = 12f,
            fontType = FontType.BOLD_FONT
        )

    override val titleTextColor: ColorUtils = ColorUtils.tqTextPrimary
    override val textColor = ColorUtils.tqTextTertiary
    override val errorTextColor: ColorUtils = ColorUtils.tqStateError
    /**
     * Copies textColor at construction, so textColor must stay declared above this line; placed
     * below, it would be read before Kotlin has initialized it.
     */
    override val placeholderTextColor: ColorUtils = textColor
    override val iconColor: ColorUtils = ColorUtils.tqBrand

    /**
     * The separator gap is 9 here, against 12 in the DorsaTo and advert navigation styles, while
     * the pager separator gap matches their 20.
     */
    override var spacing =
        Spacing(
            padding = Space(18),
            separatorSpace = Separator(9f),
            pagerSeparatorSpace = Separator(20f)
        )
        set(value) {
            field = value
        }
    override var shape: ComponentShape =
        RoundCornerComponentShape(cornerRadius = 8)
        set(value) {
            field = value
        }
}
