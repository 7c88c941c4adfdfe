/*
 * Builds dialog styling from a nullable styling id, choosing size and shape by parsing it with
 * SellDialogStyleId.from. SELL_TABLET gets a fixed box at 85% of the screen. SELL_FULLSCREEN, null
 * and unknown ids fill the width and wrap the height. Both branches use rounded corners, but with
 * different constructors.
 */
package au.com.sollatra.bellobasemodule.compose.components.dialog.style

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.util.pxToDP
import au.com.sollatra.bellobasemodule.util.screenHeightPixels
import au.com.sollatra.bellobasemodule.util.screenWidthPixels

public class DialogComposeStyleSell public constructor(public val stylingId: String?) :
    BaseComponentStyleParams() {
    public val height: Int = pxToDP(screenHeightPixels)

    public val width: Int = pxToDP(screenWidthPixels)

    public override var primaryBgColor: ColorUtils = ColorUtils.Surface

    public override var componentSize: ComponentSize =
        when (SellDialogStyleId.from(stylingId)) {
            // On a 600 by 1000 dp screen this gives a fixed 510f by 850f.
            SellDialogStyleId.SELL_TABLET -> {
                ComponentSize(
                    width = Size.Fixed(width * 0.85f),
                    height = Size.Fixed(height * 0.85f)
                )
            }

            else -> {
                ComponentSize(
                    width = Size.FillMaxSize,
                    height = Size.WrapContent
                )
            }
        }

    public override var shape: ComponentShape = when (SellDialogStyleId.from(stylingId)) {
        SellDialogStyleId.SELL_TABLET -> {
            RoundCornerComponentShape(12)
        }

        else -> {
            // Uses the two-argument Float constructor, unlike the single Int argument in the
            // tablet branch.
            RoundCornerComponentShape(12f, 12f)
        }
    }
}
