/*
 * Disables a menu item and re-enables it on the main looper after a delay, or tints its icon.
 */
package au.com.sollatra.bellobasemodule.extension

import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.view.MenuItem

import androidx.annotation.ColorInt

fun MenuItem.disableAndPostDelayEnabled(delayMillis:Long = 1500L) {
    this.isEnabled = false
    Handler(Looper.getMainLooper())
        .postDelayed({
            this.isEnabled = true
        }, delayMillis)
}

fun MenuItem.tint(@ColorInt color: Int) {
    val drawable = this.icon
    // mutate() keeps the color filter off other drawables that share this icon's state.
    drawable?.mutate()
    drawable?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}
