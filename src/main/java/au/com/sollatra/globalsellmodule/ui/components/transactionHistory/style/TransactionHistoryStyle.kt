/*
 * Styles the transaction history component with secondary text colour on a surface fill, a
 * background-coloured second fill, full width and content height. Its four text styles all take
 * textColor and differ only in weight and size: semi-bold 15, bold 14, regular 14 and regular 18.
 */
package au.com.sollatra.globalsellmodule.ui.components.transactionHistory.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TransactionHistoryStyle : BaseComponentStyleParams() {

    /**
     * Both Space values are passed by position, so they bind to Spacing's first two constructor
     * parameters in that order, and swapping them swaps their roles.
     */
    override var spacing: Spacing = Spacing(
        Space(4f, 8f),
        Space(4)
    )
    override val textColor: ColorUtils
        get() = ColorUtils.tqTextSecondary
    override var primaryBgColor: ColorUtils = ColorUtils.tqSurface
    override val secondaryBgColor: ColorUtils = ColorUtils.tqBackground
    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.WrapContent
    )

    /**
     * Reads textColor while the object is still being built. This works because textColor is a
     * getter with no backing field, so it already yields tqTextSecondary at this point.
     */
    override val titleTextStyle: TextStyling = TextStyling(
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 15f,
        color = textColor
    )

    override val primaryTextStyle: TextStyling = TextStyling(
        fontType = FontType.BOLD_FONT,
        fontSize = 14f,
        color = textColor
    )

    override val secondaryTextStyle: TextStyling = TextStyling(
        fontType = FontType.REGULAR_FONT,
        fontSize = 14f,
        color = textColor
    )

    override val tertiaryTextStyle: TextStyling = TextStyling(
        fontType = FontType.REGULAR_FONT,
        fontSize = 18f,
        color = textColor
    )
}
