package fonts

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Loads the app's font resources (and drawables) through ResourcesCompat.
 * A font that the platform cannot give back falls back to the default typeface.
 */
object FontLoader {

    fun load(context: Context, @FontRes fontRes: Int): Typeface =
        ResourcesCompat.getFont(context, fontRes) ?: Typeface.DEFAULT

    fun loadFont(context: Context, @FontRes fontRes: Int): Typeface = load(context, fontRes)

    fun getFont(context: Context, @FontRes fontRes: Int): Typeface = load(context, fontRes)

    fun getDrawable(resources: Resources, @DrawableRes drawableRes: Int, theme: Resources.Theme?): Drawable? =
        ResourcesCompat.getDrawable(resources, drawableRes, theme)
}
