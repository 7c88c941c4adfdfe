/*
 * Hosts an enquiry form inside a section view: both constructors inflate the binding,
 * `setupEnquiryForm` wires the view models, listeners and state observers, and `setDataToView`
 * builds the list of controls for a RecyclerView adapter. Before the controls reach the adapter
 * and the view model, they are pulled out of form sections. A disclaimer control is added where
 * one is needed, the last text field is flagged, and fields are prefilled from contact details
 * saved in `SessionPrefs`. The adapter calls back into this class as its `ActionViewListener` to
 * show tooltips, forward button actions and hand over the send-enquiry view. Loading, error and
 * thank-you states change which of the loading indicator, the form list and the thank-you
 * container is shown, and `setupEnquiryForm` must run before `setDataToView` or the action
 * callbacks because it fills the lateinit fields they read.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.BaseActivity
import au.com.sollatra.basemodule.EnquiryViewState
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.EnquiryFormFieldType
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.basemodule.sectionview.headin.model.CalmeTixViewData
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.getScreenWidth
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.buyingmodule.ui.base.model.common.action.enquiryForm.EditContactDetailsActionVD
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryLinkViewModel as StockDetailDataShareViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm.EnquiryFormBinder
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm.EnquiryFormFieldID
import au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform.EnquiryFormViewData
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.sectionview.thankyou.viewmodel.ThankYouSectionVD
import au.com.sollatra.retailbasemodule.utils.ActionViewListener
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener
import base.BaseSectionView
import colors.ColorResolver
import app.databinding.EnquiryFormDialogBinding
import app.enquiryform.EnquiryFormAdapter
import app.extensions.isNotNullOrEmpty
import app.extensions.setGone
import app.extensions.setInvisible
import app.extensions.setVisible
import app.extensions.showToast
import zenmetra.Reloadable
import app.storage.SessionPrefs
import app.resources2.ColorResources
import tooltip.TooltipPopup

class EnquiryFormViewComponent : BaseSectionView, ActionViewListener {

    /**
     * Set by `setupEnquiryForm` and later passed to the adapter; reading it earlier throws, as
     * with the other lateinit fields.
     */
    lateinit var parentFragment: Fragment
    lateinit var enquiryFormDialogViewModel: EnquiryFormDialogViewModel
    /**
     * Created by `initBinding` from both constructors; the view code reaches it through safe
     * calls.
     */
    private var binding: EnquiryFormDialogBinding? = null
    /**
     * Replaced with a new adapter on every `setDataToView` call, so anything holding the old
     * instance sees stale data.
     */
    var enquiryFormAdapter: EnquiryFormAdapter? = null
    lateinit var stockDetailDataShareViewModel: StockDetailDataShareViewModel
    /**
     * Holds only the most recently built popup, so `dismissTooltipIfShown` can close that one and
     * no other.
     */
    private var tooltip: TooltipPopup? = null
    /**
     * Filled by the adapter through `setViewSendEnquiry`; it stays null until the adapter hands it
     * over.
     */
    private var viewSendEnquiry: View? = null
    /**
     * Starts at 0, so the first layout with a non-zero width counts as a change and runs the
     * tooltip check once.
     */
    private var lastWidth = 0
    private lateinit var formButtonListener: EnquiryFormListener
    private var gtsMode : Boolean = false

    /**
     * Kept in a field so that `onDetachedFromWindow` can remove the same listener instance it
     * added.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    /**
     * The layout is inflated without attaching it, and its root is then handed to `setRootView` so
     * that the base class places it.
     */
    private fun initBinding() {
        binding = EnquiryFormDialogBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    /**
     * Stores the collaborators and registers the view-state and layout listeners. It styles the
     * loading indicator and, when view data is given, sets up the binder observers and binds the
     * data at once.
     */
    fun setupEnquiryForm(
        parentFragment: Fragment,
        enquiryFormDialogViewModel: EnquiryFormDialogViewModel,
        stockDetailDataShareViewModel: StockDetailDataShareViewModel,
        formButtonListener: EnquiryFormListener,
        enquiryFormViewData: EnquiryFormViewData? = null,
        isGTS: Boolean,
        keepFormEnabled: Boolean = false,
        enquiryFormSentListener: Reloadable? = null,
    ) {
        this.parentFragment = parentFragment
        this.enquiryFormDialogViewModel = enquiryFormDialogViewModel
        this.stockDetailDataShareViewModel = stockDetailDataShareViewModel
        this.formButtonListener = formButtonListener
        gtsMode = isGTS

        observeViewState()
        // Only a width change closes the tooltip; a layout pass that keeps the width, such as a
        // height change, leaves it open.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (lastWidth != width) {
                lastWidth = width
                dismissTooltipIfShown()
            }
        }

        // A new listener is built and added on every call, and only the latest one is stored for
        // removal on detach.
        viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

        binding?.apply {
            setViewModel(enquiryFormDialogViewModel)
            // The indicator stays hidden until the thank-you observer reports a loading state.
            enquiryFormLoadingIndicatorView.setGone()
            enquiryFormLoadingIndicatorView.changeStartColor(
                ColorResolver.resolveColor(
                    enquiryFormLoadingIndicatorView.context,
                    ColorResources.loadingIndicatorColor
                )
            )
            enquiryFormLoadingIndicatorView.changeEndColor(
                ColorResolver.resolveColor(
                    enquiryFormLoadingIndicatorView.context,
                    ColorResources.loadingIndicatorColor
                )
            )
        }

        // With null view data, no form, proximity or thank-you observers are attached, and the
        // caller has to call `setDataToView` itself.
        enquiryFormViewData?.let {
            with(EnquiryFormBinder()) {
                // These calls run with the binder in scope, so its member extensions act on this
                // component.
                this@EnquiryFormViewComponent.observeFormState()
                // `resetForm` is passed as the reset action, which moves the view model into its
                // success state.
                this@EnquiryFormViewComponent.observeProximityDialog(::resetForm, isGTS)
                // Loading shows the indicator, success shows the thank-you text, error shows a
                // toast, and the default state refreshes the form only when `keepFormEnabled` is
                // set.
                this@EnquiryFormViewComponent.observeThankYouState(
                    onLoading = { showLoadingIndicator() },
                    onSuccess = { thankYou ->
                        showThankYou(thankYou, enquiryFormSentListener)
                    },
                    onError = { error ->
                        showError(error)
                    },
                    onDefaultState = {
                        refreshFormIfKept(keepFormEnabled)
                    }
                )
            }
            setDataToView(it)
        }
    }

    /**
     * Places the tooltip on the side of the anchor with more room. On a 2000 px screen the
     * half-height is 1000, so an anchor whose bottom edge is at 1200 gets `Gravity.TOP` with
     * left-aligned text, while one at 600 gets `Gravity.BOTTOM` with centred text. An anchor that
     * is not `VISIBLE` shows nothing.
     */
    private fun showTooltip(view: View, text: String?) {
        if (view.visibility == View.VISIBLE) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val screenHeight: Int = getScreenHeight() / 2
            val gravity = if (rect.bottom > screenHeight) Gravity.TOP else Gravity.BOTTOM
            val textGravity =
                if (gravity == Gravity.BOTTOM) Gravity.CENTER_HORIZONTAL else Gravity.LEFT
            // The popup may use the full screen width less 10 dp, and its padding is also 10 dp.
            val maxWidthPx = (getScreenWidth() - 10.dpToPx()).toFloat()
            val paddingPx = 10.dpToPx()
            tooltip = TooltipPopup.Builder(view.context)
                .anchorView(view)
                .text(text)
                .maxWidth(maxWidthPx)
                .padding(paddingPx)
                .textGravity(textGravity)
                .backgroundColor(ColorResolver.resolveColor(context, ColorResources.tooltipBackgroundColor))
                .arrowColor(ColorResolver.resolveColor(context, ColorResources.tooltipBackgroundColor))
                .textColor(ColorResolver.resolveColor(context, ColorResources.tooltipTextColor))
                .gravity(gravity)
                .build()
            tooltip?.show()
        }
    }

    private fun dismissTooltipIfShown() {
        // A null tooltip counts as not showing, so this is a no-op before any tooltip has been
        // built.
        if (tooltip?.isShowing()
                .isNonNullTrue()
        ) {
            tooltip?.dismiss()
        }
    }

    /**
     * Tracks the view data, normalises its controls, prefills contact fields and publishes the
     * controls to the view model, then sets the title and installs a fresh adapter.
     */
    fun setDataToView(enquiryFormViewData: EnquiryFormViewData?) {
        enquiryFormDialogViewModel.baseTracker.track(enquiryFormViewData?.trackingViewData)
        // Only non-V2 data yields controls here; an empty result leaves the existing `controls`
        // list untouched instead of clearing it.
        val enquiryFormMap = collectFormControls(
            enquiryFormViewData?.section,
            enquiryFormViewData?.isV2Enquiry
        )
        if (enquiryFormMap.isNotEmpty() == true) {
            enquiryFormViewData?.controls = enquiryFormMap
        }
        // A disclaimer control is appended only to non-V2 forms that lack one. If `controls` is
        // null, the `apply` block never runs and nothing is added.
        enquiryFormViewData?.controls?.find {
            it?.type == EnquiryFormFieldType.DISCLAIMERS.type
        }
            ?: let {
                if (enquiryFormViewData?.isV2Enquiry == false) {
                    enquiryFormViewData.controls = enquiryFormViewData.controls?.apply {
                        add(ControlVD(EnquiryFormFieldType.DISCLAIMERS.type))
                    }
                }
            }

        // Only the last control that is a text field gets `lastItem`; with no text fields, no
        // control is flagged.
        enquiryFormViewData?.controls
            ?.lastOrNull { it?.isTextField.isTrue() }
            ?.let { it.lastItem = true }
        // Prefilling runs before the list is published, so the view model and adapter receive the
        // saved values and any added contact-details control.
        prefillContactDetails(enquiryFormViewData?.controls)
        // The same list is assigned directly and also posted to the LiveData, whose observers
        // receive it on the main thread later.
        enquiryFormDialogViewModel.controls = enquiryFormViewData?.controls
        enquiryFormDialogViewModel.controlsLiveData.postValue(enquiryFormViewData?.controls)
        binding?.apply {
            if (enquiryFormViewData?.isV2Enquiry == true) {
                // The last heading found inside a section container replaces the form title
                var title: String? = null
                // Every heading inside every section container overwrites `title`, so the last one
                // found wins.
                enquiryFormViewData.section?.map { item ->
                    if (item?.sectionType == "sectionContainer") {
                        (item as SectionContainerViewData).items?.map { sectionVD ->
                            if (sectionVD?.sectionType == "heading") {
                                title = (sectionVD as CalmeTixViewData).headingText
                            }
                        }
                    }
                }

                // When a container heading is found, it becomes the title text but the title view
                // is hidden.
                if (title == null) {
                    userNameTitle.text = enquiryFormViewData.title
                }else{
                    userNameTitle.text = title
                    userNameTitle.setGone()
                }
                userNameTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                userNameTitle.text = enquiryFormViewData?.title
                // For non-V2 forms, the compound drawables stay unless the data explicitly sets
                // `showTitleIcon` to true.
                if (enquiryFormViewData?.showTitleIcon.isTrue().not()) {
                    userNameTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }

            with(enquiryFormRecyclerView) {
                // A new layout manager is created on each call, with the first 4 items prefetched.
                layoutManager = WrapContentLinearLayoutManager(this@EnquiryFormViewComponent.context).apply {
                    initialPrefetchItemCount = 4
                }
                val description = enquiryFormViewData?.disclaimer
                // The adapter receives the adjusted flag from `isV2Enquiry`, not the raw field.
                val isV2 = isV2Enquiry(enquiryFormViewData)
                val enquiryFormDialogAdapterTemp = EnquiryFormAdapter(
                    enquiryFormDialogViewModel,
                    description,
                    this@EnquiryFormViewComponent,
                    formButtonListener,
                    isV2,
                    parentFragment = parentFragment
                ).apply {
                    // Stable ids are enabled before any data is given to the adapter, since
                    // RecyclerView rejects this change once observers are registered.
                    setHasStableIds(true)
                    updateSectionsAndControls(
                        enquiryFormViewData?.controls,
                        enquiryFormViewData?.section
                    )
                }
                adapter = enquiryFormDialogAdapterTemp
                enquiryFormAdapter = enquiryFormDialogAdapterTemp
            }
        }
    }

    /**
     * Works out the V2 flag passed to the adapter. If `isV2Enquiry` is false with controls
     * present, the result is false. If it is false with no controls, the result is true exactly
     * when sections exist. If it is true or null, that value is returned as it is.
     */
    private fun isV2Enquiry(
        enquiryFormViewData: EnquiryFormViewData?,
    ): Boolean? {
        return when {
            enquiryFormViewData?.isV2Enquiry == false -> {
                when {
                    enquiryFormViewData.controls.isNotNullOrEmpty() -> enquiryFormViewData.isV2Enquiry
                    else -> enquiryFormViewData.section.isNotNullOrEmpty()
                }
            }

            else -> enquiryFormViewData?.isV2Enquiry
        }
    }

    /**
     * Flattens the controls of every section that casts to `FormSectionVD`, in order. Other
     * section types are skipped, and for V2 or null flags the list is empty.
     */
    private fun collectFormControls(
        sections: List<SectionViewData?>?,
        isV2Enquiry: Boolean?,
    ): MutableList<ControlVD> {
        val listControl: MutableList<ControlVD> = mutableListOf()
        if (isV2Enquiry == false) {
            sections?.forEach { section ->
                (section as? FormSectionVD)?.controls?.forEach { it ->
                    listControl.add(it)
                }
            }
        }
        return listControl
    }

    /**
     * Button actions from the adapter go straight to the listener given in setup.
     */
    override fun onActionSelected(action: SelraNo) {
        formButtonListener.onActionClicked(action)
    }

    /**
     * Called for a control by the adapter; a null `tooltipText` is still passed on to the popup
     * builder.
     */
    override fun bindControl(view: View, controlVD: ControlVD) {
        showTooltip(view, controlVD?.tooltipText)
    }

    /**
     * Enquiry-now actions are tracked and then posted with the view model's `networkId`.
     * Edit-contact actions reset the view model to its default action, and any other action is
     * ignored.
     */
    override fun onActionClick(actionVD: SelraNo) {
        when (actionVD) {
            is EnquiryNowActionVD -> {
                enquiryFormDialogViewModel.baseTracker.track(actionVD.trackingViewData)
                enquiryFormDialogViewModel.postEnquiryNowActionForNetwork(
                    actionVD,
                    enquiryFormDialogViewModel.networkId
                )
            }

            is EditContactDetailsActionVD -> {
                enquiryFormDialogViewModel.postDefaultAction()
            }

            else -> {}
        }
    }

    fun getViewSendEnquiry(): View? = viewSendEnquiry

    /**
     * The adapter supplies its send-enquiry view here so that `getViewSendEnquiry` can return it.
     */
    override fun setViewSendEnquiry(view: View) {
        viewSendEnquiry = view
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the stored layout listener; listeners added by earlier setup calls are not
        // tracked here.
        viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }


    /**
     * Prefills the contact fields with the saved enquiry details. When all of them are present the
     * fields are locked and a contact details control is added; when only some are present the
     * fields stay editable.
     */
    private fun prefillContactDetails(controlList: MutableList<ControlVD>?) {

        val contactName = SessionPrefs.getEnquiryName()
        val contactEmail = SessionPrefs.getEnquiryEmail()
        val contactPhone = SessionPrefs.getEnquiryPhone()
        val contactPostcode = SessionPrefs.getEnquiryPostcode()
        val contactDetailList = mutableListOf<String?>()

        // `indexOfFirst` gives -1 when there is no text area, so the contact-details control then
        // goes in at position 0; a null list yields 0.
        val index =
            controlList?.indexOfFirst { it?.isTextArea.isTrue() } ?: DEFAULT_CAPACITY

        // Postcode is read as empty when null. A full set locks the fields by passing false, some
        // values keep them editable by passing true, and no saved values leaves the controls
        // untouched.
        if (allContactFieldsFilled(contactName, contactEmail, contactPhone, contactPostcode.orEmpty())) {
            applyContactDetails(
                controlList,
                contactName,
                contactDetailList,
                contactEmail,
                contactPhone,
                contactPostcode.orEmpty(),
                false
            )
            addContactDetailsControl(index, controlList, contactDetailList)
        } else if (anyContactFieldFilled(
                contactName,
                contactEmail,
                contactPhone,
                contactPostcode.orEmpty()
            )
        ) {
            applyContactDetails(
                controlList,
                contactName,
                contactDetailList,
                contactEmail,
                contactPhone,
                contactPostcode.orEmpty(),
                true
            )
        }
    }

    /**
     * True only when all four values are non-null and non-empty.
     */
    private fun allContactFieldsFilled(
        name: String?,
        email: String?,
        phone: String?,
        postCode: String?,
    ): Boolean {
        return name.isNotNullOrEmpty().and(email.isNotNullOrEmpty())
            .and(phone.isNotNullOrEmpty())
            .and(postCode.isNotNullOrEmpty())
    }

    /**
     * True when at least one of the four values is non-null and non-empty.
     */
    private fun anyContactFieldFilled(
        name: String?,
        email: String?,
        phone: String?,
        postCode: String?,
    ): Boolean {
        return name.isNotNullOrEmpty().or(email.isNotNullOrEmpty())
            .or(phone.isNotNullOrEmpty())
            .or(postCode.isNotNullOrEmpty())
    }

    /**
     * Matches controls by id without regard to case and writes the saved value and edit flag into
     * each match. The values are added to `contactDetailList` in the order of the controls, and
     * duplicate ids add the value again.
     */
    private fun applyContactDetails(
        controlList: MutableList<ControlVD>?,
        contactName: String?,
        contactDetailList: MutableList<String?>,
        contactEmail: String?,
        contactPhone: String?,
        contactPostcode: String?,
        contactDetailsEnabled: Boolean?,
    ) {
        controlList?.forEach { control ->
            when (control?.id?.lowercase()) {
                EnquiryFormFieldID.NAME.id.lowercase() -> {
                    control.textValue = contactName
                    control.setEditContactDetailsEnabled(contactDetailsEnabled)
                    contactDetailList.add(contactName)
                }

                EnquiryFormFieldID.EMAIL.id.lowercase() -> {
                    control.textValue = contactEmail
                    control.setEditContactDetailsEnabled(contactDetailsEnabled)
                    contactDetailList.add(contactEmail)
                }

                EnquiryFormFieldID.PHONE.id.lowercase() -> {
                    control.textValue = contactPhone
                    control.setEditContactDetailsEnabled(contactDetailsEnabled)
                    contactDetailList.add(contactPhone)
                }

                EnquiryFormFieldID.POSTCODE.id.lowercase() -> {
                    control.textValue = contactPostcode
                    control.setEditContactDetailsEnabled(contactDetailsEnabled)
                    contactDetailList.add(contactPostcode)
                }
            }
        }
    }

    /**
     * Inserts one contact-details control after the text area unless one is already present. For
     * example, a text area at index 3 puts it at index 4. Null entries in the detail list are
     * dropped.
     */
    private fun addContactDetailsControl(
        index: Int,
        controlList: MutableList<ControlVD>?,
        contactDetailList: MutableList<String?>,
    ) {
        // With a null list the loop runs zero times, and the `add` below does nothing.
        for (i in 0 until (controlList?.size ?: DEFAULT_CAPACITY)) {
            val type = controlList?.get(i)?.type
            if (type.equals(EnquiryFormFieldType.CONTACT_DETAILS.type)) return
        }
        controlList?.add(
            index + 1,
            ControlVD(
                EnquiryFormFieldType.CONTACT_DETAILS.type,
                action = EditContactDetailsActionVD()
            ).apply {
                enableEditContactDetails()
                this.contactDetailList = contactDetailList.filterNotNull()
            }
        )
    }

    private fun observeViewState() {
        // Only a `BaseActivity` context is observed, with the activity as lifecycle owner; a
        // `Dismiss` state closes any open tooltip.
        binding?.root?.context.let {
            if (it is BaseActivity) {
                it.viewState()
                    ?.observe(it) { viewState ->
                        when (viewState) {
                            EnquiryViewState.Dismiss -> {
                                dismissTooltipIfShown()
                            }
                        }
                    }
            }
        }

    }

    /**
     * Given to the proximity-dialog observer as its reset action.
     */
    private fun resetForm() {
        enquiryFormDialogViewModel.showSuccessState()
    }

    private fun showLoadingIndicator() {
        binding?.apply {
            // The form list is hidden while the indicator shows, so the user cannot edit it during
            // sending.
            enquiryFormLoadingIndicatorView.setVisible()
            enquiryFormRecyclerView.setInvisible()
        }
    }

    private fun showError(apiErrorViewData: APIErrorViewData?) {
        // Requires the fragment to be attached, because `requireContext` throws otherwise. The
        // list is shown again so the user can retry.
        parentFragment.requireContext().showToast(apiErrorViewData?.message)
        binding?.apply {
            enquiryFormLoadingIndicatorView.setGone()
            enquiryFormRecyclerView.setVisible()
        }
    }

    /**
     * In the default state, the form is moved back to the success state only when the caller asked
     * to keep it enabled.
     */
    private fun refreshFormIfKept(keepFormEnabled: Boolean) {
        if (keepFormEnabled) {
            enquiryFormDialogViewModel.showSuccessState()
        }
    }

    /**
     * Fills the thank-you text, shows its container in place of the form and indicator, notifies
     * the optional reload listener, and then clears the pending action in the view model.
     */
    private fun showThankYou(
        thankYou: ThankYouSectionVD?,
        enquiryFormSentListener: Reloadable?,
    ) {
        binding?.apply {
            titleText.text = thankYou?.title
            messageText.text = thankYou?.thankYouText1
            enquiryFormLoadingIndicatorView.setGone()
            enquiryFormRecyclerView.setInvisible()
            thankYouContainer.setVisible()
            enquiryFormSentListener?.reload()
            enquiryFormDialogViewModel.postEmptyAction()
        }
    }

    companion object {
        /**
         * Zero, used as the fallback index and loop bound when the control list is null.
         */
        private const val DEFAULT_CAPACITY = 0
    }

}
