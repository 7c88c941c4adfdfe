/*
 * Styles an alert text component, with the image width taken from an optional height and with
 * fixed vertical padding, separator and corner rounding.
 */
package au.com.sollatra.globalsellmodule.ui.components.alertText.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Separator
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

/**
 * height may be null; it is read once, when imageSize is built.
 */
public class AlertTextComponentStyle(
    private val height: Int?
) : BaseComponentStyleParams() {

    /**
     * Only width is set. It uses height when present and 24 otherwise, so null gives Fixed(24) and
     * 32 gives Fixed(32).
     */
    override val imageSize: ComponentSize =
        ComponentSize(
            width = Size.Fixed(height ?: 24)
        )

    /**
     * Vertical padding of 18 with a vertical separator of 9; no horizontal values are given.
     */
    override var spacing: Spacing = Spacing(
        padding = Space(vertical = 18),
        separatorSpace = Separator(vertical = 9f)
    )
    override var shape: ComponentShape = RoundCornerComponentShape(8)
}
