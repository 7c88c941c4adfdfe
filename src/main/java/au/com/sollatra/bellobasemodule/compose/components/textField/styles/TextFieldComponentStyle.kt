/*
 * Holds the text field's visual parameters, most of them fixed. Only the background colour and the
 * height depend on the constructor arguments, and both are worked out once at construction. Every
 * property is a var, so a caller can override any value afterwards.
 */
package au.com.sollatra.bellobasemodule.compose.components.textField.styles

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.domain.model.components.BackgroundType
import au.com.sollatra.bellobasemodule.compose.domain.model.components.SizeType
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextFieldComponentStyle (
    val stylingId: String? = null,
    backgroundType: String? = null
) : BaseComponentStyleParams() {

    /**
     * `with(SizeType)` brings the `isEqualTo` extension into scope. This flag is declared above
     * `componentSize` because property initializers run in declaration order, so it is already set
     * when the height is chosen.
     */
    private val isMediumSize = with(SizeType) { stylingId.isEqualTo(SizeType.MEDIUM) }
    private val isSmallSize = with(SizeType) { stylingId.isEqualTo(SizeType.SMALL) }

    override var textColor: ColorUtils = ColorUtils.TextPrimary
    override var isNonEditable: Boolean = false
    /**
     * The `when` has no else branch, so the compiler accepts it only if WHITE and GRAY cover every
     * value that BackgroundType.from can return.
     */
    override var primaryBgColor: ColorUtils = when (BackgroundType.from(backgroundType)) {
        BackgroundType.WHITE -> ColorUtils.Background
        BackgroundType.GRAY -> ColorUtils.Surface
    }
    override var placeholderTextColor: ColorUtils = ColorUtils.TextTertiary
    override var errorTextColor: ColorUtils = ColorUtils.StateError
    /**
     * Primary and title text are 14 sp, in medium and semi-bold weights; secondary and error text
     * below are 12 sp.
     */
    override var primaryTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(
        fontType = FontType.MEDIUM_FONT,
        fontSize = 14f
    )
    override var titleTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 14f
    )
    override var secondaryTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(
        fontType = FontType.REGULAR_FONT,
        fontSize = 12f
    )
    override var errorTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(
        fontType = FontType.MEDIUM_FONT,
        fontSize = 12f
    )
    /**
     * The width always fills its space. A stylingId that matches MEDIUM gives a fixed height of
     * 200, and any other value, small included, gives 55.
     */
    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = if (isMediumSize) Size.Fixed(200) else Size.Fixed(55)
    )
}
