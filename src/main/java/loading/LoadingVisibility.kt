package loading

import android.view.View

/**
 * Shows a loading view over the content it covers: made visible and brought to the front of its
 * parent.
 */
fun View.setLoadingVisibility() {
    visibility = View.VISIBLE
    bringToFront()
}
