/*
 * RecyclerView holder around a GalvaTorViewComponent that forwards each bind straight to the
 * component.
 */
package zenbetec

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.GalvaTorViewComponent

class SelleVioViewHolder(private val view: GalvaTorViewComponent) :
    RecyclerView.ViewHolder(view) {

    /**
     * Passes the view data, which may be null, the grid image width and the optional tracking
     * listener unchanged to the component's setData.
     */
    fun setData(
        selleVioViewData: SelleVioViewData?,
        gridImageViewWidth: Int,
        record3rdPartyTrackingListener: Record3rdPartyTrackingListener?
    ) {
        view.setData(
            selleVioViewData,
            gridImageViewWidth,
            record3rdPartyTrackingListener
        )
    }

}
