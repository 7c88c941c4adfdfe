/*
 * Fills a RecyclerView from a nullable list of section view data, picking one of four view holder
 * kinds for each row from its sectionType string and falling back to an empty placeholder.
 * getItemViewType turns the sectionType into a SellerProfileDetailsType ordinal.
 * onCreateViewHolder turns that ordinal back into a holder wired to the fragment, view models and
 * listeners given in the constructor. onBindViewHolder then binds by holder class, casting the
 * row's data to the type that holder expects. The type choice and the binding must agree: a row
 * whose sectionType does not match its data class is bound with null.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.adapter

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.basemodule.util.PlaceholderViewHolder
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryLinkViewModel as StockDetailDataShareViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.SellerProfileDetailsListener
import au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform.EnquiryFormViewComponent
import au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform.EnquiryFormViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.details.SellerProfileInfoSectionVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.details.SellerProfileSummarySectionVD
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener

import com.newrelic.agent.android.instrumentation.Instrumented

import app.sectionview4.SectionViewActionsHolder as SectionViewBaseAdapterListener

import zenmetra.Reloadable

import ui.viewholder.EnquiryFormViewHolder
import ui.viewholder.SellerProfileInfoViewHolder
import ui.viewholder.SellerProfileSummaryViewHolder
import ui.viewholder.SellerProfileVerifiedViewHolder

import app.sellerprofile.SectionContainerView
import app.sellerprofile.SellerProfileInfoView
import app.sellerprofile.SellerProfileSummaryView

@Instrumented
class SellerProfileDetailsAdapter(
    private val parentFragment: Fragment,
    private val enquiryFormDialogViewModel: EnquiryFormDialogViewModel,
    private val stockDetailDataShareViewModel: StockDetailDataShareViewModel,
    private val isGTS: Boolean,
    private val items: List<SectionViewData>?,
    private val sellerProfileDetailsListener: SellerProfileDetailsListener,
    private val sectionViewBaseAdapterListener: SectionViewBaseAdapterListener?,
    private val enquiryFormSentListener: Reloadable,
    private val formButtonListener: EnquiryFormListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the ordinals are used, as RecyclerView view type ids; getItemViewType and
     * onCreateViewHolder both compare against them, e.g. ENQUIRY_FORM is 3 and DEFAULT is 4.
     */
    enum class SellerProfileDetailsType {
        SELLER_PROFILE_SUMMARY,
        SELLER_PROFILE_VERIFICATION_SECTION,
        SELLER_PROFILE_INFO,
        ENQUIRY_FORM,
        DEFAULT
    }

    /**
     * When items is null its size is null, so the default of 0 rows applies.
     */
    override fun getItemCount() = items?.size.valueOrDefault(0)

    override fun getItemViewType(position: Int): Int {
        // The mapping goes by the sectionType string, not by the data class; a null or unknown
        // type maps to DEFAULT and becomes a placeholder row.
        return when (items?.get(position)?.sectionType) {
            "enquiryForm" -> SellerProfileDetailsType.ENQUIRY_FORM.ordinal
            "sectionContainer" -> SellerProfileDetailsType.SELLER_PROFILE_VERIFICATION_SECTION.ordinal
            "sellerProfileSummary" -> SellerProfileDetailsType.SELLER_PROFILE_SUMMARY.ordinal
            "sellerProfileInfo" -> SellerProfileDetailsType.SELLER_PROFILE_INFO.ordinal
            else -> SellerProfileDetailsType.DEFAULT.ordinal
        }
    }

    // Falls back to 0 when there is no enquiry form in the list
    fun findEnquiryFormPosition(): Int {
        // indexOfFirst gives -1 when no item is an EnquiryFormViewData, and takeIf turns that into
        // null so the default applies; a form third in the list gives 2. This matches by class,
        // unlike getItemViewType, which matches by sectionType.
        return items?.indexOfFirst { it is EnquiryFormViewData }?.takeIf { it >= 0 }.valueOrDefault(0)
    }

    /**
     * Dispatch is by holder class, so a PlaceholderViewHolder matches no branch and is left
     * unbound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is SellerProfileSummaryViewHolder -> {
                // as? gives null instead of throwing when the row's data is not the expected
                // class, so the bind method then receives null.
                viewHolder.bindSellerProfileSummary(items?.get(position) as? SellerProfileSummarySectionVD)
            }
            is SellerProfileInfoViewHolder -> {
                viewHolder.bindSellerProfileInfo(items?.get(position) as? SellerProfileInfoSectionVD)
            }
            is SellerProfileVerifiedViewHolder -> {
                viewHolder.bindSellerProfileVerified(items?.get(position) as? SectionContainerViewData)
            }
            is EnquiryFormViewHolder -> {
                val enquiryFormViewData = items?.get(position) as? EnquiryFormViewData
                // This sets the flag on the list's own item before every bind, so the form in this
                // list is always shown without its title icon.
                enquiryFormViewData?.showTitleIcon = false
                viewHolder.bindEnquiryForm(enquiryFormViewData)
            }
        }
    }

    /**
     * Each holder gets a new custom view built from the parent's context; the enquiry form holder
     * takes the most collaborators: both view models, the GTS flag and the sent and button
     * listeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SellerProfileDetailsType.SELLER_PROFILE_SUMMARY.ordinal) {
            SellerProfileSummaryViewHolder(
                SellerProfileSummaryView(parent.context),
                parentFragment,
                sellerProfileDetailsListener
            )
        } else if (viewType == SellerProfileDetailsType.SELLER_PROFILE_VERIFICATION_SECTION.ordinal) {
            SellerProfileVerifiedViewHolder(
                SectionContainerView(parent.context),
                sectionViewBaseAdapterListener
            )
        } else if (viewType == SellerProfileDetailsType.SELLER_PROFILE_INFO.ordinal) {
            SellerProfileInfoViewHolder(
                SellerProfileInfoView(parent.context),
                parentFragment,
                sectionViewBaseAdapterListener
            )
        } else if (viewType == SellerProfileDetailsType.ENQUIRY_FORM.ordinal) {
            EnquiryFormViewHolder(
                EnquiryFormViewComponent(parent.context),
                parentFragment,
                enquiryFormDialogViewModel,
                stockDetailDataShareViewModel,
                isGTS,
                sectionViewBaseAdapterListener,
                enquiryFormSentListener,
                formButtonListener,
            )
        } else {
            // Any other view type, meaning DEFAULT, gets a plain empty View in a placeholder
            // holder.
            return PlaceholderViewHolder(View(parent.context))
        }
    }
}
