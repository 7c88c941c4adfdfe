/*
 * Styles the HMC dialog variant with a surface background, plus a size and corner shape chosen by
 * resolving the styling id through HmcDialogStyleId. Only "hmc_tablet" changes the result.
 * "hmc_fullscreen", unknown and null ids all fall to the else branch. Screen dimensions are
 * captured in dp once, when the style is built.
 */
package au.com.sollatra.basemodule.compose.components.dialog.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.getScreenWidth
import au.com.sollatra.basemodule.util.pxToDp
import com.newrelic.agent.android.instrumentation.Instrumented
import compose.styling.RoundCornerShapeMapper

@Instrumented
class DialogComposeStyleHMC(
    private val stylingId: String?
) : BaseComponentStyleParams() {

    private val height: Int = getScreenHeight().pxToDp()
    private val width: Int = getScreenWidth().pxToDp()

    override var primaryBgColor: ColorUtils = ColorUtils.tqSurface

    /**
     * A tablet dialog takes 85% of each screen dimension, so an 800 x 1280 dp screen gives 680 x
     * 1088 dp. Every other id fills the width.
     */
    override var componentSize: ComponentSize = when (HmcDialogStyleId.fromId(stylingId)) {
        HmcDialogStyleId.HMC_TABLET -> ComponentSize(
            width = Size.Fixed((width * 0.85f)),
            height = Size.Fixed(height * 0.85f)
        )
        else -> ComponentSize(
            width = Size.FillMaxSize
        )
    }


    /**
     * The id is resolved again here, so a new id has to be added to both when blocks to keep size
     * and shape consistent.
     */
    override var shape : ComponentShape = when (HmcDialogStyleId.fromId(stylingId)) {
        HmcDialogStyleId.HMC_TABLET -> RoundCornerComponentShape(12)
        else -> RoundCornerShapeMapper.getNoRoundShape()
    }
}
