package au.com.sollatra.basemodule.compose.components.melreTra.style

import textstyle.TextStyleFactory
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Uses the same colors, text styles and 55-high size as MelreTraComponentStyle, but adds
 * spacing and leaves tertiaryBgColor at the base value.
 */
@Instrumented
class GroupMelreTraStyle(private val stylingId: String?) : BaseComponentStyleParams() {

    /**
     * This is a var here, unlike in MelreTraComponentStyle, so it can be reassigned.
     */
    override var textColor = ColorUtils.tqTextPrimary

    override var primaryBgColor = ColorUtils.tqBackground

    override val secondaryBgColor = ColorUtils.tqSurface

    override val placeholderTextColor = ColorUtils.tqTextTertiary

    override val errorTextColor = ColorUtils.tqStateError

    override val primaryTextStyle = TextStyleFactory.createTextStyling(
        fontSize = 14f,
        fontType = FontType.MEDIUM_FONT
    )

    override val titleTextStyle = TextStyleFactory.createTextStyling(
        fontSize = 14f,
        fontType = FontType.SEMI_BOLD_FONT
    )

    override val errorTextStyle = TextStyleFactory.createTextStyling(
        fontSize = 12f,
        fontType = FontType.MEDIUM_FONT
    )

    override var componentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.Fixed(55f)
    )

    /**
     * Only top and end are set to 12; start and bottom keep Spacing's defaults.
     */
    override var spacing = Spacing(
        top = 12,
        end = 12
    )
}
