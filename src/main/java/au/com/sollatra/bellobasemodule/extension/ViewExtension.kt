/*
 * These extension helpers act at once on a view, activity or context; the only state they keep is
 * each debounced click listener's last click time.
 */
package au.com.sollatra.bellobasemodule.extension

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.LayoutRes

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Stops the view's children taking input, and the view itself unless disableSelf is false.
 */
fun View.disableView(disableSelf: Boolean = true) {
    if (disableSelf) isEnabled = false
    if (this is ViewGroup) {
        // Only direct children are changed; views inside a nested group keep their own enabled
        // state.
        for (i in 0 until childCount) getChildAt(i).isEnabled = false
    }
}

fun View.enableView() {
    isEnabled = true
    // Enables the view and its direct children whatever their earlier state, so a child that was
    // disabled for another reason is enabled as well.
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).isEnabled = true
    }
}

/**
 * A click listener that ignores further clicks for a second after each one, so a double tap runs
 * the action once.
 */
fun View.setOnClickListenerOneTime(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // Example: clicks at 5000, 5600 and 6000 ms since boot respectively run, are ignored (600
        // < 1000) and run. Because lastClick starts at 0, the first click always gets through.
        if (now - lastClick >= ONE_TIME_CLICK_INTERVAL_MS) {
            lastClick = now
            onClick(view)
        }
    }
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

fun Context.toast(message: CharSequence?, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, duration).show()
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideSoftKeyboard() {
    (currentFocus ?: window?.decorView)?.hideKeyboard()
}

private const val ONE_TIME_CLICK_INTERVAL_MS = 1000L
