/*
 * Shows an enquiry form as a section view: it inflates a recycler layout when constructed, and on
 * each bind it stores the listener and fragment, then builds a new EnquiryFormAdapter over the
 * section's controls. The view is also the adapter's action listener. Clicks on an
 * EditContactDetailsActionVD trigger the dialog view model's default action, and the other
 * callbacks do nothing. enquiryFormDialogViewModel is read only when the adapter is created, so it
 * should be assigned before bind.
 */
package enquiryform

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import app.databinding4.RecyclerLayoutBinding
import app.enquiryform.EnquiryFormAdapter
import app.extensions.setGone
import app.extensions.setVisible

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.retailbasemodule.sectionview.enquiry.action.EditContactDetailsActionVD
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.utils.ActionViewListener
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener

import com.newrelic.agent.android.instrumentation.Instrumented

import sectionview.BaseSectionView

@Instrumented
class EnquiryFormView(context: Context) : BaseSectionView(context), ActionViewListener {

    private var binding: RecyclerLayoutBinding? = null
    /**
     * Being lateinit, this throws if it is read before bind assigns it, and setDataToView reads it
     * when it builds the adapter.
     */
    lateinit var actionListener: EnquiryFormListener
    var parentFragment: Fragment? = null

    var enquiryFormDialogViewModel: EnquiryFormDialogViewModel? = null
    var enquiryFormAdapter: EnquiryFormAdapter? = null

    /**
     * Each call replaces the previous adapter. If the binding is null nothing happens. Null data
     * still creates an adapter, with a null disclaimer and null controls. The same control list is
     * passed as both arguments of updateSectionsAndControls.
     */
    private fun setDataToView(enquiryFormViewData: FormSectionVD?) {
        binding?.apply {
            title.setGone()
            recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
            enquiryFormAdapter = EnquiryFormAdapter(
                enquiryFormDialogViewModel = enquiryFormDialogViewModel,
                disclaimerVD = enquiryFormViewData?.disclaimerSection,
                enquiryFormActionsListener = this@EnquiryFormView,
                actionListener = actionListener,
                isNewEnquiry = true,
                parentFragment = parentFragment
            ).apply {
                // Stable ids are set before the adapter is attached, because RecyclerView rejects
                // this change once the adapter has registered observers.
                setHasStableIds(true)
                updateSectionsAndControls(enquiryFormViewData?.controls, enquiryFormViewData?.controls)
            }
            recyclerView.adapter = enquiryFormAdapter
            recyclerView.setVisible()
            // Only the bottom edge gets this 40 dp value, and the other three edges are zero.
            val verticalPadding = 40.dpToPx()
            recyclerView.setPadding(
                0,
                0,
                0,
                verticalPadding
            )
        }
    }

    private fun initBinding() {
        // Passing true attaches the inflated layout directly to this view.
        binding = RecyclerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The listener and fragment are stored first because setDataToView passes both into the new
     * adapter.
     */
    fun bind(
        data: FormSectionVD?,
        actionButtonListener: EnquiryFormListener,
        parentFragment: Fragment?
    ) {
        this.actionListener = actionButtonListener
        this.parentFragment = parentFragment

        setDataToView(data)
    }

    init {
        initBinding()
    }

    override fun bindControl(view: View, controlVD: ControlVD) {
    }

    /**
     * Actions of any other type are ignored.
     */
    override fun onActionClick(actionVD: SelraNo) {
        if (actionVD is EditContactDetailsActionVD) {
            enquiryFormDialogViewModel?.postDefaultAction()
        }
    }

    override fun onActionSelected(actionVD: SelraNo) {
    }

    override fun setViewSendEnquiry(view: View) {
    }
}
