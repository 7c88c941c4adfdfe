/*
 * Styles the upgrade package component by overriding base defaults. It sets a bold 30 title, small
 * primary text and larger tertiary-coloured secondary text, and a thin card-stroke border on a 3
 * rounded shape. It also sets 12 padding with a 10 separator, full width with content height, and
 * a fixed 70 by 90 image box.
 */
package au.com.sollatra.globalsellmodule.ui.components.upgradePackage.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Separator
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UpgradePackageStyle : BaseComponentStyleParams() {
    override val titleTextStyle: TextStyling =
        TextStyling(fontType = FontType.BOLD_FONT, fontSize = 30f, color = ColorUtils.tqTextPrimary)
    /**
     * fontType is not passed here or for secondaryTextStyle, so both take TextStyling's default
     * font type; only the title sets its own.
     */
    override val primaryTextStyle: TextStyling = TextStyling(fontSize = 12f, color = ColorUtils.tqTextPrimary)
    override val secondaryTextStyle: TextStyling =
        TextStyling(fontSize = 24f, color = ColorUtils.tqTextTertiary)
    override var spacing: Spacing = Spacing(
        padding = Space(12, 12),
        separatorSpace = Separator(10f)
    )
    /**
     * The type is inferred as ColorUtils. It holds the same colour as titleTextStyle but is a
     * separate value, so changing one leaves the other as it is.
     */
    override val titleTextColor = ColorUtils.tqTextPrimary
    override val textColor: ColorUtils
        get() = ColorUtils.tqTextSecondary
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override var activeBorderStroke: Stroke = Stroke(
        width = 0.5f,
        color = ColorUtils.tqCardStroke
    )
    override var shape: ComponentShape = RoundCornerComponentShape(3)
    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.WrapContent
    )

    override val imageSize = ComponentSize(
        width = Size.Fixed(70f),
        height = Size.Fixed(90f)
    )
}
