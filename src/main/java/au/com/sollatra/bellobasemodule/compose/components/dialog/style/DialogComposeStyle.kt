/*
 * Builds dialog styling from a nullable styling id by overriding the base shape, spacing,
 * background colour and size. Screen height and width are converted to dp once, at construction,
 * and stay fixed for the object's lifetime. isSimple is derived from the id and then drives the
 * shape, spacing and colour choices. Kotlin runs property initializers in declaration order, so
 * width and isSimple must stay above the properties that read them; otherwise those reads would
 * see 0 and false.
 */
package au.com.sollatra.bellobasemodule.compose.components.dialog.style

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentRectangularShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.util.pxToDP
import au.com.sollatra.bellobasemodule.util.screenHeightPixels
import au.com.sollatra.bellobasemodule.util.screenWidthPixels

public class DialogComposeStyle public constructor(public val stylingId: String?) :
    BaseComponentStyleParams() {
    public val height: Int = pxToDP(screenHeightPixels)

    public val width: Int = pxToDP(screenWidthPixels)

    /**
     * with(DialogStyleId) brings the companion's isEqualTo extension into scope; a null or
     * unrecognised id yields false.
     */
    public val isSimple: Boolean = with(DialogStyleId) { stylingId.isEqualTo(DialogStyleId.SIMPLE) }

    public override var shape: ComponentShape =
        if (isSimple) {
            RoundCornerComponentShape(8)
        } else {
            ComponentRectangularShape
        }

    /**
     * Simple dialogs get 22f of spacing; every other id gets none.
     */
    public override var spacing: Spacing =
        Spacing(
            if (isSimple) 22f else 0f,
        )

    public override var primaryBgColor: ColorUtils = if (isSimple) {
        ColorUtils.Background
    } else {
        ColorUtils.Surface
    }

    /**
     * On a screen 400 dp wide, PREVIEW and SIMPLE both get a fixed width of 320f; a null or
     * unknown id falls to the else branch.
     */
    public override var componentSize: ComponentSize = when (DialogStyleId.from(stylingId)) {
        DialogStyleId.PREVIEW -> {
            ComponentSize(
                width = Size.Fixed(width * 0.8f),
                height = Size.FillMaxSize
            )
        }

        DialogStyleId.SIMPLE -> {
            ComponentSize(
                width = Size.Fixed(width * 0.8f),
                height = Size.WrapContent
            )
        }

        else -> {
            ComponentSize(
                width = Size.FillMaxSize,
                height = Size.WrapContent
            )
        }
    }
}
