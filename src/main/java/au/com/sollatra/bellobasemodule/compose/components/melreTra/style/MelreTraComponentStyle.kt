/*
 * Defines the look of one select: colours for text, backgrounds, placeholder and errors, three
 * Open Sans text styles and a full-width, fixed-height size. GetMelreTraComponent gives an
 * instance to a single select, and shares one instance across every select in a group. Because the
 * fields are vars, changing a field on that shared instance changes all selects in the group.
 */
package au.com.sollatra.bellobasemodule.compose.components.melreTra.style

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MelreTraComponentStyle: BaseComponentStyleParams() {
    override var textColor: ColorUtils = ColorUtils.TextPrimary
    override var primaryBgColor: ColorUtils = ColorUtils.Background
    override var secondaryBgColor: ColorUtils = ColorUtils.Surface
    /**
     * Only this style overrides tertiaryBgColor. GroupMelreTraStyle keeps the base default
     * for it.
     */
    override var tertiaryBgColor: ColorUtils = ColorUtils.BackgroundSubtle
    override var placeholderTextColor: ColorUtils = ColorUtils.TextTertiary
    override var errorTextColor: ColorUtils = ColorUtils.StateError
    /**
     * These weights and sizes mirror GroupMelreTraStyle's text styles, so group and child text
     * look alike only while both are kept equal.
     */
    override var primaryTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(fontType = FontType.MEDIUM_FONT, fontSize = 14f)
    override var titleTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(fontType = FontType.SEMI_BOLD_FONT, fontSize = 14f)
    override var errorTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(fontType = FontType.MEDIUM_FONT, fontSize = 12f)
    /**
     * The width fills the available space and the height is fixed at 55, the same as the group
     * container.
     */
    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.Fixed(55f)
    )
}
