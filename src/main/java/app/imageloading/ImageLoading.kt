package app.imageloading

import android.widget.ImageView

/**
 * Loads [url] into this view, scaled down to at most [width] pixels (see
 * [BindingAdapters.loadImageInto]).
 */
fun ImageView.loadImageInto(url: String?, width: Int) {
    val view = this
    with(BindingAdapters) { view.loadImageInto(url, maxSizeInPx = width) }
}
