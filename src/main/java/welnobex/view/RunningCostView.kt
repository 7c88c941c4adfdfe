/*
 * Shows running cost details by passing the view data to the data binding and listing its running
 * cost items in a RecyclerView through RunningCostAdapter.
 */
package welnobex.view

import android.content.Context
import android.view.LayoutInflater
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.runningcost.RunningCostDetailViewData
import base.BaseSectionView
import app.databinding4.RunningCostDetailBinding
import talrovik.RunningCostAdapter

class RunningCostView : BaseSectionView {
    private var binding: RunningCostDetailBinding? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    fun setData(runningCostDetailViewData: RunningCostDetailViewData) {
        binding?.apply {
            setRunningCostDetail(runningCostDetailViewData)
            // When runningCosts or its items are null the adapter is null, which leaves the list
            // with no adapter even if one was set before.
            val adapter = runningCostDetailViewData.runningCosts?.items?.let { RunningCostAdapter(it) }
            itemsList.layoutManager = WrapContentLinearLayoutManager(this@RunningCostView.context)
            itemsList.adapter = adapter
        }
    }

    fun inflateBinding() {
        binding = RunningCostDetailBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }
}
