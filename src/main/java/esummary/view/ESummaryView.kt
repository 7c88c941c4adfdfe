/*
 * Shows an e-summary section. The binding is inflated and attached to this layout once, and each
 * setData call pushes new section data into a single view model kept for the view's life before
 * handing that model to the binding.
 */
package esummary.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding4.ESummaryBinding
import au.com.sollatra.retailbasemodule.sectionview.esummary.ESummarySectionViewData
import au.com.sollatra.retailbasemodule.sectionview.esummary.ESummaryViewModel

class ESummaryView(context: Context) : RelativeLayout(context) {

    private var binding: ESummaryBinding? = null

    private val viewModel: ESummaryViewModel = ESummaryViewModel()

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = ESummaryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(eSummarySectionViewData: ESummarySectionViewData) {
        // The data is set before the model is assigned to the binding.
        viewModel.setSectionViewData(eSummarySectionViewData)
        binding?.viewModel = viewModel
    }
}
