package au.com.sollatra.basemodule.viewcomponent.errorView

import au.com.sollatra.basemodule.compose.utils.ColorUtils
import java.io.Serializable

/**
 * How a screen restyles its error view when [APIErrorViewData.useCustomStyle] is set: the colour
 * drawn behind it (none: the parent's shows through).
 */
data class ErrorViewStyle(
    var backgroundColor: ColorUtils? = null,
) : Serializable
