/*
 * Holds a RatingSectionView in a RecyclerView row. bind hands the non-null rating data to the
 * view's setData.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.rating.RatingSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import rating.view.RatingSectionView

@Instrumented
internal class RatingSectionViewHolder(private val viewItem: RatingSectionView) : RecyclerView.ViewHolder(viewItem) {
    /**
     * Only the data is passed; no listener is set from here.
     */
    fun bind(ratingSectionViewData: RatingSectionViewData) {
        viewItem.setData(ratingSectionViewData)
    }
}
