/*
 * Builds dialog styling from a nullable styling id, choosing size and shape by parsing it with
 * HmcDialogStyleId.from. Only HMC_TABLET gets a fixed box at 85% of the screen with corners
 * rounded by 12. HMC_FULLSCREEN, null and unknown ids all take the else branches: full width,
 * wrapped height and a rectangular shape.
 */
package au.com.sollatra.bellobasemodule.compose.components.dialog.style

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentRectangularShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.util.pxToDP
import au.com.sollatra.bellobasemodule.util.screenHeightPixels
import au.com.sollatra.bellobasemodule.util.screenWidthPixels

public class DialogComposeStyleHMC public constructor(public val stylingId: String?) :
    BaseComponentStyleParams() {
    /**
     * Screen dimensions are read and converted once, so a later change in screen size does not
     * update them.
     */
    public val height: Int = pxToDP(screenHeightPixels)

    public val width: Int = pxToDP(screenWidthPixels)

    public override var primaryBgColor: ColorUtils = ColorUtils.Surface

    public override var componentSize: ComponentSize =
        when (HmcDialogStyleId.from(stylingId)) {
            // On an 800 by 1200 dp screen this gives a fixed 680f by 1020f.
            HmcDialogStyleId.HMC_TABLET -> {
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

    /**
     * The id is parsed a second time here; the result matches the size branch because from depends
     * only on stylingId.
     */
    public override var shape: ComponentShape = when (HmcDialogStyleId.from(stylingId)) {
        HmcDialogStyleId.HMC_TABLET -> {
            RoundCornerComponentShape(12)
        }

        else -> {
            ComponentRectangularShape
        }
    }
}
