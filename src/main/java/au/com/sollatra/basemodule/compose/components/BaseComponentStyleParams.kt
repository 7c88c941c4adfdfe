package au.com.sollatra.basemodule.compose.components

import mimeLix.ComponentStyleParams
import compose.styling.RoundCornerShapeMapper
import textstyle.TextStyleFactory
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * This class is open, so a subclass can keep these defaults and change single values through the
 * setters.
 */
@Instrumented
open class BaseComponentStyleParams: ComponentStyleParams, Serializable {

    /** Background colors */
    private var primaryBgColor = ColorUtils.tqTransparent
    // Defaults to primaryBgColor.
    private var secondaryBgColor = primaryBgColor
    // Defaults to primaryBgColor.
    private var tertiaryBgColor = secondaryBgColor

    /** Text colors */
    private var titleTextColor = tertiaryBgColor
    /**
     * Every colour default traces back to ColorUtils.tqTransparent, because each initialiser
     * copies the property declared just before it. The chain depends on declaration order.
     */
    private var textColor = titleTextColor
    private var placeholderTextColor = textColor
    private var errorTextColor = textColor

    /** Text Styles */
    override val primaryTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontSize = 14f)
    /**
     * These override vals have no setter, but a subclass can override them. Primary and title use
     * size 14; error, secondary and tertiary use 13.
     */
    override val titleTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontSize = 14f)
    override val errorTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontSize = 13f)
    override val secondaryTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontSize = 13f)
    override val tertiaryTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontSize = 13f)

    /** Default icon color */
    private var iconColor = errorTextColor

    /** Default padding */
    private var spacing = Spacing(0.0f)

    /** Limits for text inputs (TextInput...) */
    private var maxTextLength = 100

    /** Default values */
    private var shape= RoundCornerShapeMapper.getNoRoundShape()

    /**
     * Both strokes start from the same values and diverge only through their own setters.
     */
    private var activeBorderStroke: Stroke = Stroke(0.0f, iconColor)
    private var inactiveBorderStroke: Stroke = Stroke(0.0f, iconColor)

    /**
     * componentSize and imageSize start out equal, but only componentSize can be replaced here,
     * because imageSize has no setter.
     */
    private var componentSize = ComponentSize(width = Size.FillMaxSize,
                                              height = Size.WrapContent)
    private var imageSize = ComponentSize(width = Size.FillMaxSize,
                                          height = Size.WrapContent)

    /**
     * Both indicator colours are copied from iconColor once, at construction, so later colour
     * changes do not reach them.
     */
    private var focusedIndicatorColor = iconColor
    private var unfocusedIndicatorColor = iconColor

    /** Layout specifications for Composables */
    private var horizontalArrangementSpace: Float = 0.0f
    private var verticalArrangementSpace: Float = 0.0f

    /** Text input specifications */
    private var isTextAllCaps = false
    /**
     * Both flags start false, and only isNonEditable can be changed by a setter in this class.
     */
    private var isNonEditable = false

    override fun setShape(shape: ComponentShape) {
        this.shape = shape
    }

    override fun setComponentSize(componentSize: ComponentSize) {
        this.componentSize = componentSize
    }

    override fun setSpacing(spacing: Spacing) {
        this.spacing = spacing
    }

    /**
     * Only primaryBgColor changes here. The secondary, tertiary, text, icon and indicator colours
     * keep the values copied at construction.
     */
    override fun setPrimaryBgColor(primaryBgColor: ColorUtils) {
        this.primaryBgColor = primaryBgColor
    }

    /**
     * These setters do not override ComponentStyleParams members, so they are reachable only
     * through this class type.
     */
    fun setActiveBorderStroke(activeBorderStroke: Stroke) {
        this.activeBorderStroke = activeBorderStroke
    }

    fun setFocusedIndicatorColor(focusedIndicatorColor: ColorUtils) {
        this.focusedIndicatorColor = focusedIndicatorColor
    }

    fun setInactiveBorderStroke(inactiveBorderStroke: Stroke) {
        this.inactiveBorderStroke = inactiveBorderStroke
    }

    fun setPlaceholderTextColor(placeholderTextColor: ColorUtils) {
        this.placeholderTextColor = placeholderTextColor
    }

    fun setUnfocusedIndicatorColor(unfocusedIndicatorColor: ColorUtils) {
        this.unfocusedIndicatorColor = unfocusedIndicatorColor
    }

    override fun getActiveBorderStroke(): Stroke {
        return activeBorderStroke
    }

    override fun getComponentSize(): ComponentSize {
        return componentSize
    }

    override fun getErrorTextColor(): ColorUtils {
        return errorTextColor
    }

    override fun getFocusedIndicatorColor(): ColorUtils {
        return focusedIndicatorColor
    }

    override fun getIconColor(): ColorUtils {
        return iconColor
    }

    override fun getImageSize(): ComponentSize {
        return imageSize
    }

    override fun getInactiveBorderStroke(): Stroke {
        return inactiveBorderStroke
    }

    override fun getMaxTextLength(): Int {
        return maxTextLength
    }

    override fun getPlaceholderTextColor(): ColorUtils {
        return placeholderTextColor
    }

    override fun getPrimaryBgColor(): ColorUtils {
        return primaryBgColor
    }

    override fun getSecondaryBgColor(): ColorUtils {
        return secondaryBgColor
    }

    override fun getShape(): ComponentShape {
        return shape
    }

    override fun getSpacing(): Spacing {
        return spacing
    }

    override fun getTertiaryBgColor(): ColorUtils {
        return tertiaryBgColor
    }

    override fun getTextColor(): ColorUtils {
        return textColor
    }

    override fun getTitleTextColor(): ColorUtils {
        return titleTextColor
    }

    override fun getUnfocusedIndicatorColor(): ColorUtils {
        return unfocusedIndicatorColor
    }

    override fun getVerticalArrangementSpace(): Float {
        return verticalArrangementSpace
    }

    override fun isNonEditable(): Boolean {
        return isNonEditable
    }

    override fun isTextAllCaps(): Boolean {
        return isTextAllCaps
    }

    /**
     * The value is stored as given, without bounds checking, so zero or a negative number is kept.
     * The default is 100.
     */
    override fun setMaxTextLength(maxTextLength: Int) {
        this.maxTextLength = maxTextLength
    }

    override fun setNonEditable(isNonEditable: Boolean) {
        this.isNonEditable = isNonEditable
    }

}
