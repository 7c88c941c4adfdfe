package app.layout

import android.view.View
import app.imageloading.BindingAdapters

/**
 * Sets the top margin in pixels, keeping the other margins (the binding adapter
 * [BindingAdapters.setTopMargin] for callers outside a binding).
 */
fun View.setTopMargin(topMargin: Float) {
    val view = this
    with(BindingAdapters) { view.setTopMargin(topMargin) }
}
