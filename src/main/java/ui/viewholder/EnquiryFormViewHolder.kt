/*
 * RecyclerView view holder that hosts an enquiry form view component. The holder stores the
 * fragment, view models, flags and listeners it is constructed with. bindEnquiryForm passes all of
 * them, together with the form view data, to setupEnquiryForm in one call. As an
 * EnquiryFormListener, the holder also turns a clicked action into a SectionViewAction for the
 * optional section listener.
 */
package ui.viewholder

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryLinkViewModel as StockDetailDataShareViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform.EnquiryFormViewComponent
import au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform.EnquiryFormViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener
import zenmetra.Reloadable

class EnquiryFormViewHolder(
    private val viewComponent: EnquiryFormViewComponent,
    private val parentFragment: Fragment,
    private val enquiryFormDialogViewModel: EnquiryFormDialogViewModel,
    private val stockDetailDataShareViewModel: StockDetailDataShareViewModel,
    private val isGTS: Boolean,
    private val sectionViewBaseAdapterListener: SectionViewActionsHolder?,
    private val enquiryFormSentListener: Reloadable,
    private val formButtonListener: EnquiryFormListener,
) : RecyclerView.ViewHolder(viewComponent), EnquiryFormListener {

    override fun onActionClicked(action: SelraNo?) {
        // With a null sectionViewBaseAdapterListener, the safe call skips everything, so
        // SectionViewAction.fromAction is not evaluated either.
        sectionViewBaseAdapterListener?.setSectionViewActions(SectionViewAction.fromAction(action))
    }

    fun bindEnquiryForm(enquiryFormVD: EnquiryFormViewData?) {
        // formButtonListener is passed as the form's listener here, not this holder. isGTS is
        // fixed when the holder is built, and the literal true is the same for every bind.
        viewComponent.setupEnquiryForm(
            parentFragment,
            enquiryFormDialogViewModel,
            stockDetailDataShareViewModel,
            formButtonListener,
            enquiryFormVD,
            isGTS,
            true,
            enquiryFormSentListener
        )
    }
}
