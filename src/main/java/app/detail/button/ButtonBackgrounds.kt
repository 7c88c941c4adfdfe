package app.detail.button

import android.view.View
import au.com.sollatra.retailbasemodule.utils.applyBackground

/**
 * Fills the view with [backgroundColor] inside a [borderColor] outline; a missing colour is left
 * transparent. Pressing the view shows the app's pressed colour.
 */
fun View.setBackgroundAndBorder(backgroundColor: Int?, borderColor: Int?) =
    applyBackground(backgroundColor = backgroundColor, borderColor = borderColor)
