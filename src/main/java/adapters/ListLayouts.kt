package adapters

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The screen orientation (Configuration.ORIENTATION_PORTRAIT = 1, ORIENTATION_LANDSCAPE = 2),
 * which the account grids also take as their column count.
 */
val Context.orientation: Int
    get() = resources.configuration.orientation

/** The columns of the vehicle grid: two in landscape, one otherwise. */
fun getGridSpanCount(context: Context): Int =
    if (context.orientation == Configuration.ORIENTATION_LANDSCAPE) 2 else 1

/** A list shown in a dialog or sheet: no edge glow when it is scrolled past its ends. */
fun RecyclerView.setupListForDialog() {
    overScrollMode = View.OVER_SCROLL_NEVER
}
