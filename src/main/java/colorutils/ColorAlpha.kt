package colorutils

import androidx.annotation.ColorInt
import colors.AlphaColors

/** This colour with its alpha replaced by [alpha] (0 transparent to 255 opaque). */
@ColorInt
fun @receiver:ColorInt Int.setAlpha(alpha: Int): Int = AlphaColors.withAlpha(this, alpha)
