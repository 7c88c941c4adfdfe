package coreui

import android.content.Context
import android.util.TypedValue
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

/**
 * The colour the theme of this context gives the attribute [attrId]; [Color.Unspecified] when the
 * theme does not set it.
 */
internal fun Context.resolveColor(attrId: Int): Color {
    val typedValue = TypedValue()
    if (!theme.resolveAttribute(attrId, typedValue, true)) return Color.Unspecified
    return if (typedValue.resourceId != 0) {
        Color(ContextCompat.getColor(this, typedValue.resourceId))
    } else {
        Color(typedValue.data)
    }
}
