/*
 * Shows an enquiry form inside a styled dialog, fills it from values kept in SessionPrefs, and
 * posts the enquiry through EnquiryFormDialogViewModel. onCreate gives the view model its action
 * and host-activity inputs, then starts fetchData. Content renders formFlow as a loader, the form,
 * an empty-result dialog or an error view, and renders respFlow the same way in the same pass.
 * Before the form is drawn, its view data is rewritten in place from stored preferences, and a tap
 * on an EnquiryNowActionVD component builds the EnquiryPostRequestData that gets posted. A
 * "ProximityCheck" response asks for confirmation and reposts the same request; any other success
 * finishes the activity with the status as its result.
 */
package au.com.sollatra.buyingmodule.ui.compose.enquiryForm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.basemodule.common.viewdata.action.showContact.ShowContactActionVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.components.dialog.style.HmcDialogStyleId
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.sectionview.elrorel.model.DisclosureButtonVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.basemodule.util.getSerializableFromBundle
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryRespVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform.EnquiryFormViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.nativeEnquiry.ProximityCheckSectionVD
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import app.compose.ComposeComponentFactory
import app.compose.SimpleInformationDialog
import app.compose.getColor
import dagger.hilt.android.AndroidEntryPoint
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.request.EnquiryPostRequestData
import mimeLix.ApiErrorView
import errorview.errorViewComponent
import au.com.sollatra.bellobasemodule.extension.empty
import app.pelvotia.PelvoTiaManager2
import app.resources2.ExtendedResourceIds
import app.result.ViewResult
import app.storage.SessionPrefs

/**
 * The toolbar and form fields below are MutableState holders that composables assign while
 * rendering, so each one is null until its composable has run once and is read with ?. throughout.
 */
@AndroidEntryPoint
class EnquiryFormComposeFragment : Hilt_EnquiryFormComposeFragment() {

    private val viewModel by viewModels<EnquiryFormDialogViewModel>()
    private var formData: MutableState<EnquiryFormViewData>? = null
    /**
     * Holds only the actionType of the form's done action, which the toolbar sub-action navigates
     * to when tapped.
     */
    private var formAction: MutableState<SelraNo>? = null
    /**
     * Assigned by getToolbarSubActions and written by ShowData, so the subtitle appears once the
     * form data arrives.
     */
    private var toolbarSubtitle: MutableState<String?>? = null
    private var toolbarTitle: MutableState<String?>? = null
    /**
     * Built by submitEnquiry and posted again by the proximity confirmation dialog, so both posts
     * send the same object.
     */
    private var enquiryRequest: EnquiryPostRequestData? = null

    companion object {
        fun newInstance() = EnquiryFormComposeFragment()
    }

    override val titleColor: ColorUtils
        get() = ColorUtils.tqTextTertiary

    override val dialogShape: ComponentShape
        get() = dialogStyle.shape

    /**
     * Set in onCreate from the resolved styleId, after setStyleId has run.
     */
    private lateinit var dialogStyle: BaseComponentStyleParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setModuleName("buying")
        setStyleId(
            if (context.isTablet())
                HmcDialogStyleId.HMC_TABLET.id
            else
                HmcDialogStyleId.HMC_FULLSCREEN.id
        )
        // dialogShape reads this lateinit, so it must not be called before onCreate, or it
        // throws UninitializedPropertyAccessException.
        dialogStyle = StylingWidgetID.fromId(styleId).dialogStyle(dialogStyleId)
        // Reads the action stored under "EnquiryFormData" in the fragment arguments; the view
        // model gets null when the arguments or that entry are absent.
        viewModel.action = (
            arguments?.getSerializableFromBundle(
                "EnquiryFormData",
                SelraNo::class.java,
            )
        )

        // The network id, query and silo are copied only when the host is an
        // EnquiryFormComposeActivity; under any other host the view model keeps whatever values it
        // already had.
        requireActivity().let { activity ->
            if (activity is EnquiryFormComposeActivity) {
                viewModel.networkId = activity.networkId
                viewModel.apiQuery = activity.apiQuery
                viewModel.silo = activity.silo
            }
        }
        // Called only after the action and the activity values have been assigned, so the fetch
        // starts with those inputs in place.
        viewModel.fetchData()

        // The callback is registered with this fragment as lifecycle owner, so it is active only
        // while the fragment's lifecycle allows it. Because getBackAction and both dialogs
        // dispatch onBackPressed, every back path in this screen lands here.
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Pops to the previous destination when there is one; when this form is the
                    // first entry, the whole host activity closes instead.
                    if (findNavController().previousBackStackEntry != null) {
                        findNavController().navigateUp()
                    } else {
                        requireActivity().finish()
                    }
                }
            })
        }
    }

    @Composable
    override fun Content() {
        // Both flows are collected together, so the form and the submission result render in the
        // same pass. A loading submission therefore draws a second loader on top of the form.
        val enquiryFormState by viewModel.formFlow.collectAsState()
        val enquiryResponseState by viewModel.respFlow.collectAsState()

        when (val formResult = enquiryFormState) {
            is ViewResult.Loading<EnquiryFormViewData> -> LoadingViewComponent()
            is ViewResult.Success<EnquiryFormViewData> -> ShowData(formResult.data)
            is ViewResult.EmptyState<EnquiryFormViewData> -> ShowEmptyResultsDialog(formResult.errorTitle, formResult.errorMessage)
            is ViewResult.Error<EnquiryFormViewData> -> ShowErrorView(formResult.errorViewData)
            else -> {}
        }

        when (val enquiryResult = enquiryResponseState) {
            is ViewResult.Loading<EnquiryRespVD> -> LoadingViewComponent()
            is ViewResult.Success<EnquiryRespVD> -> {
                // The nullable equals returns false when status or its inner status is null, so
                // such a response takes the finishWithResult branch.
                if (enquiryResult.data.status?.status.equals("ProximityCheck")) {
                    ShowConfirmationDialog(enquiryResult.data)
                } else {
                    finishWithResult(enquiryResult.data)
                }
            }
            is ViewResult.EmptyState<EnquiryRespVD> -> ShowEmptyResultsDialog(enquiryResult.errorTitle, enquiryResult.errorMessage)
            is ViewResult.Error<EnquiryRespVD> -> ShowErrorView(enquiryResult.errorViewData)
            else -> {}
        }
    }

    @Composable
    private fun ShowConfirmationDialog(mEnquiryPageVD: EnquiryRespVD) {
        // rememberSaveable keeps the dialog dismissed across configuration changes once its button
        // has been tapped.
        var showProximityCheckDialog by rememberSaveable {
            mutableStateOf(true)
        }
        // Takes the first ProximityCheckSectionVD in the response; if there is none, the dialog
        // shows with null title, text and button label.
        val mProxCheckSVD = mEnquiryPageVD.sections
            ?.filterIsInstance<ProximityCheckSectionVD>()
            ?.firstOrNull()

        if (showProximityCheckDialog) {
            // The button marks the stored request as proximity-checked, hides the dialog and posts
            // again. The new response then flows back through respFlow into Content.
            SimpleInformationDialog(
                title = mProxCheckSVD?.title,
                message = mProxCheckSVD?.text,
                buttonText = mProxCheckSVD?.button?.title,
                onButtonClick = {
                    enquiryRequest?.proximityCheckCompleted = true
                    showProximityCheckDialog = false

                    viewModel.postMVPEnquiryForm(enquiryRequest)
                }
            )
        }
    }

    @SuppressLint("UnrememberedMutableState")
    @Composable
    private fun ShowData(mEnquiryPageVD: EnquiryFormViewData) {
        // These writes reach the toolbar only when getToolbarVD and getToolbarSubActions have
        // already created their states.
        toolbarTitle?.value = mEnquiryPageVD.title
        toolbarSubtitle?.value = mEnquiryPageVD.done?.title
        formData = mutableStateOf(mEnquiryPageVD)
        formAction = mutableStateOf(SelraNo(actionType = mEnquiryPageVD.done?.action?.actionType))
        // Runs on every composition of ShowData and changes the section view data in place, so
        // stored SessionPrefs values show in the controls before the list below renders them.
        prefillFormFields(mEnquiryPageVD)
        val lazyListState = rememberLazyListState()
        Box(modifier = Modifier
            .background(getColor(ColorUtils.tqBackground))
            .fillMaxSize()
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Null sections are skipped. Each remaining section becomes a component whose
                // action callback either submits the enquiry or falls through to generic
                // navigation.
                items(mEnquiryPageVD.section.orEmpty()) { sectionViewData ->
                    sectionViewData?.let {
                        PelvoTiaManager2.getComponent(styleId, it) { selraNo ->
                            when (selraNo) {
                                is EnquiryNowActionVD -> {
                                    submitEnquiry(selraNo)
                                }

                                else -> {
                                    navigateForAction(selraNo = selraNo, fragment = this@EnquiryFormComposeFragment)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ShowEmptyResultsDialog(title: String?, message: String?) {
        // The saved flag keeps the dialog closed after OK, even when the empty state is composed
        // again.
        var showDialog by rememberSaveable { mutableStateOf(true) }

        if (showDialog) {
            // OK also triggers a back press, which the callback from onCreate turns into
            // navigateUp or finishing the activity.
            SimpleInformationDialog(
                title = title,
                message = message,
                buttonText = stringResource(ExtendedResourceIds.ok),
                onButtonClick = {
                    showDialog = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            )
        }
    }

    /**
     * Returns the response status to the caller as the "EnquiryResult" extra with RESULT_OK, then
     * closes the host activity.
     */
    private fun finishWithResult(enquiryPageVD: EnquiryRespVD) {
        val intent = Intent()
        intent.putExtra("EnquiryResult", enquiryPageVD.status)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    @Composable
    fun ShowErrorView(apiErrorViewData: APIErrorViewData?) {
        // The error view data is changed in place so that back and retry actions show on the
        // screen background colour.
        apiErrorViewData?.let { data ->
            data.showBackAction = true
            data.showRetryButton = true
            data.style.backgroundColor = ColorUtils.tqBackground
            errorViewComponent(
                apiErrorViewData = data,
                apiErrorView = object : ApiErrorView {
                    // A network error leaves the screen through the back path, while a server
                    // error runs fetchData again to reload the form.
                    override fun showNetworkError(apiErrorViewData: APIErrorViewData?) {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }

                    override fun showServerError(apiErrorViewData: APIErrorViewData?) {
                        viewModel.fetchData()
                    }
                },
            )
        }
    }

    /**
     * Parses text of the form "{key=value, key=value}" into a map. For "{Morning=true,
     * Evening=false}" the braces are stripped, the comma split gives "Morning=true" and "
     * Evening=false", keys are trimmed, and toBoolean yields true only for "true" in any letter
     * case, so the result is {Morning=true, Evening=false}.
     */
    private fun parseBooleanMap(data: String?): Map<String, Boolean>? {
        var booleanMap: Map<String, Boolean>? = null

        // The data != null check lets the compiler treat data as non-null inside the block.
        if (data.isNotNullOrEmpty() && data != null) {
            try {
                val cleanedString = data.replace("{", String.empty()).replace("}", String.empty())
                booleanMap = cleanedString.split(",").associate {
                    // An entry with no "=" makes the destructuring throw, which the catch turns
                    // into a null result for the whole string. Parts after a second "=" are
                    // ignored, and a repeated key keeps its last value.
                    val (key, value) = it.split("=")
                    key.trim() to value.toBoolean()
                }
            } catch (e: Exception) {
                // malformed input leaves the result null
            }
        }
        return booleanMap
    }

    /**
     * Removes the last comma and nothing else. For example, "Morning," becomes "Morning". Null or
     * empty input returns null.
     */
    private fun extractTitlePart(mTitle: String?): String? {
        if (mTitle.isNotNullOrEmpty() && mTitle != null) {
            // For "Morning,Night," lastIndexOf gives 13, so characters 13 to 14 are replaced with
            // nothing, leaving "Morning,Night".
            return mTitle.replaceRange(
                startIndex = mTitle.lastIndexOf(",").valueOrDefault(0),
                endIndex = (mTitle.lastIndexOf(",") + 1).valueOrDefault(0),
                replacement = String.empty()
            ).toString()
        }
        return null
    }

    /**
     * The toolbar back action uses the same dispatcher, so it follows the callback registered in
     * onCreate.
     */
    override fun getBackAction(): () -> Unit = {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    @Composable
    override fun getToolbarSubActions(): Pair<String, () -> Unit>? {
        // The saved state is assigned to the field on each composition, giving ShowData a holder
        // to write the subtitle into. Until then the label is an empty string.
        toolbarSubtitle = rememberSaveable { mutableStateOf<String?>(null) }
        return Pair(toolbarSubtitle?.value.orEmpty()) {
            navigateForAction(selraNo = formAction?.value, fragment = this@EnquiryFormComposeFragment)
        }
    }

    @Composable
    override fun getToolbarVD(): ToolbarComponentVD {
        // Same pattern as the subtitle: the title starts null and is filled by ShowData once the
        // form has loaded.
        toolbarTitle = rememberSaveable { mutableStateOf<String?>(null) }
        return ComposeComponentFactory.buildToolbar(toolbarTitle?.value, widgetId = styleId)
    }

    private fun submitEnquiry(actionVD: EnquiryNowActionVD) {
        // The saveEnquiryDetails navigation runs first, before the stored values are read and
        // whether or not the form then passes validation.
        val action = SelraNo(
            actionType = "saveEnquiryDetails"
        )
        navigateForAction(selraNo = action, fragment = this@EnquiryFormComposeFragment)
        // Interest choices and contact times are read from SessionPrefs as map strings; unparsable
        // or empty values become null maps.
        val interestedSelectionMap =
            parseBooleanMap(SessionPrefs.getInterested())
        val timeSlotMap =
            parseBooleanMap(SessionPrefs.getContactTime())
        if (isFormValid()) {
            // apply runs only when enquiryNowData is non-null; otherwise enquiryRequest keeps
            // whatever it held before, and that value is posted.
            actionVD.enquiryNowData?.apply {
                enquiryRequest = EnquiryPostRequestData(
                    tagParams = this.tagParams,
                    isDealerFinanceSubscription = isDealerFinanceSubscription,
                    extendedProperties = extendedProperties,
                    optInForTradeIn = interestedSelectionMap?.get("OptInForTradeIn"),
                    bookTestDrive = interestedSelectionMap?.get("BookTestDrive"),
                    inspectCar = interestedSelectionMap?.get("InspectCar"),
                    contactTime = HashMap(timeSlotMap.orEmpty()),
                    needFinance = interestedSelectionMap?.get("NeedFinance"),
                    searchQuery = searchQuery,
                    email = SessionPrefs.getEnquiryEmail(),
                    name = SessionPrefs.getEnquiryName(),
                    phone = SessionPrefs.getEnquiryPhone(),
                    postcode = SessionPrefs.getEnquiryPostcode(),
                    comment = SessionPrefs.getEnquiryComment()
                )
            }
            viewModel.postMVPEnquiryForm(enquiryRequest)
        } else {
            // Validation reads only SessionPrefs, so a toast means one of the stored name, email,
            // phone, postcode or contact-time values is empty.
            Toast.makeText(context, "Please, check your information", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Walks each top-level SectionContainerViewData and its child containers, filling controls
     * from SessionPrefs by section type. Each as cast assumes the layout the server sends; any
     * other type throws ClassCastException.
     */
    private fun prefillFormFields(enquiryPageVD: EnquiryFormViewData) {
        enquiryPageVD.section?.filterIsInstance<SectionContainerViewData>()?.forEach { iterData ->
            iterData.items?.filterIsInstance<SectionContainerViewData>()?.forEach { data ->
                data.items?.forEach {
                    when (it?.sectionType) {
                        "disclosureButton" -> {
                            val dataVd = it as DisclosureButtonVD
                            when (dataVd.selraNo?.actionType) {
                                "showContactDetails" -> {
                                    // The contact-details button shows the stored name, email,
                                    // phone and postcode, and its parent container is given the
                                    // "ContainerContactDetail" styling id.
                                    val cVD = dataVd.composeComponentVD as ButtonComponentVD
                                    cVD.name = SessionPrefs.getEnquiryName()
                                    cVD.email = SessionPrefs.getEnquiryEmail()
                                    cVD.phone = SessionPrefs.getEnquiryPhone()
                                    cVD.postCode = SessionPrefs.getEnquiryPostcode()
                                    data.composeComponentVD?.stylingId = "ContainerContactDetail"
                                }
                                "showContactTime" -> {
                                    // Each checked slot adds "key," to this title, and
                                    // extractTitlePart then removes the last comma.
                                    var title = String.empty()
                                    // With stored times, each checkbox whose label equals a
                                    // trimmed key takes that key's value. For {Morning=true,
                                    // Evening=false, Night=true} and labels Morning, Evening and
                                    // Night, the title builds to "Morning,Night," and is set to
                                    // "Morning,Night".
                                    if (SessionPrefs.getContactTime() != null) {
                                        val map = parseBooleanMap(SessionPrefs.getContactTime())
                                        val cVD = dataVd.composeComponentVD as ButtonComponentVD
                                        (((cVD.selraNo as ShowContactActionVD).sections?.firstOrNull() as SectionContainerViewData)
                                            .items?.firstOrNull() as SectionContainerViewData)
                                            .items
                                            ?.filterIsInstance<FormSectionVD>()
                                            ?.forEach { formSection ->
                                                (formSection.controls
                                                    ?.firstOrNull()?.composeComponentVD as CheckBoxComponentVD).apply {
                                                    map?.forEach {
                                                        if (it.key.trim() == label) {
                                                            checked = it.value
                                                            if (it.value) {
                                                                //prefill time section
                                                                title += "${it.key},"
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        cVD.title = (
                                            extractTitlePart(
                                                mTitle = title
                                            )
                                        )
                                    } else {
                                        // With no stored times, the button's own title picks the
                                        // checkbox whose label matches it, ignoring case.
                                        val sectionViewDataList =
                                            ((dataVd.selraNo as ShowContactActionVD).sections)?.filterIsInstance<SectionContainerViewData>()
                                        applyCheckboxSelection(sectionViewDataList, dataVd.title)
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                        "formMessage" -> {
                            val dataVd = it as FormSectionVD
                            val cVD =
                                (dataVd.controls?.firstOrNull()?.composeComponentVD as TextFieldComponentVD)
                            // A non-empty stored comment replaces the field's value. The control's
                            // textValue is then set to the field's value either way, so both show
                            // the same text.
                            val comment = SessionPrefs.getEnquiryComment()
                            if (comment.isNotNullOrEmpty()){
                                cVD.value = comment.toString()
                            }
                            dataVd.controls?.firstOrNull()?.textValue = cVD.value
                        }
                        "sectionContainer" -> {
                            // Interest checkboxes are matched by control id, unlike the time
                            // checkboxes above, which are matched by label.
                            val interestedSelectionMap = parseBooleanMap(SessionPrefs.getInterested())
                            val dataVd = it as SectionContainerViewData
                            dataVd.items?.filterIsInstance<FormSectionVD>()?.forEach { formSection ->
                                (formSection.controls?.firstOrNull()?.composeComponentVD as CheckBoxComponentVD).apply {
                                    interestedSelectionMap?.forEach {
                                        if (it.key.trim() == formSection.controls?.firstOrNull()?.id) {
                                            checked = it.value
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Form sections directly under a top-level container get their text from SessionPrefs
            // by control id. Ids other than the four listed are left unchanged.
            iterData.items?.filterIsInstance<FormSectionVD>()?.forEach {
                it.controls?.forEach { control ->
                    when (control?.id) {
                        "Name" -> {
                            control?.textValue = SessionPrefs.getEnquiryName()
                        }

                        "Email" -> {
                            control?.textValue = SessionPrefs.getEnquiryEmail()
                        }

                        "Phone" -> {
                            control?.textValue = SessionPrefs.getEnquiryPhone()
                        }

                        "Postcode" -> {
                            control?.textValue = SessionPrefs.getEnquiryPostcode()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Only the first container in each list is examined. When it holds form sections, those are
     * handled; when it holds only child containers, the method recurses into them, and it stops
     * when neither is present.
     */
    private fun applyCheckboxSelection(
        sectionViewDataList: List<SectionContainerViewData>?,
        title: String?
    ) {
        val interestedMap = HashMap<String, Boolean>()

        val controls =
            sectionViewDataList?.firstOrNull()?.items?.filterIsInstance<FormSectionVD>()

        if (controls.isNullOrEmpty()) {
            val sectionViewDataListInner =
                sectionViewDataList?.firstOrNull()?.items?.filterIsInstance<SectionContainerViewData>()
            // nothing left to descend into
            if (sectionViewDataListInner.isNullOrEmpty()) return
            applyCheckboxSelection(sectionViewDataListInner, title)
        } else {
            controls.forEach {
                val checkBox = it.controls?.firstOrNull()?.composeComponentVD as? CheckBoxComponentVD
                if (title != null) {
                    // A checkbox whose label equals the title, ignoring case, is checked.
                    // Checkboxes that are already checked stay checked, and no checkbox is ever
                    // unchecked here.
                    if (checkBox?.label?.lowercase() == title.lowercase()) {
                        checkBox?.checked = true
                    }
                }
                // The map is keyed by control id, as prefill and submit read it, so a null id is
                // stored under the key "null". A missing checkbox is stored as false.
                interestedMap[it.controls?.firstOrNull()?.id.toString()] = checkBox?.checked.isNonNullTrue()
            }
            // The map is saved as the interested selection, which prefill and submitEnquiry later
            // parse back through parseBooleanMap.
            SessionPrefs.saveInterested(interestedMap)
        }
    }

    /**
     * All five stored values must be non-empty for a submit to post; the comment is not required.
     */
    private fun isFormValid(): Boolean {
        return SessionPrefs.getEnquiryName().isNotNullOrEmpty()
                && SessionPrefs.getEnquiryEmail().isNotNullOrEmpty()
                && SessionPrefs.getEnquiryPhone().isNotNullOrEmpty()
                && SessionPrefs.getEnquiryPostcode().isNotNullOrEmpty()
                && SessionPrefs.getContactTime().isNotNullOrEmpty()
    }
}
