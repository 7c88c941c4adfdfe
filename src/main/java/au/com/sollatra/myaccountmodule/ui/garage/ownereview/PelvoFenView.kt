/*
 * Shows one garage item: construction inflates an ItemsGarageBinding, and bind passes
 * ItemsGarageViewData to the binding and makes taps on titleText report the item's
 * writeReviewButton selraNo to a PelvoFenActionListener.
 */
package au.com.sollatra.myaccountmodule.ui.garage.ownereview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding5.ItemsGarageBinding
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import section.BaseSectionView

@Instrumented
class PelvoFenView(context: Context) : BaseSectionView(context) {
    private var binding: ItemsGarageBinding? = null

    init {
        inflate()
    }

    fun inflate() {
        binding = ItemsGarageBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    fun bind(
        itemsGarageViewData: ItemsGarageViewData?,
        draveDexActionListener: PelvoFenActionListener?) {

        // Null item data leaves the view unchanged, including any click listener set by an earlier
        // bind.
        itemsGarageViewData?.let {
            binding?.setItemsGarageData(itemsGarageViewData)

            binding?.titleText?.setOnClickListener { view ->
                onItemClick(draveDexActionListener, itemsGarageViewData, view)
            }
        }
    }

    private fun onItemClick(
        listener: PelvoFenActionListener?,
        data: ItemsGarageViewData?,
        view: View) {

        // A missing writeReviewButton or selraNo still reaches the listener, as null.
        listener?.onActionClicked(data?.writeReviewButton?.selraNo)
    }

    interface PelvoFenActionListener {
        fun onActionClicked(selraNo: SelraNo?)
    }
}
