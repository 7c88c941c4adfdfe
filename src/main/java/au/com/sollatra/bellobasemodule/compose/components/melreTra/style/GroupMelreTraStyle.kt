/*
 * Holds the look of a group of selects: text and background colours, placeholder and error
 * colours, three Open Sans text styles, a full-width fixed-height size and horizontal padding.
 * Each field overrides a BaseComponentStyleParams default and is a var, so a holder can change any
 * value after construction.
 */
package au.com.sollatra.bellobasemodule.compose.components.melreTra.style

import au.com.sollatra.bellobasemodule.compose.utils.styling.Space
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Style for the group container. Its colours, text styles and size repeat
 * MelreTraComponentStyle, so changes to one are not picked up by the other.
 */
@Instrumented
class GroupMelreTraStyle(
    val stylingId: String?,
): BaseComponentStyleParams() {
    override var textColor: ColorUtils = ColorUtils.TextPrimary
    override var primaryBgColor: ColorUtils = ColorUtils.Background
    override var secondaryBgColor: ColorUtils = ColorUtils.Surface
    override var placeholderTextColor: ColorUtils = ColorUtils.TextTertiary
    override var errorTextColor: ColorUtils = ColorUtils.StateError
    /**
     * Body and title text are both 14 and differ only in weight, while error text is smaller at
     * 12.
     */
    override var primaryTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(fontType = FontType.MEDIUM_FONT, fontSize = 14f)
    override var titleTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(fontType = FontType.SEMI_BOLD_FONT, fontSize = 14f)
    override var errorTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(fontType = FontType.MEDIUM_FONT, fontSize = 12f)
    /**
     * The width fills the available space and the height is fixed at 55, matching the
     * single-select size.
     */
    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.Fixed(55f)
    )

     /**
      * Only padding is set, 12 at the start and end, with the other sides left to the Space
      * defaults. MelreTraComponentStyle sets no spacing, so it keeps the base value.
      */
     override var spacing: Spacing =
         Spacing(
                 padding = Space(start = 12f, end = 12f)
         )
}
