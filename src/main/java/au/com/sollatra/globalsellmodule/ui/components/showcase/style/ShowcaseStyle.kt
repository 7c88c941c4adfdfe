/*
 * Supplies fixed look-and-feel values for a showcase component by overriding properties of
 * BaseComponentStyleParams. These cover colors, text styles, image and component sizes, a 4-radius
 * rounded shape and a thin card border stroke. Callers can replace the var properties after
 * construction: background color, shape, component size and border stroke. The rest keep the
 * values set when the object was built.
 */
package au.com.sollatra.globalsellmodule.ui.components.showcase.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
@Suppress("MagicNumber")
class ShowcaseStyle : BaseComponentStyleParams() {
    override val titleTextColor = ColorUtils.tqTextPrimary
    override val textColor = ColorUtils.tqTextSecondary
    override var primaryBgColor: ColorUtils = ColorUtils.tqSurface
        set(value) {
            field = value
        }
    override val secondaryBgColor = ColorUtils.tqBackground
    /**
     * Reads titleTextColor, so titleTextColor must stay declared above it, because Kotlin runs
     * property initializers in order and an earlier read would find no value yet.
     */
    override val titleTextStyle: TextStyling = TextStyling(
        color = titleTextColor,
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 20f
    )
    /**
     * Reuses the title color at size 14 and passes no font type, so the font falls back to
     * TextStyling's default.
     */
    override val primaryTextStyle: TextStyling = TextStyling(
        color = titleTextColor,
        fontSize = 14f
    )


    override val secondaryTextStyle: TextStyling = TextStyling(
        color = ColorUtils.tqTextTertiary,
        fontSize = 14f
    )

    override var shape: ComponentShape = RoundCornerComponentShape(4)
        set(value) {
            field = value
        }

    /**
     * The image height is pinned at 80 while its width follows its content.
     */
    override val imageSize: ComponentSize = ComponentSize(width = Size.WrapContent, height = Size.Fixed(80f))

    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.WrapContent
    )
        set(value) {
            field = value
        }

    override var activeBorderStroke: Stroke =
        Stroke(
            width = 0.5f,
            color = ColorUtils.tqCardStroke
        )
        set(value) {
            field = value
        }
}
