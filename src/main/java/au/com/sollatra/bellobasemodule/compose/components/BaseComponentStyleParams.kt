/*
 * Holds default styling values for components: colours, text styles, borders, sizes, spacing and
 * flags. Every property is a mutable var overriding IComponentStyleParams, and the class is open,
 * so subclasses or callers can change single values after construction. Colours start as
 * Transparent and stroke widths and spacing as 0f, so each visible style has to be set explicitly.
 * Java serialization of an instance also needs each held property type to be serializable.
 */
package au.com.sollatra.bellobasemodule.compose.components

import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentRectangularShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.Stroke
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
open class BaseComponentStyleParams : IComponentStyleParams, Serializable {

    override var primaryBgColor: ColorUtils = ColorUtils.Transparent
    override var secondaryBgColor: ColorUtils = ColorUtils.Transparent
    override var tertiaryBgColor: ColorUtils = ColorUtils.Transparent
    override var titleTextColor: ColorUtils = ColorUtils.Transparent
    override var textColor: ColorUtils = ColorUtils.Transparent
    override var placeholderTextColor: ColorUtils = ColorUtils.Transparent
    override var errorTextColor: ColorUtils = ColorUtils.Transparent
    /**
     * Primary and title styles use Open Sans at 14f, while error, secondary and tertiary styles
     * use 13f.
     */
    override var primaryTextStyle: TextStyling =
        TextTypography.getOpenSansTextStyle(fontSize = 14f)
    override var titleTextStyle: TextStyling =
        TextTypography.getOpenSansTextStyle(fontSize = 14f)
    override var errorTextStyle: TextStyling =
        TextTypography.getOpenSansTextStyle(fontSize = 13f)
    override var secondaryTextStyle: TextStyling =
        TextTypography.getOpenSansTextStyle(fontSize = 13f)
    override var tertiaryTextStyle: TextStyling =
        TextTypography.getOpenSansTextStyle(fontSize = 13f)
    override var iconColor: ColorUtils = ColorUtils.Transparent
    override var spacing: Spacing = Spacing(0f)
    override var maxTextLength: Int = 100
    override var shape: ComponentShape = ComponentRectangularShape
    /**
     * Both strokes start identical at width 0f, so active and inactive borders differ only once
     * one is changed.
     */
    override var activeBorderStroke: Stroke = Stroke(0f, ColorUtils.Transparent)
    override var inactiveBorderStroke: Stroke = Stroke(0f, ColorUtils.Transparent)
    /**
     * Width fills the available space while height wraps content; imageSize starts with the same
     * pair.
     */
    override var componentSize: ComponentSize = ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)
    override var imageSize: ComponentSize = ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)
    override var isNonEditable: Boolean = false
    override var isTextAllCaps: Boolean = false
    /**
     * Both arrangement spaces start at 0f, matching the zero Spacing above.
     */
    override var horizontalArrangementSpace: Float = 0f
    override var verticalArrangementSpace: Float = 0f

    override var focusedIndicatorColor: ColorUtils = ColorUtils.Transparent

    override var unfocusedIndicatorColor: ColorUtils = ColorUtils.Transparent
}
