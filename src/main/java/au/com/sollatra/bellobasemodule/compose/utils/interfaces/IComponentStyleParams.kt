/*
 * Every property is a var with no default, so each implementing class must supply all of them, and
 * any holder of the style may reassign them after construction.
 */
package au.com.sollatra.bellobasemodule.compose.utils.interfaces

import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.Stroke
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling

/**
 * The style of one compose component: its colours, text stylings, spacing, shape, borders and
 * size. BaseComponentStyleParams gives the neutral defaults.
 */
interface IComponentStyleParams {
    /**
     * There are three background colour slots; the interface does not fix which part of a
     * component uses each, so that is up to the component that reads them.
     */
    var primaryBgColor: ColorUtils
    var secondaryBgColor: ColorUtils
    var tertiaryBgColor: ColorUtils
    var titleTextColor: ColorUtils
    var textColor: ColorUtils
    var placeholderTextColor: ColorUtils
    var errorTextColor: ColorUtils
    var primaryTextStyle: TextStyling
    var titleTextStyle: TextStyling
    var errorTextStyle: TextStyling
    var secondaryTextStyle: TextStyling
    var tertiaryTextStyle: TextStyling
    var iconColor: ColorUtils
    var spacing: Spacing
    var maxTextLength: Int
    var shape: ComponentShape
    /**
     * Border strokes come as an active and an inactive pair, as do the indicator colours below, so
     * a component can switch between them by state.
     */
    var activeBorderStroke: Stroke
    var inactiveBorderStroke: Stroke
    var componentSize: ComponentSize
    var imageSize: ComponentSize
    var isNonEditable: Boolean
    var isTextAllCaps: Boolean
    var horizontalArrangementSpace: Float
    var verticalArrangementSpace: Float
    var focusedIndicatorColor: ColorUtils
    var unfocusedIndicatorColor: ColorUtils
}
