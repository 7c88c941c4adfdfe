/*
 * Supplies default styling for a component through the ComponentStyleParams properties:
 * transparent colours, zero spacing and borders, a shape with no rounding, full-width wrap-height
 * sizing and fixed text sizes. Each property reads a private backing field, and the var properties
 * also write it. The colour vals have no setter here, so they keep their construction value, while
 * subclasses can adjust the settable values.
 */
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

@Instrumented
open class BaseComponentStyleParams: ComponentStyleParams, Serializable {

    /** Background colors */
    private var primaryBgColorValue = ColorUtils.tqTransparent
    // Defaults to primaryBgColor.
    private var secondaryBgColorValue = primaryBgColorValue
    // Defaults to primaryBgColor.
    private var tertiaryBgColorValue = secondaryBgColorValue

    /** Text colors */
    private var titleTextColorValue = tertiaryBgColorValue
    /**
     * Text, placeholder and error colours chain through the background colours, so at construction
     * every one of them equals ColorUtils.tqTransparent. Each initializer reads the field declared
     * above it, which is why the declaration order must stay as it is.
     */
    private var textColorValue = titleTextColorValue
    private var placeholderTextColorValue = textColorValue
    private var errorTextColorValue = textColorValue

    /** Text Styles */
    override val primaryTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontSize = 14f)
    /**
     * Title and primary text use 14f, while error, secondary and tertiary text use 13f. These
     * styles are built once per instance, and this class offers no way to change them.
     */
    override val titleTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontSize = 14f)
    override val errorTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontSize = 13f)
    override val secondaryTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontSize = 13f)
    override val tertiaryTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontSize = 13f)

    /** Default icon color */
    private var iconColorValue = errorTextColorValue

    /** Default padding */
    private var spacingValue = Spacing(0.0f)

    /** Limits for text inputs (TextInput...) */
    override var maxTextLength = 100

    /** Default values */
    private var shapeValue= RoundCornerShapeMapper.getNoRoundShape()

    /**
     * Both border strokes start zero wide in the icon colour, which is itself the transparent
     * default, so no border shows until a stroke is assigned.
     */
    private var activeBorderStrokeValue: Stroke = Stroke(0.0f, iconColorValue)
    private var inactiveBorderStrokeValue: Stroke = Stroke(0.0f, iconColorValue)

    /**
     * Components and images both default to a width of Size.FillMaxSize and a height of
     * Size.WrapContent. Only componentSize can be reassigned here, because imageSize has no
     * setter.
     */
    private var componentSizeValue = ComponentSize(width = Size.FillMaxSize,
                                              height = Size.WrapContent)
    private var imageSizeValue = ComponentSize(width = Size.FillMaxSize,
                                          height = Size.WrapContent)

    /**
     * Focus indicators start with the transparent icon colour, but unlike the icon colour they
     * have setters, so each can be changed on its own.
     */
    private var focusedIndicatorColorValue = iconColorValue
    private var unfocusedIndicatorColorValue = iconColorValue

    /** Layout specifications for Composables */
    open var horizontalArrangementSpace: Float = 0.0f
    /**
     * Unlike horizontalArrangementSpace, which is an open field, the vertical space is stored in a
     * private backing field behind an overriding accessor.
     */
    private var verticalArrangementSpaceValue: Float = 0.0f

    /** Text input specifications */
    private var isTextAllCapsValue = false
    /**
     * Both flags start false.
     */
    override var isNonEditable = false

    /**
     * Setting one colour changes only that colour: the secondary, tertiary, text, icon and
     * indicator colours keep the values copied at construction.
     */
    override var activeBorderStroke: Stroke
        get() {
            return activeBorderStrokeValue
        }
        set(value) {
            activeBorderStrokeValue = value
        }

    override var componentSize: ComponentSize
        get() {
            return componentSizeValue
        }
        set(value) {
            componentSizeValue = value
        }

    /**
     * Read-only here: nothing in this class writes errorTextColorValue after construction, so it
     * returns the transparent default.
     */
    override val errorTextColor: ColorUtils
        get() {
            return errorTextColorValue
        }

    override var focusedIndicatorColor: ColorUtils
        get() {
            return focusedIndicatorColorValue
        }
        set(value) {
            focusedIndicatorColorValue = value
        }

    override val iconColor: ColorUtils
        get() {
            return iconColorValue
        }

    /**
     * No setter, so the image size stays full width by wrap content unless a subclass overrides
     * the property.
     */
    override val imageSize: ComponentSize
        get() {
            return imageSizeValue
        }

    override var inactiveBorderStroke: Stroke
        get() {
            return inactiveBorderStrokeValue
        }
        set(value) {
            inactiveBorderStrokeValue = value
        }

    override val placeholderTextColor: ColorUtils
        get() {
            return placeholderTextColorValue
        }

    override var primaryBgColor: ColorUtils
        get() {
            return primaryBgColorValue
        }
        set(value) {
            primaryBgColorValue = value
        }

    override val secondaryBgColor: ColorUtils
        get() {
            return secondaryBgColorValue
        }

    override var shape: ComponentShape
        get() {
            return shapeValue
        }
        set(value) {
            shapeValue = value
        }

    override var spacing: Spacing
        get() {
            return spacingValue
        }
        set(value) {
            spacingValue = value
        }

    override val tertiaryBgColor: ColorUtils
        get() {
            return tertiaryBgColorValue
        }

    override val textColor: ColorUtils
        get() {
            return textColorValue
        }

    override val titleTextColor: ColorUtils
        get() {
            return titleTextColorValue
        }

    override var unfocusedIndicatorColor: ColorUtils
        get() {
            return unfocusedIndicatorColorValue
        }
        set(value) {
            unfocusedIndicatorColorValue = value
        }

    override var verticalArrangementSpace: Float
        get() {
            return verticalArrangementSpaceValue
        }
        set(value) {
            verticalArrangementSpaceValue = value
        }

    override var isTextAllCaps: Boolean
        get() {
            return isTextAllCapsValue
        }
        set(value) {
            isTextAllCapsValue = value
        }

}
