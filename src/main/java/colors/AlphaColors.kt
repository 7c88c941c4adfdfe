package colors

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Colour values with their alpha replaced.
 */
object AlphaColors {

    /** [color] with its alpha set to [alpha] (0 to 255). */
    @ColorInt
    fun withAlpha(@ColorInt color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
