package au.com.sollatra.basemodule

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Colours the refresh spinner with the app's primary and secondary colours.
 */
fun SwipeRefreshLayout.applySwipeRefreshStyle(context: Context) {
    setColorSchemeColors(
        ContextCompat.getColor(context, AppColors.primaryColor),
        ContextCompat.getColor(context, AppColors.secondaryColor)
    )
}

/** The same as [applySwipeRefreshStyle], under the names some screens call it by. */
fun SwipeRefreshLayout.applyStyle(context: Context) = applySwipeRefreshStyle(context)

fun SwipeRefreshLayout.styleSwipeRefresh(context: Context) = applySwipeRefreshStyle(context)

fun SwipeRefreshLayout.styler(context: Context) = applySwipeRefreshStyle(context)

fun SwipeRefreshLayout.applyColorSchema(context: Context) = applySwipeRefreshStyle(context)

fun SwipeRefreshLayout.style(context: Context) = applySwipeRefreshStyle(context)

object SwipeRefreshStyler {
    fun style(swipeRefreshLayout: SwipeRefreshLayout, context: Context) =
        swipeRefreshLayout.applySwipeRefreshStyle(context)
}
