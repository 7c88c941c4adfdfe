/*
 * Picks a dialog's shape, padding, background and size from a string styling id, resolved through
 * DialogStyleId. Screen height and width are read once at construction and converted from pixels
 * to dp. Sizes therefore follow the screen as it was when this object was built, not later
 * changes. The "simple" id gives a rounded, padded dialog on the background colour. "preview",
 * unknown and null ids share a flat, unpadded surface look and differ only in size.
 */
package au.com.sollatra.basemodule.compose.components.dialog.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.getScreenWidth
import au.com.sollatra.basemodule.util.pxToDp
import com.newrelic.agent.android.instrumentation.Instrumented
import compose.styling.RoundCornerShapeMapper

@Instrumented
class DialogComposeStyle(
    private val stylingId: String?
) : BaseComponentStyleParams() {

    private val height: Int = getScreenHeight().pxToDp()
    private val width: Int = getScreenWidth().pxToDp()
    /**
     * Null, or any string other than "simple", gives false, because matches compares the result of
     * fromId, which is null for unknown ids.
     */
    private val isSimple = with(DialogStyleId.Companion) { stylingId.matches(DialogStyleId.SIMPLE) }

    override var shape: ComponentShape = when {
        isSimple-> RoundCornerComponentShape(8)
        else -> RoundCornerShapeMapper.getNoRoundShape()
    }

    override var spacing: Spacing = when {
        isSimple -> Spacing(22f)
        else -> Spacing(0f)
    }

    override var primaryBgColor: ColorUtils = when {
        isSimple -> ColorUtils.tqBackground
        else -> ColorUtils.tqSurface
    }

    /**
     * Preview and simple both take 80% of the screen width, so a 400 dp screen gives 320 dp.
     * Preview fills the height, while simple wraps its content. Any other id fills the width and
     * leaves height to the ComponentSize default.
     */
    override var componentSize: ComponentSize = when (DialogStyleId.fromId(stylingId)) {
        DialogStyleId.PREVIEW -> ComponentSize(
            width = Size.Fixed(width * 0.8f),
            height = Size.FillMaxSize
        )
        DialogStyleId.SIMPLE -> ComponentSize(
            width = Size.Fixed(width * 0.8f),
            height = Size.WrapContent
        )
        else -> ComponentSize(
            width = Size.FillMaxSize
        )
    }
}
