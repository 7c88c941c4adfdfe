/*
 * Handles layout changes by reading the fragment's screen width in dp and, when it differs from a
 * width already recorded, saving the new width and making the result adapter rebind every item.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import android.view.View
import au.com.sollatra.basemodule.util.getFragmentScreenWidthDp
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.ScreenLayoutBinding

@Instrumented
class ColumnCountLayoutListener(
    private val function: ((Any) -> Unit)?,
    private val fragment: BuyResultFragment,
    private val binding: ScreenLayoutBinding
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The optional callback receives this listener itself, not the laid-out view.
        function?.let { it(this) }
        // The dp width is truncated to Int, so changes of less than one dp are not seen.
        val listOffset = fragment.getFragmentScreenWidthDp().toInt()
        // Refresh the list only when a previously known width has changed
        if (fragment.listOffset != 0 && fragment.listOffset != listOffset) {
            // Zero means no width recorded, and this listener never replaces it: 0 to 600 does
            // nothing, 360 to 600 stores 600 and refreshes; a non-BuyResultAdapter adapter skips
            // the refresh.
            fragment.listOffset = listOffset
            (binding.recyclerView.adapter as? BuyResultAdapter)?.refreshAllItems()
        }
    }
}
