/*
 * Supplies the colors, fonts and size for a text field, and only two constructor arguments vary
 * the result: backgroundType picks the background color and stylingId picks the height. Every
 * property is computed once at construction and overrides a member of BaseComponentStyleParams.
 * primaryBgColor, isNonEditable and componentSize are declared var, so callers can replace them
 * afterwards, while the colors and text styles stay fixed.
 */
package au.com.sollatra.basemodule.compose.components.textField.styles

import textstyle.TextStyleFactory

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.BackgroundType
import au.com.sollatra.basemodule.compose.domain.model.components.SizeType
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

class TextFieldComponentStyle(
    private val stylingId: String?,
    backgroundType: String?
) : BaseComponentStyleParams() {

    /**
     * This when has no else branch, so BackgroundType has exactly WHITE and GRAY and findByType
     * returns a non-null value. Adding a constant makes this fail to compile until it is mapped.
     */
    override var primaryBgColor: ColorUtils =
        when (BackgroundType.findByType(backgroundType)) {
            BackgroundType.WHITE -> ColorUtils.tqBackground
            BackgroundType.GRAY -> ColorUtils.tqSurface
        }

    /**
     * Starts editable; because it is a var, a caller can set it after construction.
     */
    override var isNonEditable: Boolean = false

    /**
     * Any stylingId that SizeType.fromValue does not map to MEDIUM leaves this false and yields
     * the 55 height below.
     */
    private val isMediumSize: Boolean = SizeType.fromValue(stylingId) == SizeType.MEDIUM

    override val textColor: ColorUtils = ColorUtils.tqTextPrimary

    override val placeholderTextColor: ColorUtils = ColorUtils.tqTextTertiary

    override val errorTextColor: ColorUtils = ColorUtils.tqStateError

    /**
     * Primary and title text are both size 14 and differ only in weight (medium versus semi-bold).
     * Secondary and error text are both size 12.
     */
    override val primaryTextStyle: TextStyling =
        TextStyleFactory.createTextStyling(fontType = FontType.MEDIUM_FONT, fontSize = 14f)

    override val titleTextStyle: TextStyling =
        TextStyleFactory.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 14f)

    override val secondaryTextStyle: TextStyling =
        TextStyleFactory.createTextStyling(fontType = FontType.REGULAR_FONT, fontSize = 12f)

    override val errorTextStyle: TextStyling =
        TextStyleFactory.createTextStyling(fontType = FontType.MEDIUM_FONT, fontSize = 12f)

    /**
     * Width fills the parent, and height is Fixed(200) for a medium stylingId, otherwise
     * Fixed(55). isMediumSize must stay declared above this property, because Kotlin runs property
     * initializers in declaration order; if it came later, it would still read false here.
     */
    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = if (isMediumSize) Size.Fixed(200) else Size.Fixed(55)
    )
}
