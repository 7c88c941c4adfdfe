/*
 * Styles Buttons used as menu entries with 14sp text, no all-caps, a borderless ripple background
 * and the default app font. The title variant puts a centred, coloured span on the MenuItem title
 * rather than on the button text, while the button variants write text onto the Button itself.
 */
package app.extensions

import android.app.Activity
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.Button
import au.com.sollatra.basemodule.AppColors
import au.com.sollatra.basemodule.AppFonts
import colors.getColorEx
import fonts.FontLoader

/**
 * Apply ripple background to the button
 */
private fun applyRippleBackground(activity: Activity, view: View) {
    // Reads the single requested theme attribute at index 0, then recycles the TypedArray, which
    // must not be read after recycle.
    val array = activity.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackgroundBorderless))
    view.background = array.getDrawable(0)
    array.recycle()
}

/**
 * Apply style for Menu Item
 */
fun Button.applyMenuTitleStyle(context: Activity, menuItem: MenuItem, title: String, color: Int) {
    fun setTextFont(): Typeface = FontLoader.loadFont(context, AppFonts.defaultFont)
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    isAllCaps = false
    applyRippleBackground(context, this)
    // Both spans cover the whole title, index 0 to length, with no flags.
    val spannableStringText = SpannableString(title).apply {
        setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, length, 0)
        setSpan(ForegroundColorSpan(color), 0, length, 0)
    }

    setTypeface(setTextFont())
    menuItem.title = spannableStringText
}

/**
 * Apply style for button
 */
fun Button.applyMenuButtonStyle(context: Activity, menuItem: MenuItem) {
    fun setTextFont(): Typeface = FontLoader.loadFont(context, AppFonts.defaultFont)
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    setTextColor(context.getColorEx(AppColors.primaryColor))
    isAllCaps = false
    applyRippleBackground(context, this)
    setBackgroundColor(context.getColorEx(AppColors.buttonBackground))
    // Uses the menu title's string form followed by two spaces.
    text = "${menuItem.title}  "
    setTypeface(setTextFont())
}

/**
 * [applyMenuButtonStyle] with the button's [title] and text [color] given.
 */
fun Button.applyMenuButtonStyle(context: Activity, menuItem: MenuItem, title: String, color: Int) {
    // Base styling runs first, so the title and colour set afterwards replace the menu title and
    // primary text colour it applied.
    applyMenuButtonStyle(context, menuItem)
    text = title
    setTextColor(color)
}
