package priceguideholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.quametor.QuameTorViewData
import quametor.QuameTorView

class QuameTorViewHolder(private val view: QuameTorView) : RecyclerView.ViewHolder(view) {
    /**
     * Forwards the price guide to the view on each bind; the holder keeps no state.
     */
    fun bindQuameTor(quameTorViewData: QuameTorViewData) {
        view.setData(quameTorViewData)
    }
}
