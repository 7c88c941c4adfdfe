package colors

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.color.MaterialColors
import androidx.appcompat.view.ContextThemeWrapper

/**
 * Turns colour resource ids into colour values for the current theme of [Context].
 */
object ColorResolver {

    @ColorInt
    @JvmStatic
    fun resolve(context: Context, @ColorRes colorRes: Int): Int =
        // A theme attribute (R.attr) is looked up in the context's theme; a context without a theme
        // of the app's own (the application's) looks it up in the theme the manifest gives the app.
        if (context.resources.getResourceTypeName(colorRes) != "attr") ContextCompat.getColor(context, colorRes)
        else MaterialColors.getColorOrNull(context, colorRes)
            ?: MaterialColors.getColor(ContextThemeWrapper(context, context.applicationInfo.theme), colorRes, "ColorResolver")

    @ColorInt
    fun resolveColor(context: Context, @ColorRes colorRes: Int): Int = resolve(context, colorRes)

    @ColorInt
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = resolve(context, colorRes)

    @ColorInt
    fun getColorResource(context: Context, @ColorRes colorRes: Int): Int = resolve(context, colorRes)

    @ColorInt
    fun toColorIntNonNull(context: Context, @ColorRes colorRes: Int): Int = resolve(context, colorRes)

    @ColorInt
    fun resolveColorWithAlpha(context: Context, @ColorRes colorRes: Int, alpha: Int): Int =
        ColorUtils.setAlphaComponent(resolve(context, colorRes), alpha)

    fun resolveComposable(context: Context, @ColorRes colorRes: Int): Color = Color(resolve(context, colorRes))
}
