@file:JvmName("ErrorBindingAdapters")

package app.error.mapping

import android.view.View
import androidx.databinding.BindingAdapter
import au.com.sollatra.basemodule.AppColors
import theme.resolveColor

/**
 * Sets the errorBg background using a direct int color value or falls back to the default error color.
 */
@BindingAdapter("errorBg")
fun View.bindErrorBackground(background: Int?) {
    // Zero counts as unset, so a fully transparent color falls back to the default error color.
    if (background == null || background == 0) {
        setBackgroundColor(context.resolveColor(AppColors.errorBackground))
    } else {
        setBackgroundColor(background)
    }
}
