/*
 * Gives the style values for an advert navigation component in the tentacle summary area: a
 * background, three text sizes, title and body colors, padding with separator and pager separator
 * gaps, and an 8-radius rounded shape. The text styles come from TextStyleFactory with only size
 * and font, so their colors are kept apart in titleTextColor and textColor. Every value except the
 * padding equals DorsaToComponentStyle's, so a change meant for both has to be made in both files.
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
class AdvertNavigationComponentStyle : BaseComponentStyleParams() {

    /**
     * This is a var so callers can replace the background after construction, and its setter only
     * stores the value.
     */
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
        set(value) {
            field = value
        }
    /**
     * Title 16, primary 12, secondary 14. These match DorsaToComponentStyle.
     */
    override val titleTextStyle =
        TextStyleFactory.createTextStyling(
            fontSize = 16f,
            fontType = FontType.SEMI_BOLD_FONT
        )
    override val primaryTextStyle =
        TextStyleFactory.createTextStyling(
            fontSize = 12f,
            fontType = FontType.REGULAR_FONT
        )
    override val secondaryTextStyle =
        TextStyleFactory.createTextStyling(
            fontSize = 14f,
            fontType = FontType.SEMI_BOLD_FONT
        )

    /**
     * These are the primary title color and the tertiary body color, the same pair
     * DorsaToComponentStyle uses.
     */
    override val titleTextColor: ColorUtils = ColorUtils.tqTextPrimary
    override val textColor = ColorUtils.tqTextTertiary

    /**
     * Same as DorsaToComponentStyle except that start is Space(18f, 9f), not Space(18f).
     */
    override var spacing =
        Spacing(
            padding = Space(18f, 9f),
            separatorSpace = Separator(12f),
            pagerSeparatorSpace = Separator(20f)
        )
        set(value) {
            field = value
        }
    /**
     * The 8-radius corners are also the same as in DorsaToComponentStyle.
     */
    override var shape: ComponentShape =
        RoundCornerComponentShape(cornerRadius = 8)
        set(value) {
            field = value
        }
}
