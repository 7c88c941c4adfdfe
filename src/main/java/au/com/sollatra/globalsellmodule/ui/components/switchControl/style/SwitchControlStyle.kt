/*
 * Holds the style values for a switch control: a semi-bold label style, an error text style and
 * color, brand and background colors, an end spacing, and a full-width, content-high size.
 * Background, spacing and size are var, so callers may swap them after construction.
 */
package au.com.sollatra.globalsellmodule.ui.components.switchControl.style

import textstyle.TextStyleFactory

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SwitchControlStyle : BaseComponentStyleParams() {
    override val primaryTextStyle =
        TextStyling(
            color = ColorUtils.tqTextSecondary,
            fontType = FontType.SEMI_BOLD_FONT,
            fontSize = 14f
        )
    override var primaryBgColor: ColorUtils = ColorUtils.tqBrand
        set(value) {
            field = value
        }
    /**
     * These are computed getters with no backing field, so every read evaluates the ColorUtils
     * value again instead of returning one stored at construction.
     */
    override val secondaryBgColor: ColorUtils
        get() = ColorUtils.tqBackground
    override val textColor: ColorUtils
        get() = ColorUtils.tqTextSecondary

    /**
     * Only the end gap is given, so every other Spacing parameter keeps its default.
     */
    override var spacing =
        Spacing(
            end = 8f
        )
        set(value) {
            field = value
        }
    override val errorTextColor = ColorUtils.tqStateError
    /**
     * No color is passed to this style, and the error color is held separately in errorTextColor.
     */
    override val errorTextStyle =
        TextStyleFactory.createTextStyling(
            fontType = FontType.MEDIUM_FONT,
            fontSize = 12f
        )
    override var componentSize =
        ComponentSize(
            width = Size.FillMaxSize,
            height = Size.WrapContent
        )
        set(value) {
            field = value
        }
}
