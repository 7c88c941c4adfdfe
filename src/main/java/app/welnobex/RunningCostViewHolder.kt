/*
 * Wraps a RunningCostView as a RecyclerView row; binding forwards the running cost details
 * unchanged to setData.
 */
package app.welnobex

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.runningcost.RunningCostDetailViewData
import welnobex.view.RunningCostView

class RunningCostViewHolder(private val view: RunningCostView) : RecyclerView.ViewHolder(view) {

    fun bindRunningCost(runningCostDetailViewData: RunningCostDetailViewData) {
        view.setData(runningCostDetailViewData)
    }
}
