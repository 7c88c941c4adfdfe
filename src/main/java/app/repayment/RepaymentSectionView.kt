/*
 * Shows a repayment section from one inflated SectionDetailBinding and forwards taps to a
 * listener. bindSection wraps the data in a RepaymentSectionViewModel. bindViewModel stores that
 * model, sets the binding's sectionData and attaches click handlers. A tap on the title calls
 * onFirstAction and a tap on the content layout calls onSecondAction, each with the bound view
 * data.
 */
package app.repayment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.base.BaseSectionView
import app.databinding4.SectionDetailBinding
import app.repayment2.RepaymentSectionViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.section.repayment.RepaymentSectionViewData

class RepaymentSectionView(context: Context) : BaseSectionView(context) {

    private var binding: SectionDetailBinding? = null
    private var viewModel: RepaymentSectionViewModel? = null
    /**
     * Assigned in bindViewModel before the click handlers are attached, so those handlers always
     * find it set.
     */
    lateinit var repaymentSectionListener: RepaymentSectionListener

    init {
        inflateBinding()
    }

    interface RepaymentSectionListener {

        fun onFirstAction(repaymentSectionViewData: RepaymentSectionViewData?)

        fun onSecondAction(repaymentSectionViewData: RepaymentSectionViewData?)
    }

    private fun bindFirstAction(data: RepaymentSectionViewData?) {
        binding?.title?.setOnClickListener { view ->
            onFirstActionClicked(data)
        }
    }

    private fun onFirstActionClicked(data: RepaymentSectionViewData?) {
        repaymentSectionListener.onFirstAction(data)
    }

    private fun bindSecondAction(data: RepaymentSectionViewData?) {
        binding?.contentLayout?.setOnClickListener { view ->
            onSecondActionClicked(data)
        }
    }

    private fun onSecondActionClicked(data: RepaymentSectionViewData?) {
        repaymentSectionListener.onSecondAction(data)
    }

    private fun inflateBinding() {
        // Inflated with attachToRoot false, then handed to setRootView as the section's root.
        binding = SectionDetailBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    fun bindSection(
        data: RepaymentSectionViewData?,
        repaymentSectionListener: RepaymentSectionListener
    ) {
        bindViewModel(RepaymentSectionViewModel(data), repaymentSectionListener)
    }

    fun bindViewModel(
        sectionViewModel: RepaymentSectionViewModel?,
        repaymentSectionListener: RepaymentSectionListener
    ) {
        super.setViewModel(sectionViewModel)
        viewModel = sectionViewModel
        this.repaymentSectionListener = repaymentSectionListener
        binding?.sectionData = sectionViewModel
        // Each handler captures the view data at bind time, so rebinding replaces both handlers
        // with ones that use the new data.
        bindFirstAction(viewModel?.repaymentSectionViewData)
        bindSecondAction(viewModel?.repaymentSectionViewData)
    }

}
