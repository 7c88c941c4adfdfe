/*
 * Displays an enquiry form in a RecyclerView, drawing rows either from a list of form controls or,
 * for a new enquiry with no controls, from a list of sections. getItemCount and getItemViewType
 * apply the same rule to choose the source list, and onCreateViewHolder turns each view type code
 * into a holder. onBindViewHolder then passes each holder its control or section along with the
 * listeners. Text field holders are recorded during binding so the button row can later rebind
 * them. Callbacks from holders and from SectionContainerListener are forwarded to the
 * EnquiryFormListener.
 */
package app.enquiryform

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.sectionview.holder.SectionViewHolder
import app.controlform.ui.CheckboxView
import app.controlform.ui.ControlFormListener
import app.controlform.ui.FormSectionViewHolder
import app.databinding4.MaterialTextViewBinding
import app.databinding4.CheckBoxImageBinding
import app.databinding4.CardListBinding
import app.databinding4.WebViewBinding2
import app.databinding4.TextFieldBinding
import app.section.holder.SectionContainerViewHolder
import app.sectionview2.SectionContainerView
import app.sectionview2.SectionContainerView.SectionContainerListener
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.util.PlaceholderViewHolder
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.utils.ActionViewListener
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener
import com.newrelic.agent.android.instrumentation.Instrumented
import enquiryform.EnquiryFormView
import enquiryform.EnquiryFormViewHolder
import ui.accordion.AccordionWrapperView

/**
 * Only an isNewEnquiry value of true switches on new-enquiry behaviour; false and null act the
 * same. parentFragment supplies the fragment manager and lifecycle owner to the section holders,
 * and when it is null they receive nulls.
 */
@Instrumented
class EnquiryFormAdapter(
    private val enquiryFormDialogViewModel: EnquiryFormDialogViewModel?,
    private val disclaimerVD: FormSectionVD?,
    private val enquiryFormActionsListener: ActionViewListener,
    private val actionListener: EnquiryFormListener,
    private val isNewEnquiry: Boolean? = false,
    private val editDataListener: ControlFormListener? = null,
    private val parentFragment: Fragment? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionContainerListener {

    /**
     * The two data lists are replaced only through the update methods below, and each update
     * redraws the whole list.
     */
    private var controls: List<ControlVD>? = null
    private var sections: List<SectionViewData>? = null

    /**
     * This list and boundControls are filled together in onBindViewHolder, so index i of each
     * refers to the same bound text field.
     */
    private val viewHolders = mutableListOf<TextFieldViewHolder>()
    private val boundControls = mutableListOf<ControlVD?>()

    /**
     * This replaces only the controls and leaves any earlier sections as they were.
     */
    fun updateData(controlList: List<ControlVD>?) {
        controls = controlList
        notifyDataSetChanged()
    }

    fun updateSectionsAndControls(
        fieldList: List<ControlVD>?,
        fieldListSection: List<SectionViewData>?
    ) {
        controls = fieldList
        sections = fieldListSection
        notifyDataSetChanged()
    }

    /**
     * This pushes each recorded control back into its holder by matching index, and the button row
     * calls it through the callback passed in onBindViewHolder.
     */
    private fun bindHolders() = viewHolders.forEachIndexed { i, vh ->
        vh.setControl(boundControls[i])
    }

    /**
     * The listener callbacks here and in onTextFieldEdit and onAction do nothing themselves except
     * forward to actionListener.
     */
    override fun onControlChanged(item: ControlVD?, isChecked: Boolean) {
        actionListener.onControlChecked(item, isChecked)
    }

    override fun onTextFieldEdit(
        controlVD: ControlVD?,
        textFieldVH: TextFieldViewHolder?,
        editDataListener: ControlFormListener?
    ) {
        actionListener.onControlEdited(controlVD, textFieldVH, editDataListener)
    }

    /**
     * Example: for a new enquiry with an empty controls list, a section of type "accordionWrapper"
     * gives 101, which becomes an AccordionWrapperView row. In every other case, a control of type
     * "textarea" gives 104, and unknown types give -1, which becomes a placeholder view.
     */
    override fun getItemViewType(position: Int): Int = when {
        isNewEnquiry == true && controls.isNullOrEmpty() ->
            when (sections?.get(position)?.sectionType) {
                "sectionContainer" -> 100
                "accordionWrapper" -> 101
                "formCheckboxList" -> 102
                "formButton" -> 103
                else -> -1
            }
        else -> when (controls?.get(position)?.type) {
            "textbox" -> 105
            "textarea" -> 104
            "button" -> 107
            "contactDetails" -> 108
            "disclaimers" -> 109
            "checkbox" -> 106
            else -> -1
        }
    }

    override fun onAction(action: SelraNo?) {
        actionListener.onActionClicked(action)
    }

    /**
     * Counts rows from sections only for a new enquiry whose control list is null or empty, the same
     * rule getItemViewType uses.
     */
    override fun getItemCount(): Int = when {
        isNewEnquiry == true && controls.isNullOrEmpty() -> sections?.size.valueOrDefault(0)
        else -> controls?.size.valueOrDefault(0)
    }

    /**
     * Items are keyed on isNewEnquiry alone, using the hash code of the section or control. When
     * the list or item is null, the id falls back to DEFAULT_VIEW_ID.
     */
    override fun getItemId(position: Int): Long = when (isNewEnquiry) {
        true -> sections?.get(position)?.hashCode()?.toLong().valueOrDefault(DEFAULT_VIEW_ID)
        else -> controls?.get(position)?.hashCode()?.toLong().valueOrDefault(DEFAULT_VIEW_ID)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            100 ->
                SectionContainerViewHolder(SectionContainerView(parent.context))
            101 ->
                SectionViewHolder(AccordionWrapperView(parent.context))
            102 ->
                FormSectionViewHolder(CheckboxView(parent.context))
            103 ->
                EnquiryFormViewHolder(EnquiryFormView(parent.context))
            // Textarea (104) and textbox (105) controls share the same text field layout and
            // holder.
            104,
            105 -> {
                val binding = TextFieldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TextFieldViewHolder(binding, enquiryFormDialogViewModel)
            }
            107 -> {
                val binding = MaterialTextViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EnquiryFormButtonViewHolder(binding, enquiryFormActionsListener)
            }
            108 -> {
                val binding = CardListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EnquirySectionViewHolder(binding, enquiryFormActionsListener)
            }
            109 -> {
                val binding = WebViewBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DisclaimerViewHolder(binding, enquiryFormActionsListener)
            }
            106 -> {
                val binding = CheckBoxImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EnquiryCheckboxViewHolder(binding, enquiryFormDialogViewModel, enquiryFormActionsListener)
            }
            else -> PlaceholderViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull gives null past the end of the list, so rows drawn from sections, where
        // controls is null or empty, bind with a null control. The section branches below index by
        // position instead.
        val control = controls?.getOrNull(holder.adapterPosition)
        when (holder) {
            is TextFieldViewHolder -> {
                // Each bind appends to both tracking lists at the same time, which keeps the index
                // pairing that bindHolders depends on.
                viewHolders.add(holder)
                boundControls.add(control)
                holder.bind(control, isNewEnquiry)

                // For a new enquiry, every text field bind is reported straight away as an edit,
                // together with its holder and editDataListener, so the listener is told about
                // each text field as it appears.
                if (isNewEnquiry == true) {
                    actionListener.onControlEdited(control, holder, editDataListener)
                }
            }
            is EnquiryCheckboxViewHolder -> {
                holder.bind(control, actionListener, isNewEnquiry)
                if (isNewEnquiry == true) {
                    // Checkbox rows are reported the same way but without a holder or data
                    // listener.
                    actionListener.onControlEdited(control, null, null)
                }
            }
            is EnquiryFormButtonViewHolder -> {
                // The button receives bindHolders as a callback, which lets it refill every
                // recorded text field from its control.
                holder.bind(control, { bindHolders() }, actionListener, isNewEnquiry)
                if (isNewEnquiry == true) {
                    // For a new enquiry, binding the button row registers this adapter with the
                    // listener.
                    actionListener.setEnquiryFormAdapter(this)
                }
            }
            is EnquirySectionViewHolder -> {
                holder.bind(control, actionListener, editDataListener, isNewEnquiry)
            }
            is DisclaimerViewHolder -> {
                holder.bindDisclaimer(disclaimerVD)
            }
            is SectionContainerViewHolder -> {
                val section = sections?.get(position)
                // This adapter serves as the section container's listener, so changes inside
                // nested sections return through the callbacks above.
                holder.bind(
                    sectionViewData = section,
                    fragmentManager = parentFragment?.parentFragmentManager,
                    elroRelViewComponentListener = this,
                    parentFragment = parentFragment
                )
            }
            is SectionViewHolder -> {
                val section = sections?.get(position)
                holder.bindSection(
                    sectionViewData = section,
                    fragmentManager = parentFragment?.parentFragmentManager,
                    lifecycleOwner = parentFragment?.viewLifecycleOwner,
                    elroRelViewComponentListener = this,
                    formButtonListener = actionListener,
                    isPadding = false,
                    parentFragment = parentFragment
                )
            }
            is FormSectionViewHolder -> {
                // The section at this position must be a FormSectionVD; a null or differently
                // typed item makes this cast fail at runtime. The EnquiryFormViewHolder branch
                // below has the same requirement.
                val section = sections?.get(position) as FormSectionVD
                holder.bind(
                    data = section,
                    actionButtonListener = actionListener,
                    parentFragment = parentFragment
                )
            }
            is EnquiryFormViewHolder -> {
                val section = sections?.get(position) as FormSectionVD
                holder.bind(
                    data = section,
                    actionButtonListener = actionListener,
                    parentFragment = parentFragment,
                )
            }
        }
    }

    /**
     * This passes the given adapter to actionListener, in the same way the button row registers
     * this adapter.
     */
    override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) =
        actionListener.setEnquiryFormAdapter(adapter)

    companion object {
        // This id is used when there is no item to hash.
        private const val DEFAULT_VIEW_ID = -1L
    }
}
