/*
 * Shows a text section whose title, when tapped, asks a listener to report the ad. The layout is
 * inflated once at construction. bindSection stores the listener and wraps the section data in a
 * ReportAdViewModel. setViewModel then passes that model to the base class and the binding and
 * wires the title's click.
 */
package app.reportad.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding4.TextSectionBinding
import app.ui.reportad.ReportAdViewModel
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportad.ReportJaldaDorVD
import section.BaseSectionView

class ReportJaldaDorView(context: Context) :
    BaseSectionView(context) {

    interface ReportJaldaDorListener {
        fun onReportAdRequested(actionVD: SelraNo?)
    }

    private var binding: TextSectionBinding? = null
    private var reportAdListener: ReportJaldaDorListener? = null

    /**
     * Holds a default-constructed model until bindSection supplies one.
     */
    private var sectionViewModel: ReportAdViewModel? = ReportAdViewModel()

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding = TextSectionBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    /**
     * Passes null when the model or its reportJaldaDorVD is null. It does nothing while no
     * listener is bound.
     */
    private fun onReportClicked(view: View) {
        reportAdListener?.onReportAdRequested(sectionViewModel?.reportJaldaDorVD?.reportDataVD)
    }

    fun bindSection(sectionVD: ReportJaldaDorVD?, listener: ReportJaldaDorListener) {
        reportAdListener = listener
        setViewModel(ReportAdViewModel(sectionVD))
    }

    /**
     * Replaces any earlier click handler on the title instead of adding another. Called alone, it
     * leaves the report listener unchanged.
     */
    fun setViewModel(baseSectionViewModel: ReportAdViewModel?) {
        super.setViewModel(baseSectionViewModel)
        sectionViewModel = baseSectionViewModel
        binding?.viewModel = baseSectionViewModel
        binding?.titleText?.setOnClickListener {
            this.onReportClicked(it)
        }
    }

}
