package graphics

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tints drawables in place.
 */
object DrawableTint {

    /** Tints [drawable] with [color]; a null drawable is left alone. */
    fun setTintColor(drawable: Drawable?, @ColorInt color: Int) {
        drawable?.let { DrawableCompat.setTint(DrawableCompat.wrap(it).mutate(), color) }
    }
}
