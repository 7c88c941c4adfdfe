/*
 * Activity and fragment helpers for orientation locking, edge-to-edge setup, toasts in the default
 * app font, hiding the keyboard and screen size or rotation checks. Toasts flow from
 * showStyledToast(text) through showToast, which skips null text, to the two-argument
 * showStyledToast that builds the toast, then back to show().
 */
package app.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.view.Surface
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge as enableActivityEdgeToEdge
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.AppFonts
import au.com.sollatra.basemodule.util.isTablet
import fonts.FontLoader

fun Activity.lockOrientation(
    excludeThisActivity: Activity? = null,
    body: () -> Unit = {}
) {

    // For the excluded activity only body runs and orientation is left alone; in every other case
    // body is never called. With the default null the check never matches.
    if (this == excludeThisActivity) {
        body()
        return
    }

    // Tablets may rotate freely with the sensor; all other devices are held in portrait.
    requestedOrientation = if (isTablet(this)) {
        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    } else {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

// Keep edge-to-edge until Android 15
fun ComponentActivity.enableEdgeToEdge() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        // The library function is imported under another name, so this call reaches it rather than
        // recursing into this extension.
        enableActivityEdgeToEdge()
    }
}

@SuppressLint("ShowToast")
fun Activity.showStyledToast(text: String, duration: Int): Toast {
    val toast = Toast.makeText(this, text, duration)
    val view = toast.view
    val typeface =
            FontLoader.loadFont(
                    applicationContext,
                    AppFonts.defaultFont
            )
    (view as? LinearLayout)?.getChildAt(0).let { editText -> (editText as? TextView)?.typeface = typeface }
    return toast
}

fun Activity.screenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

fun Context.screenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

fun Activity.hideKeyboard() {
    val inputManager: InputMethodManager
    try {
        // Acts only when a view has focus, because both hide calls need its window token; any
        // exception is printed and swallowed.
        if (currentFocus != null) {
            inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            inputManager.hideSoftInputFromInputMethod(currentFocus!!.windowToken, 0)
        }
    } catch (e: NullPointerException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment.hideKeyboardFor() {
    activity?.hideKeyboard()
}

fun Activity.isXLarge(): Boolean = (resources.configuration.screenLayout
        and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE

/**
 * Masking keeps only the size bits and needs an exact match, so an xlarge screen returns false
 * here.
 */
fun Activity.isLarge(): Boolean = (resources.configuration.screenLayout
        and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE

fun Activity.isNaturalRotation(): Boolean {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayRotation = windowManager.defaultDisplay.orientation
    // Rotations 0 and 180 count as natural; 90, 270 and any other value return false.
    return when (displayRotation) {
        Surface.ROTATION_0 -> true
        Surface.ROTATION_90 -> false
        Surface.ROTATION_180 -> true
        Surface.ROTATION_270 -> false
        else -> false
    }
}

/** Shows [text] as a short styled toast; null text shows nothing. */
fun Activity.showStyledToast(text: String?): Unit? = showToast(text)

fun Activity.showToast(text: String?, duration: Int = Toast.LENGTH_SHORT): Unit? =
    text?.let {
        showStyledToast(text, duration).show()
    }
