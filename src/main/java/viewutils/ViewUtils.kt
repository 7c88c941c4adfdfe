package viewutils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapters.setRoundedBackground as roundedBackground

/**
 * A list laid out inside a scrolling page: it does not scroll on its own, so the page scrolls it
 * along with the rest.
 */
fun setupRecyclerView(recyclerView: RecyclerView) {
    recyclerView.isNestedScrollingEnabled = false
}

/** An oval background filled with [backgroundColor] and outlined in [borderColor] (see adapters). */
fun setRoundedBackground(view: View, backgroundColor: Int?, borderColor: Int?) =
    view.roundedBackground(backgroundColor, borderColor)
