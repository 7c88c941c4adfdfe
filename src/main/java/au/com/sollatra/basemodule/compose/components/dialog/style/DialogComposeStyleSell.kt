/*
 * Styles the sell dialog variant, keyed by SellDialogStyleId. It uses a surface background, and
 * its size and corner shape depend on whether the id resolves to "sell_tablet". Fullscreen,
 * unknown and null ids share one branch. Unlike the HMC style, that shared branch still keeps some
 * rounded corners. Screen dimensions are read in dp once, at construction.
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

@Instrumented
class DialogComposeStyleSell(
    private val stylingId: String?
) : BaseComponentStyleParams() {

    private val height: Int = getScreenHeight().pxToDp()
    private val width: Int = getScreenWidth().pxToDp()

    override var primaryBgColor: ColorUtils = ColorUtils.tqSurface

    /**
     * The tablet branch scales each screen dimension by 0.85, so a 600 x 960 dp screen gives a 510
     * x 816 dp dialog. Other ids fill the width.
     */
    override var componentSize: ComponentSize = when (SellDialogStyleId.fromId(stylingId)) {
        SellDialogStyleId.SELL_TABLET -> ComponentSize(
            width = Size.Fixed((width * 0.85f)),
            height = Size.Fixed(height * 0.85f)
        )
        else -> ComponentSize(
            width = Size.FillMaxSize
        )
    }


    // Tablet dialogs round every corner; full-screen ones only the top two.
    override var shape : ComponentShape = when (SellDialogStyleId.fromId(stylingId)) {
        SellDialogStyleId.SELL_TABLET -> RoundCornerComponentShape(12)
        else -> RoundCornerComponentShape(12f, 12f)
    }
}
