package au.com.sollatra.bellobasemodule.extension

import android.app.Activity
import android.util.TypedValue

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Colours the pull-to-refresh spinner of [swipeRefreshLayout] with the theme's accent colour.
 */
fun Activity.initSwipe(swipeRefreshLayout: SwipeRefreshLayout) {
    val typedValue = TypedValue()
    if (theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, typedValue, true)) {
        swipeRefreshLayout.setColorSchemeColors(typedValue.data)
    }
}
