package welnobex.view

import android.content.Context
import android.view.LayoutInflater
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricechangehistory.PriceChangeHistoryViewData
import base.BaseSectionView
import app.databinding4.PriceChangeHistoryBinding
import app.extensions.isFormattedNumber
import app.extensions.isNotNullOrEmpty
import app.extensions.setVisible
import java.text.NumberFormat
import talrovik.PriceTimelineAdapter

class PriceChangeHistoryView : BaseSectionView {
    private var binding: PriceChangeHistoryBinding? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    private fun inflateBinding() {
        // The layout is inflated with attachToRoot false, and its root is handed to setContentView
        // instead.
        binding = PriceChangeHistoryBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    fun setData(data: PriceChangeHistoryViewData) {
        binding?.setPriceChangeHistory(data)
        data.priceTimeLine?.title?.apply {
            if (this.isNotNullOrEmpty()) {
                // A title that already contains "," is treated as grouped and shown unchanged.
                // Otherwise the amount after the last "$" is regrouped.
                if (this.contains(",")) {
                    binding?.changeText?.text = this
                } else {
                    // Reformat the amount after the last "$" with locale grouping
                    val extractNumbers = this.substringAfterLast("$")
                    if (extractNumbers.isFormattedNumber) {
                        // This uses the default locale. For example, "Dropped by $12000" becomes
                        // "Dropped by $12,000" in a locale that groups with commas.
                        val formattedNumber =
                            NumberFormat.getInstance().format(extractNumbers.toDouble())
                                .toString()
                        binding?.changeText?.text =
                            "${this.substringBeforeLast("$").trim()} $$formattedNumber"
                    } else {
                        binding?.changeText?.text = this
                    }
                }
            }
        }
        val items = data.priceTimeLine?.items
        // The list is made visible only when there are items. With null or empty items, its
        // visibility is left as it was.
        if (items.isNotNullOrEmpty()) {
            binding?.recyclerView?.setVisible()
            val adapter = PriceTimelineAdapter(items)
            adapter.setItems(items?.toMutableList())
            binding?.recyclerView?.layoutManager = WrapContentLinearLayoutManager(context)
            binding?.recyclerView?.adapter = adapter
            binding?.executePendingBindings()
        }
    }
}
