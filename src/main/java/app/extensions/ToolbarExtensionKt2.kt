/*
 * Styles an AppCompat Toolbar and installs it as the support action bar, with or without an up
 * arrow. The functions set the title and subtitle fonts, sizes and colors, tint the icons, and
 * wire the navigation button. setupToolbar chains these steps: it installs the toolbar, tints the
 * navigation icon, and restyles the title only when a title color is given. It then sets the title
 * and sends navigation clicks to the activity's back press. The setup functions do nothing when
 * the activity is not an AppCompatActivity.
 */
package app.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.Toolbar
import au.com.sollatra.basemodule.AppColors
import au.com.sollatra.basemodule.AppFonts
import colors.ColorResolver
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import fonts.FontLoader

fun Toolbar.applyFontToTitle(
    context: Activity,
    color: Int = AppColors.toolbarTitleColor
) {
    // Title and subtitle views are found by comparing each TextView's text with the toolbar's
    // title and subtitle, so the text must already be set.
    for (i in 0 until childCount) {
        val view: View = getChildAt(i)
        if (view is TextView) {
            try {
                val fontResId = AppFonts.toolbarFont
                // Both fonts are loaded from the same resource.
                val font = FontLoader.load(context, fontResId)
                val subtitleFont = FontLoader.load(context, fontResId)
                // For a title "Home", the TextView showing "Home" gets 16sp, the given color and
                // the toolbar font.
                if (view.text == title) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    view.setTextColor(ColorResolver.resolve(context, color))
                    view.typeface = font
                } else if (view.text == subtitle) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    view.setTextColor(ColorResolver.resolve(context, color))
                    view.typeface = subtitleFont
                    // The loop stops at the subtitle, so any later TextView is left unchecked.
                    break
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                // A missing resource is logged to Crashlytics, and that view keeps its current
                // style.
                Firebase.crashlytics.log("ToolbarExtension: Toolbar - applyFontForToolbarTitle: ${e.message}")
            }
        }
    }
    (context as AppCompatActivity).setSupportActionBar(this)
}

@SuppressLint("RestrictedApi")
fun Toolbar.tintIcons(color: Int) {
    // MULTIPLY scales each icon pixel by the color, so a white icon takes the color exactly.
    val tintColor = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
    for (i in 0..childCount) {
        val v = getChildAt(i)
        if (v is ImageButton) {
            v.drawable.colorFilter = tintColor
        }
        if (v is ActionMenuItemView) {
            for (j in v.compoundDrawables.indices) {
                val drawable = v.compoundDrawables[j]
                // post defers the tint to the view's message queue, and compoundDrawables is read
                // again when it runs.
                v.post { v.compoundDrawables[j]?.colorFilter = tintColor }
            }
        }
    }
}

fun Toolbar.setupUpNavigation(context: Activity) {
    if (context is AppCompatActivity) {
        context.setSupportActionBar(this)
        context.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation icon exists only after the up arrow is enabled, which is why tinting
        // comes after setDisplayHomeAsUpEnabled.
        navigationIcon?.setTintList(
            ColorStateList.valueOf(ColorResolver.resolve(this.context, AppColors.toolbarIconColor))
        )
    }
}

fun Toolbar.setupToolbar(
    activity: Activity,
    title: String? = null,
    titleColor: Int? = null,
    iconColor: Int? = null
) {
    if (activity is AppCompatActivity) {
        activity.setSupportActionBar(this)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
        navigationIcon?.setTintList(
            ColorStateList.valueOf(
                ColorResolver.resolve(
                    this.context,
                    iconColor ?: AppColors.toolbarIconColor
                )
            )
        )
        // This runs before the title is set below, so the text match uses the toolbar's current
        // title. It also calls setSupportActionBar a second time.
        titleColor?.let { applyFontToTitle(activity, it) }
        title?.let { activity.supportActionBar?.setTitle(it) }
        // A navigation click calls onBackPressed on the activity.
        setNavigationOnClickListener { navigateBack(activity, it) }
    }
}

private fun navigateBack(activity: Activity, view: View) =
    (activity as AppCompatActivity).onBackPressed()

fun Toolbar.setupToolbarWithoutUp(context: Activity) {
    if (context is AppCompatActivity) {
        context.setSupportActionBar(this)
        // The toolbar is installed with the up arrow hidden, and no navigation listener is set.
        context.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }
}
