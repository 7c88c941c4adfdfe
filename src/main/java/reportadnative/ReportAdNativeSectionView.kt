package reportadnative

import android.content.Context
import android.view.LayoutInflater
import app.databinding4.TitleBinding
import app.reportad.view.ReportJaldaDorView
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportAdNative.ReportAdNativeSectionVD
import section.BaseSectionView

/**
 * Section view of the native report-ad button: it shows the button's title and hands taps on it,
 * with the button's report action, to the listener given in bindData.
 */
class ReportAdNativeSectionView(context: Context) : BaseSectionView(context) {

    private var binding: TitleBinding? = null
    private var reportAdListener: ReportJaldaDorView.ReportJaldaDorListener? = null
    private var sectionViewModel: ReportAdNativeViewModel? = null

    init {
        binding = TitleBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    fun bindData(viewData: ReportAdNativeSectionVD?, listener: ReportJaldaDorView.ReportJaldaDorListener) {
        reportAdListener = listener
        val viewModel = ReportAdNativeViewModel(viewData)
        sectionViewModel = viewModel
        setViewModel(viewModel)
        binding?.setViewModel(viewModel)
        binding?.titleView?.setOnClickListener {
            reportAdListener?.onReportAdRequested(sectionViewModel?.sectionViewData?.button?.selraNo)
        }
    }
}
