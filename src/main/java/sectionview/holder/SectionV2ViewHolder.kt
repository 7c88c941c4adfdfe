/*
 * A RecyclerView holder for an enquiry view. The fragment, both view models and the isGTS flag are
 * fixed at construction and forwarded on each bind, together with the row's section list and
 * listener, so the view does all the rendering.
 */
package sectionview.holder

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryLinkViewModel
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.sectionview.sydavel.SydaVelViewComponent

import com.newrelic.agent.android.instrumentation.Instrumented

import retail.stockdetail.enquiry.StockDetailEnquiryView

@Instrumented
class SectionV2ViewHolder(
    private val parentFragment: Fragment,
    private val enquiryFormDialogViewModel: EnquiryFormDialogViewModel,
    private val stockDetailDataShareViewModel: EnquiryLinkViewModel,
    private val view: StockDetailEnquiryView,
    private val isGTS: Boolean
) : RecyclerView.ViewHolder(view) {
    /**
     * Sections may be null; they are passed through unchanged for the view to handle.
     */
    fun bind(sections2: List<SectionViewData>?, sectionV2Listener: SydaVelViewComponent.SydaVelListener) {
        view.bind(parentFragment, enquiryFormDialogViewModel, stockDetailDataShareViewModel, sections2, sectionV2Listener, isGTS)
    }
}
