package theming

import android.content.Context
import androidx.annotation.ColorInt
import theme.resolveColor as resolveThemedColor

/** The colour for [id], a theme attribute or a colour resource (see theme.resolveColor). */
@ColorInt
fun Context.resolveColor(id: Int): Int = resolveThemedColor(id)
