package colors

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * Resolves [id] to a colour value: a colour resource directly, a theme attribute through the
 * context's theme.
 */
@ColorInt
fun Context.resolveColor(id: Int): Int {
    if (resources.getResourceTypeName(id) == "attr") {
        val typedValue = TypedValue()
        theme.resolveAttribute(id, typedValue, true)
        return if (typedValue.resourceId != 0) ContextCompat.getColor(this, typedValue.resourceId) else typedValue.data
    }
    return ContextCompat.getColor(this, id)
}

@ColorInt
fun Context.resolve(id: Int): Int = resolveColor(id)

@ColorInt
@JvmName("resolveFor")
fun resolve(context: Context, id: Int): Int = context.resolveColor(id)

@ColorInt
fun Context.getColorEx(id: Int): Int = resolveColor(id)
