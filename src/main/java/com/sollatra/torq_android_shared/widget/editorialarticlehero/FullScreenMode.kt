package com.sollatra.torq_android_shared.widget.editorialarticlehero

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hides the system bars (they come back on a swipe) and lets the sensor turn the screen to
 * landscape.
 */
fun Activity.enterFullScreenMode() {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.hide(WindowInsetsCompat.Type.systemBars())
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
}

/**
 * Shows the system bars again and restores the usual orientation.
 */
fun Activity.exitFullScreenMode() {
    WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
    restoreOrientation()
}

/**
 * The app's usual orientation: any on tablets, portrait on phones (see runExcluding).
 */
fun Activity.restoreOrientation() {
    runExcluding()
}
