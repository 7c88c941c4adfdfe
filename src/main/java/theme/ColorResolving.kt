package theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * The colour for [id] in this context's theme. [id] may name a theme attribute (R.attr.x), which
 * is looked up in the current theme, or a colour resource (R.color.x).
 */
@ColorInt
fun Context.resolveColor(id: Int): Int {
    if (resources.getResourceTypeName(id) == "attr") {
        val typedValue = TypedValue()
        theme.resolveAttribute(id, typedValue, true)
        return if (typedValue.resourceId != 0) {
            ContextCompat.getColor(this, typedValue.resourceId)
        } else {
            typedValue.data
        }
    }
    return ContextCompat.getColor(this, id)
}

@JvmName("resolveColorOf")
@ColorInt
fun resolveColor(context: Context, id: Int): Int = context.resolveColor(id)

@ColorInt
fun resolve(context: Context, id: Int): Int = context.resolveColor(id)
