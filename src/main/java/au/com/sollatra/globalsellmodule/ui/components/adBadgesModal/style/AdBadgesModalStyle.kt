/*
 * Supplies the ad badges modal's style parameters by overriding the base component style. The
 * component and its image fill the available width and wrap their content height, with 12f padding
 * on every side. Three text styles are set: a 16f semi-bold title and a 14f regular secondary
 * text, both in the secondary text colour, and a 14f semi-bold primary text in the brand colour.
 */
package au.com.sollatra.globalsellmodule.ui.components.adBadgesModal.style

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
class AdBadgesModalStyle() : BaseComponentStyleParams() {
    /**
     * componentSize and spacing are var and can be reassigned after construction; the image size
     * and text styles are fixed val overrides.
     */
    override var componentSize: ComponentSize =
        ComponentSize(
            width = Size.FillMaxSize,
            height = Size.WrapContent
        )

    override val imageSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.WrapContent
    )

    override var spacing: Spacing = Spacing(
        padding = Space(horizontal = 12f, vertical = 12f)
    )

    override val titleTextStyle: TextStyling = TextStyling(
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 16f,
        color = ColorUtils.tqTextSecondary
    )

    override val secondaryTextStyle: TextStyling = TextStyling(
        fontType = FontType.REGULAR_FONT,
        fontSize = 14f,
        color = ColorUtils.tqTextSecondary
    )

    override val primaryTextStyle: TextStyling = TextStyling(
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 14f,
        color = ColorUtils.tqBrand
    )
}
