/*
 * MenuItem helpers: one disables an item and posts re-enabling to the main looper after a delay,
 * 1500 ms by default; the other recolours the whole title with a span and does nothing when the
 * title is null.
 */
package app.extensions

import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem

fun MenuItem.disableTemporarily(delayMillis: Long = 1500) {
    isEnabled = false

    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed({
        enableItem()
    }, delayMillis)
}

private fun MenuItem.enableItem() {
    isEnabled = true
}

fun MenuItem.setTitleColor(color: Int) {
    this.title?.let {
        val spannableString = SpannableString(it)
        spannableString.setSpan(ForegroundColorSpan(color), 0, spannableString.length, 0)
        this.title = spannableString
    }
}
