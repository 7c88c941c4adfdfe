/*
 * Installs a Toolbar as the activity's support action bar and styles it: title and subtitle text,
 * the up-arrow tint and what a navigation click does. The three up-arrow helpers do nothing unless
 * the Activity is an AppCompatActivity. applyFontForToolbarTitle casts to AppCompatActivity
 * without checking, so it needs one. setBackArrowUpToolbar reuses applyFontForToolbarTitle only
 * when a titleColor is passed, and it re-installs the action bar as part of that call.
 */
package au.com.sollatra.bellobasemodule.extension

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import au.com.sollatra.belloinboxmodule.R
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import theme.ColorPalette

/**
 * Walks only the toolbar's direct children and matches each TextView by its text against the
 * toolbar's title and subtitle. A title match gets 16sp and a subtitle match gets 12sp. Both take
 * the same opensans_regular font and the theme-resolved color. After the loop the toolbar becomes
 * the support action bar.
 */
fun Toolbar.applyFontForToolbarTitle(context: Activity, color: Int = ColorPalette.BrandLightGrey) {
    for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child is TextView)
            {
                try {
                    val urbanistFontName = R.font.opensans_regular
                    val urbanistTypeface = ResourcesCompat.getFont(context, urbanistFontName)
                    val urbanistTypefaceLight = ResourcesCompat.getFont(context, urbanistFontName)
                    // A `when` takes the first matching branch, so if title and subtitle hold the
                    // same text, that child is styled as the title. Children with any other text
                    // are left untouched.
                    when (child.text) {
                        title -> {
                            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            child.setTextColor(context.resolveThemeColor(color))
                            child.typeface = urbanistTypeface
                        }
                        subtitle -> {
                            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            child.setTextColor(context.resolveThemeColor(color))
                            child.typeface = urbanistTypefaceLight
                            // This ends the whole for loop, so no child after the subtitle is
                            // examined.
                            break
                        }
                    }
                } catch (exceptionObject: Resources.NotFoundException) {
                    exceptionObject.printStackTrace()
                    Firebase.crashlytics.log("ToolbarExtension: Toolbar - applyFontForToolbarTitle: $exceptionObject")
                }
            }
    }

    (context as AppCompatActivity).setSupportActionBar(this)
}

/**
 * Installs the toolbar, enables the up affordance and tints its icon. A navigation click listener
 * is attached only when onBack is supplied.
 */
fun Toolbar.setArrowUpToolbar(
    context: Activity,
    onBack: (() -> Unit)? = null
) {
    if(context is AppCompatActivity) {
        context.setSupportActionBar(this)
        context.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The color is resolved through the toolbar's own context, not the passed Activity.
        val color = this.context.resolveThemeColor(ColorPalette.BrandLightGrey)
        // A null navigation icon skips the tint. The tint runs after the up flag is set.
        navigationIcon?.setTintList(ColorStateList.valueOf(color))
        onBack?.let { callback ->
            setNavigationOnClickListener {
                callback()
            }
        }
    }
}

/**
 * Like setArrowUpToolbar, but it also shows the home icon and always routes the navigation click
 * to the activity's back handling.
 */
fun Toolbar.setBackArrowUpToolbar(activity: Activity, title: String? = null, titleColor: Int? = null) {
    if(activity !is AppCompatActivity) return
    activity.setSupportActionBar(this)
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    activity.supportActionBar?.setDisplayShowHomeEnabled(true)
    navigationIcon?.setTintList(ColorStateList.valueOf(context.resolveThemeColor(ColorPalette.BrandLightGrey)))
    // Font and color styling run only when a titleColor is given. It is matched against the title
    // the toolbar has before the new title below is applied.
    titleColor?.let { applyFontForToolbarTitle(activity, it) }
    title?.let { activity.supportActionBar?.title = it }
    // This replaces any navigation listener set earlier on this toolbar.
    setNavigationOnClickListener {
        activity.onBackPressed()
    }
}

/**
 * Installs the toolbar as the action bar with the up affordance turned off. Non-AppCompat
 * activities are ignored.
 */
fun Toolbar.setNoArrowUpToolbar(context: Activity) {
    if(context is AppCompatActivity) {
        context.setSupportActionBar(this)
        context.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }
}
