/*
 * Runs a server-described form screen in Compose. It shows the sections of a TentaclePageViewData,
 * validates them when a submit action arrives, builds a JSON request and hands actions to
 * MinoLioActionHandler. onCreate takes the page from the navigation arguments and snapshots
 * select-list values, which onBackAction puts back. manageActions receives every user action. For
 * submit it runs validateFormSections, whose helpers fill a shared key/value map and a
 * Ref.BooleanRef and may submit a price editor early, setting priceEditorSubmitted.
 * ShowStateSuccess reacts to what the view model publishes: it pops back with a fragment result,
 * navigates, opens a popup or passes loaded options to the stored selection-change action.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import au.com.sollatra.basemodule.BaseConfigHolder
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.actions.FormSelectionChangeActionVD
import au.com.sollatra.basemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraOptionsComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.GroupMelreTraComponentVD
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.crashlytics.CrashlyticsKeys
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.openUrlWithDefaults
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions.ACTION_CHANGE_PRICE_UPGRAGE
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions.ACTION_OPEN_WITH_PAGE
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHOW_USER_VERIFICATION_PAGE
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions.ACTION_WEBLINK
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioSections
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import au.com.sollatra.globalsellmodule.domain.entity.PostCodeSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalNotificationSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.ShowHMCSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.SelbeVanSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.component.FormGroupComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.SwitchControlComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.CheckboxListSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectListGroupSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormGroupSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.LocationsSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PriceControlSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SelectVehicleWizardSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UpgradePackageSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.VerifyPhoneNumberSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.FieldsItemSectionViewData
import com.google.gson.reflect.TypeToken
import app.session.CrashlyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import au.com.sollatra.bellobasemodule.compose.components.dialog.DialogComponent
import app.extensions.hideKeyboardFor
import extensions.hasItems
import au.com.sollatra.basemodule.util.hasText
import au.com.sollatra.bellobasemodule.compose.utils.ComponentsFactory
import app.ui2.MinoLioActionHandler
import kotlinx.coroutines.launch
import navigation.navigateToFragment
import org.json.JSONObject
import minolio.R
import injection.getService
import injection.getServiceName
import app.result.ViewResult
import app.ui.compose.applyDialogStylingId
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Needs the formControlData navigation argument. ShowPage, ShowControlButtons and manageActions
 * all read tentaclePageViewData, and onCreate assigns it only from that argument.
 */
@AndroidEntryPoint
class FormControlComposeFragment
    : FormControlHiltFragment() {
    // Holds the selection-change action whose options request is in flight. The List branch of
    // ShowStateSuccess maps the loaded options and passes them to this action's
    // onContentValueChange with its index. Each new request replaces the stored action.
    private var formSelectionChange: FormSelectionChangeActionVD? = null
    // Set when the price editor has already sent the next-control action during validation.
    private var priceEditorSubmitted = false
    // Shares its object with pageData and viewModel.pageData in onCreate. It stays uninitialized
    // if the navigation argument is null.
    private lateinit var tentaclePageViewData: TentaclePageViewData
    private val navArgs: FormControlComposeFragmentArgs by navArgs()

    // Launched only by the user-verification branch of manageActions. Its callback turns the
    // returned url extra into a GET open-with-page action.
    private var activityLauncher: ActivityResultLauncher<Intent>

    // original filtered select components, restored in onBackAction
    private var melreTraComponents = listOf<MelreTraComposeComponentVD>()

    init {
        // Registered in the initializer because registerForActivityResult must be called before
        // the fragment is created. Any result code other than RESULT_OK is ignored.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == AppCompatActivity.RESULT_OK) {
                // The url extra can be null, and it is passed on as null inside the action.
                val url = it.data?.getStringExtra("url")
                val selraNo = MinoLioSelraNo(
                    actionType = ACTION_OPEN_WITH_PAGE.type,
                    url = url,
                    method = "GET"
                )
                MinoLioActionHandler.handleAction(
                    selraNo, this,
                    viewModel = viewModel,
                    memberId = context?.getServiceName() ?: ""
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navArgs.formControlData?.let {
            tentaclePageViewData = it
            pageData = it
            viewModel.pageData = it

            // Styles the page items with the fragment's dialog styling id before anything is
            // composed.
            tentaclePageViewData.items.applyDialogStylingId(dialogStylingId)
        }

        // Hold original list of filtered select components, so that when "back" is pressed they can be reinserted
        viewModel.pageData.formSectionList.forEach { ms ->
            when (val component = ms.composeComponentVD) {
                is GroupMelreTraComponentVD -> {
                    // Each entry is copied, and the copies are what onBackAction reinstalls. If
                    // selectLists is null, the saved list keeps its previous contents, which start
                    // as an empty list.
                    component.selectLists?.map { it.copy() }?.let {
                        melreTraComponents = it
                    }
                }

                is MelreTraComposeComponentVD -> {
                    // Stores the current value in valueAux. onBackAction writes it back and clears
                    // valueAux.
                    component.valueAux = component.value
                }

                is CheckBoxComponentVD -> {
                    // Sets the checkbox's value from checked, so both start out equal.
                    // onBackAction does not restore checkboxes.
                    component.value = component.checked
                }
            }
        }
    }

    // Chooses the UI or side effect from the runtime type of the published result, and types not
    // listed here render nothing. The navigation, popup and open-with-page branches first publish
    // an empty resource, which replaces the current state before they act.
    @Composable
    override fun <T> ShowStateSuccess(
        it: T
    ) {
        // The snackbar state is remembered across recompositions so that the price-control branch
        // can show its message through a single host.
        val snackbarHostState = remember { SnackbarHostState() }
        // rememberSaveable keeps the wizard dialog's visibility across configuration changes. It
        // starts true, and once the dialog is dismissed it stays hidden for this composition.
        var dialogVisible by rememberSaveable { mutableStateOf(true) }
        when (it) {
            is TentaclePageViewData -> {
                // Fragment Result API used to pass information back to the previous
                // screen when a new fragment is created and its popped backstack
                requireActivity().supportFragmentManager.setFragmentResult(
                    "TentacleResult",
                    Bundle().apply { putSerializable("tentaclePageData", it as Serializable) }
                )
                // The result is set before popping, and the fragment manager delivers it once the
                // previous screen's listener is started again.
                findNavController().popBackStack()
            }
            is LocationsSectionViewData -> {
                viewModel.setLocations(it.locations)
            }
            is PriceControlSectionViewData -> {
                // Only sections whose sectionType is the price editor type are updated. Each one
                // takes the textBox from the response's priceControl, so the minvalue/maxvalue
                // validators that validatePriceEditorField reads later come from this response. If
                // priceControl is not a FieldsItemSectionViewData, the textBox becomes null.
                tentaclePageViewData.formSectionList.forEach { section ->
                    if (section.sectionType == MinoLioSections.SECTION_FORM_CONTROL_PRICE_EDITOR.type) {
                        val currentField = section as? FieldsItemSectionViewData
                        if (currentField != null) {
                            val newField = it.priceControl as? FieldsItemSectionViewData
                            currentField.textBox = newField?.textBox
                        }

                        val messageViewData =
                            (it.successMessage as? GlobalNotificationSelraNo)
                                ?.globalNotificationMessageViewData

                        // Uses the notification's message, with errorMessage as the default passed
                        // to valueOrDefault.
                        val message =
                            messageViewData?.message.valueOrDefault(messageViewData?.errorMessage)
                        if (message != null && message.isNotNullOrEmpty()) {
                            // Keyed on the message text, so the snackbar launches once per
                            // distinct message and not on every recomposition.
                            LaunchedEffect(message) {
                                snackbarHostState.showSnackbar(message = message)
                            }
                            SnackbarHost(snackbarHostState)
                        }
                    }
                }
            }
            is SellerCreateAdPaymentPageViewData -> {
                // Clears the state before navigating to the payment screen, which receives the
                // page under the "paymentData" key.
                viewModel.publishState(ViewResult.Resource.empty())
                val fragment = SellerCreateAdPaymentComposeFragment()
                val bundle = Bundle().apply { putSerializable("paymentData", it as Serializable) }
                navigateToFragment(
                    fragment,
                    bundle,
                    findNavController().currentDestination!!.id
                )
            }
            is UpgradePackageSectionViewData -> {
                viewModel.publishState(ViewResult.Resource.empty())
                // Wraps the upgrade section as popup content. manageActions then puts it into
                // dialogState and shows the bottom sheet.
                manageActions(
                    PopupSelraNo(
                        content = listOf(it)
                    )
                )
            }
            is SellerManageAdTabsPageViewData -> {
                // Fragment Result API used to pass information back to the previous
                // screen when a new fragment is created and its popped backstack
                requireActivity().supportFragmentManager.setFragmentResult(
                    "TabsResult",
                    Bundle().apply { putSerializable("TabsPageData", it as Serializable) }
                )
                // Pops back after setting "TabsResult", so the previous screen receives the tabs
                // page under "TabsPageData".
                findNavController().popBackStack()
            }
            is CreateAdEditSummaryPageViewData -> {
                // Fragment Result API used to pass information back to the previous
                // screen when a new fragment is created and its popped backstack
                requireActivity().supportFragmentManager.setFragmentResult(
                    "TentacleResult",
                    Bundle().apply { putSerializable("TentaclePageData", it as Serializable) }
                )
                // Uses the key "TentaclePageData" with a capital T, while the TentaclePageViewData
                // branch uses "tentaclePageData". With inclusive false, every destination above
                // createAdEditSummary is popped and createAdEditSummary itself stays.
                findNavController().popBackStack(R.id.createAdEditSummary, false)
            }
            is OpenWithPageSelraNo -> {
                viewModel.publishState(ViewResult.Resource.empty())
                // Shows the loading view while the handler runs. navHostId is null when the
                // fragment has no view yet.
                LoadingViewComponent()
                MinoLioActionHandler.handleAction(
                    it, this,
                    viewModel = viewModel,
                    memberId = context?.getServiceName() ?: "",
                    navHostId = view?.let { view ->
                        Navigation.findNavController(view).currentDestination?.id
                    }
                )
            }
            is SelectVehicleWizardSectionViewData -> {
                if (dialogVisible) {
                    // Both the toolbar back action and a dialog state update set dialogVisible to
                    // false, which removes the dialog on the next recomposition.
                    DialogComponent(
                        dialogComponentVD = ComponentsFactory.createDialog(
                            stylingWidgetId,
                            dialogStylingId,
                            ComponentsFactory.createGenericToolbar(
                                title = it.title
                            ),
                            DialogComponentPropertiesVD(
                                dismissOnBackPress = true
                            )
                        ),
                        onToolbarBackAction = { dialogVisible = false },
                        onDialogStateUpdated = { dialogVisible = false }
                    ) {
                        showSection(it)
                    }
                }
            }
            is List<*> -> {
                (it as? List<OptionViewData>)?.map { option ->
                    MelreTraOptionsComposeComponentVD(
                        display = option.display,
                        value = option.value
                    )
                }?.let { optionsList ->
                    formSelectionChange?.let { action ->
                        action.onContentValueChange?.invoke(optionsList, action.index)
                    }

                }
            }
        }
    }

    @Composable
    override fun ShowControlButtons() {
        // When nextControl is null, no button row is drawn.
        tentaclePageViewData.nextControl?.let { control ->
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.Center
            ) {
                showSection(control)
            }
        }
    }

    @Composable
    override fun ShowPage() {
        val items = tentaclePageViewData.items

        // Takes the phone number from the first VerifyPhoneNumberSectionViewData field of the
        // first FormGroupSectionViewData. Any missing link in the chain gives null.
        val phoneNumber =
            tentaclePageViewData.items?.filterIsInstance<FormGroupSectionViewData>()
                ?.firstOrNull()?.fields?.filterIsInstance<VerifyPhoneNumberSectionViewData>()
                ?.firstOrNull()?.getPhoneNumber()
        // Runs on every composition of ShowPage, so a non-empty number is pushed to the view model
        // each time the page recomposes.
        phoneNumber?.let {
            if (it.isNotNullOrEmpty()) {
                viewModel.setNewPhoneNumber(phoneNumber)
            }
        }


        tentaclePageViewData.topWidget?.let {
            showSection(it)
        }

        // With a region warning and a non-empty list, the warning goes just before the last item.
        // For example, items [A, B, C] render as A, B, warning, C. Without a warning, the comments
        // hint goes first instead.
        if (tentaclePageViewData.regionWarningContextViewData != null &&
            !items.isNullOrEmpty()
        ) {
            val lastItem = items.last()
            items.dropLast(1).forEach { section ->
                showSection(section)
            }
            tentaclePageViewData.regionWarningContextViewData?.warningMsg?.let {
                showSection(it)
            }

            showSection(lastItem)
        } else {
            // Shown only in this branch, so it does not appear when a region warning is placed
            // between the items.
            tentaclePageViewData.commentsHintIconText?.let {
                showSection(it)
            }

            items?.forEach { section ->
                showSection(section)
            }
        }
        // The registration-number alert and the privacy consent always come after the items, in
        // that order.
        tentaclePageViewData.alertRegNumber?.let {

            showSection(it)
        }
        tentaclePageViewData.privacyPolicyConsent?.let {

            showSection(it)
        }
    }

    // Undoes select-list edits made on this screen. Each group gets back the copies saved in
    // onCreate, and each single select gets back its valueAux, which is then cleared.
    override fun onBackAction() {

        viewModel.pageData.formSectionList.forEach {
            when (val component = it.composeComponentVD) {
                is GroupMelreTraComponentVD -> {
                    component.selectLists = melreTraComponents
                }

                is MelreTraComposeComponentVD -> {
                    // If valueAux is null, for example after a second back, the current value is
                    // kept.
                    component.valueAux?.let { value ->
                        component.value = value
                    }
                    component.valueAux = null
                }
            }
        }
    }

    override fun isColumnLayout(): Boolean =
        false

    // The single entry point for actions raised by the sections and controls. `when` checks its
    // branches from top to bottom, so an action that matches an earlier type never reaches the
    // MinoLioSelraNo or else branch.
    override fun manageActions(action: SelraNo?) {
        hideKeyboardFor()
        val data = viewModel.pageData

        // BooleanRef and the map let the private validators, which run one after another, share
        // one validity flag and one set of submit key/value pairs.
        val valid = Ref.BooleanRef()
        val map: HashMap<String, String> = HashMap<String, String>()

        hideKeyboardFor()
        when (action) {
            is PopupSelraNo -> {
                viewModel.publishState(ViewResult.Resource.empty())
                // Sets the sheet content before showing the bottom sheet. show and hide are
                // suspend calls, so they run in the host coroutine scope, and nothing happens if
                // that scope is null.
                dialogState?.value = action.content
                coroutineScope?.launch {
                    bottomSheetState?.show()
                }
            }
            is CloseSelraNo -> {
                coroutineScope?.launch {
                    bottomSheetState?.hide()
                }
            }
            is SubmitSelraNo -> {
                // The price-upgrade submit skips form validation entirely. It closes the sheet and
                // sends the action's parameters.
                if (action.actionType == ACTION_CHANGE_PRICE_UPGRAGE.type) {
                    coroutineScope?.launch {
                        bottomSheetState?.hide()
                    }

                    // Starts from a fresh JSONObject, so no fields from an earlier request remain.
                    // org.json drops a key whose put value is null.
                    viewModel.requestJson = JSONObject()
                    viewModel.requestJson.apply {
                        action.parameters?.let {
                            put("productid", it.productId)
                            put("maxPrice", it.maxPrice)
                            put(
                                "isPricePackageUpgrade",
                                it.isPricePackageUpgrade
                            )
                            put("advertPrice", it.advertPrice)
                            put("valuation", it.valuation)
                            put("selfValuation", it.selfValuation)
                            put("advertid", it.advertid)
                            put("year", it.year)
                            put("categoryid", it.categoryid)
                            put("vehicle", it.vehicle)
                            put("vertical", it.vertical)
                            put("bp", it.bp)
                        }
                    }

                    // Overwrites the view model's price and advertId only with non-empty values,
                    // so an empty parameter keeps the earlier value.
                    action.parameters?.advertPrice?.let {
                        if (it.isNotNullOrEmpty()) {
                            viewModel.price = it
                        }
                    }
                    action.advertId?.let {
                        if (it.isNotNullOrEmpty()) {
                            viewModel.advertId = it
                        }
                    }

                    MinoLioActionHandler.handleAction(
                        action as MinoLioSelraNo, this,
                        viewModel = viewModel,
                        memberId = context?.getServiceName() ?: ""
                    )
                } else {
                    // Cleared first so that only a price-editor submission made during this
                    // validation pass stops the normal submission below.
                    priceEditorSubmitted = false
                    // Fills map with submit keys and parameters, and may submit the price editor
                    // itself. The valid flag it leaves is replaced by the calculation below.
                    validateFormSections(valid, data, map, this)
                    var selectGroupsValid = true
                    // Checks only the first section. If it is a select-list group, every list must
                    // have a non-empty value, and an empty or null list counts as complete. For
                    // example, values ["a", ""] give false.
                    tentaclePageViewData.formSectionList.firstOrNull()?.let { field ->
                        selectGroupsValid = when (field) {
                            is FormControlSelectListGroupSectionViewData -> {
                                // check that the dropdown items are all selected
                                (field.composeComponentVD as? GroupMelreTraComponentVD)?.let { groupMelreTraComponentVD ->
                                    groupMelreTraComponentVD.selectLists
                                        ?.let { melreTraPelvoTia ->
                                            melreTraPelvoTia.isEmpty() || melreTraPelvoTia.none { component ->
                                                !component.value.isNotNullOrEmpty()
                                            }
                                        }
                                }
                            }
                            else -> true
                        } ?: true
                    }
                    // Requires the select group check and every section that is not a select-list
                    // group to be valid. When there are no such sections, the second part is true.
                    // For example, a group plus one invalid text box gives false.
                    valid.element = selectGroupsValid && if (tentaclePageViewData.formSectionList.filter { it !is FormControlSelectListGroupSectionViewData }
                            .isNotEmpty()
                    ) {
                        tentaclePageViewData.formSectionList.filter { it !is FormControlSelectListGroupSectionViewData }
                            .all { it.isValid }
                    } else {
                        true
                    }
                    // Skipped when submitPriceEditor already sent the next-control action during
                    // this pass, so the request is not sent twice.
                    if (valid.element && !priceEditorSubmitted) {
                        // Adds to the existing requestJson without resetting it. Keys written
                        // earlier, such as checkbox values from validateSectionField, are still
                        // there.
                        viewModel.requestJson.apply {
                            action.parameters?.let {
                                put("productid", it.productId)
                                put("maxPrice", it.maxPrice)
                                put(
                                    "isPricePackageUpgrade",
                                    it.isPricePackageUpgrade
                                )
                                put("advertPrice", it.advertPrice)
                                put("valuation", it.valuation)
                                put("selfValuation", it.selfValuation)
                                put("advertid", it.advertid)
                                put("year", it.year)
                                put("categoryid", it.categoryid)
                                put("vehicle", it.vehicle)
                                put("vertical", it.vertical)
                                put("bp", it.bp)
                                put("spec", it.spec)
                                put("region", it.region)
                                put("city", it.city)
                                put("suburb", it.suburb)
                                put("state", it.state)
                                put("postcode", it.postcode)
                                put("state", it.state)
                                put("location", it.location)
                                put("spotid", it.spotid)
                                put(
                                    "feature-availability",
                                    it.featureAvailability
                                )
                                put("accepts-c2c-payments", it.acceptedPayments)
                                put("accepts-others-payments", it.acceptedOtherPayments)
                            }
                        }
                        // The aftermarket features are added only when the CSV from the view model
                        // is non-empty.
                        val checkedValuesCsv = viewModel.getCheckedValuesCsv()
                        if (checkedValuesCsv.isNotEmpty()) {
                            viewModel.requestJson.apply {
                                put("Aftermarket features", checkedValuesCsv)
                            }
                        }

                        // The map is written after the action parameters, so a section's value
                        // replaces a parameter of the same name. For example, "postcode" from
                        // fillPostcodeSection replaces parameters.postcode.
                        for ((key, value) in map) {
                            viewModel.requestJson.apply {
                                put(key, value)
                            }
                        }

                        MinoLioActionHandler.handleAction(
                            action as MinoLioSelraNo, this,
                            viewModel = viewModel,
                            memberId = context?.getServiceName() ?: ""
                        )
                    }
                }
            }
            is FormSelectionChangeActionVD -> {
                action.url?.let { url ->
                    if (url.isNotNullOrEmpty()) {
                        // memberId is written into action.parameters, the same map passed as
                        // params below. The memberId entry therefore stays on the action.
                        val parameters = action.parameters
                        parameters["memberId"] = context?.getServiceName() ?: ""

                        // store the current action to deliver the loaded options to
                        formSelectionChange = action

                        // show the loading view
                        action.onLoading?.invoke()

                        // Requests a list of OptionViewData. The published list comes back to the
                        // List branch of ShowStateSuccess, which passes it to the action stored
                        // above.
                        viewModel.getArrayRequest<Any>(
                            url = url,
                            params = action.parameters,
                            typeToken = object : TypeToken<List<OptionViewData>>() {}.type,
                            auth = context?.getService()?.getToken() ?: "",
                            context = context
                        )
                    }
                }
            }
            is OpenWithPageSelraNo, is SelbeVanSelraNo -> {
                (action as? MinoLioSelraNo)?.let {
                    // An action in this branch that is not a MinoLioSelraNo is ignored.
                    MinoLioActionHandler.handleAction(
                        it, this,
                        viewModel = viewModel,
                        memberId = context?.getServiceName() ?: ""
                    )
                }
            }
            is ShowHMCSelraNo -> {
                MinoLioActionHandler.handleAction(
                    action as MinoLioSelraNo, this,
                    viewModel = viewModel,
                    memberId = context?.getServiceName() ?: ""
                )
                // Finishes the hosting activity right after handing off the action.
                activity?.finish()
            }
            is MinoLioSelraNo -> {
                // Starts phone verification. The current activity's class is launched again with
                // the flow, path and phone extras, and activityLauncher handles the returned url.
                if (action.actionType == ACTION_SHOW_USER_VERIFICATION_PAGE.type) {
                    val phoneNumber = tentaclePageViewData.items
                        ?.filterIsInstance<FormGroupSectionViewData>()
                        ?.firstOrNull()
                        ?.fields
                        ?.filterIsInstance<VerifyPhoneNumberSectionViewData>()
                        ?.firstOrNull()
                        ?.getPhoneNumber()
                    // The number can be null here. Unlike ShowPage, this branch does not check for
                    // empty before storing it.
                    viewModel.setNewPhoneNumber(phoneNumber)

                    // If the context, service or current activity is missing, nothing is launched.
                    context?.let { context ->
                        context.getService()?.let { service ->
                            service.getCurrentActivity()?.let { currentActivity ->
                                val intent = Intent(
                                    context,
                                    currentActivity::class.java
                                )

                                val bundle = Bundle()
                                bundle.putInt(
                                    "phoneNumberFlow",
                                    0
                                )
                                // A null apiUrl or phone number is sent as an empty string.
                                bundle.putString("path", action.apiUrl ?: "")
                                bundle.putString("phone", phoneNumber ?: "")
                                intent.putExtras(bundle)

                                activityLauncher.launch(intent)
                            }
                        }
                    }
                } else {
                    // Other MinoLio actions are handled only when they carry a url or an apiUrl.
                    if (action.url.isNotNullOrEmpty() || action.apiUrl.isNotNullOrEmpty()) {
                        MinoLioActionHandler.handleAction(
                            action, this,
                            viewModel = viewModel,
                            memberId = context?.getServiceName() ?: ""
                        )
                    }
                }
            }
            else -> {
                if (action != null) {
                    // The only non-null type handled here is the weblink type. Other non-null
                    // actions do nothing.
                    if (action.actionType == ACTION_WEBLINK.type) {
                        if (action.url.isNotNullOrEmpty()) {
                            action.url?.let { url ->
                                // variable to check whether the token should be added as a parameter for the website
                                val authenticate = action.shouldAuthenticate.orFalse()
                                val signedIn = context?.getService()?.isSignedIn().orFalse()

                                // The token is requested only when the action asks for
                                // authentication and the user is signed in. Otherwise the plain
                                // URL is opened.
                                if (authenticate && signedIn) {
                                    // On success, a null URL with token falls back to the plain
                                    // URL. On error, showUrlError also opens the plain URL.
                                    context?.getService()?.getURLTokenWithCallback(
                                        service = BaseConfigHolder.getTenantConfig().tenant,
                                        url = url,
                                        onSuccess = { urlWithToken ->
                                            openUrl(this, urlWithToken ?: url)
                                        },
                                        onError = { exception ->
                                            showUrlError(this, url, exception)
                                        }
                                    )
                                } else {
                                    context?.let { context ->
                                        context.openUrlWithDefaults(url)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // action is null here, so the Crashlytics key records the text "null".
                    CrashlyticsHelper.setKey(CrashlyticsKeys.CASE_NOT_SUPPORTED, action.toString())
                }
            }
        }
    }

    // Opens the URL only while the fragment has a context.
    private fun openUrl(fragment: FormControlComposeFragment, url: String) {
        fragment.context?.let {
            it.openUrlWithDefaults(url)
        }
    }

    // Opens the original URL without a token. The exception is not used.
    private fun showUrlError(
        fragment: FormControlComposeFragment,
        url: String,
        exception: Exception
    ) {
        fragment.context?.let {
            it.openUrlWithDefaults(url)
        }
    }

    // Walks formSectionList in order. Each component first runs its onValidateField hook, then the
    // section's isValid decides the branch. Valid sections get type-specific handling and add
    // their submit key and parameters to map. Invalid sections set valid to false and go to
    // validateSectionField. Price-editor sections can submit the form from inside this loop.
    private fun validateFormSections(
        valid: Ref.BooleanRef,
        data: TentaclePageViewData,
        map: HashMap<String, String>,
        fragment: FormControlComposeFragment
    ) {
        // Starts as true. Later sections can set it back to true after an earlier one set it to
        // false, because fillPostcodeSection and the checkbox path in validateSectionField assign
        // true.
        valid.element = true

        for (formSection in data.formSectionList) {
            // Runs before isValid is read, so the component's own validation takes effect first.
            formSection.composeComponentVD?.onValidateField?.invoke()
            // A postcode section with a non-empty postcode counts as valid, whatever the component
            // reported.
            if (formSection is PostCodeSectionViewData) {
                if (!formSection.postcode.isNullOrEmpty()) {
                    formSection.isValid = true
                }
            }
            if (formSection.isValid) {
                if (formSection is FormControlSelectListGroupSectionViewData) {
                    // A select-list group is valid only when its combined value is non-empty.
                    formSection.isValid = !formSection.value.isNullOrEmpty()
                } else if (formSection is UiYesNoSwitchControlSectionViewData) {
                    val component = formSection.composeComponentVD as? SwitchControlComponentVD
                    if (component?.checked == true) {
                        // Only the content shown for the current switch position is validated:
                        // trueContent when checked, falseContent otherwise, which includes a
                        // missing component.
                        validateSectionList(valid, map, component.trueContent)
                    } else {
                        validateSectionList(valid, map, component?.falseContent)
                    }
                } else if (formSection is FormControlTextBoxSectionViewData) {
                    // A read-only text box is always treated as valid.
                    if (formSection.nonEditable == true) {
                        formSection.isValid = true
                    }
                } else if (formSection is PostCodeSectionViewData) {
                    // Add selected postcode into submission map
                    fillPostcodeSection(
                        fragment,
                        map,
                        valid,
                        formSection
                    )
                } else if (formSection is FieldsItemSectionViewData) {
                    // May show the price-updated page or submit the form right away, depending on
                    // the entered price and its limits.
                    validatePriceEditorField(fragment, valid, map, formSection)
                }
                // Runs after the type-specific step, so a postcode section writes the postcode
                // that fillPostcodeSection just put into its value. A null value is stored as an
                // empty string.
                formSection.submitKey?.let { submitKey ->
                    map[submitKey] = formSection.value ?: ""
                }
                // Extra parameters are merged in section order, and a later section replaces
                // earlier keys of the same name.
                formSection.parameters?.let {
                    for ((key, value) in it) {
                        map[key] = value
                    }
                }
            } else {
                valid.element = false
                // May turn the section valid, for example a read-only text box or a checked image
                // checkbox. valid stays false unless the checkbox path sets it.
                validateSectionField(
                    fragment,
                    valid,
                    map,
                    formSection
                )
            }
        } // for
    }

    // Submits the price editor during validation. It repeats the select-group check from
    // manageActions and requires every other section to be valid, except price-editor sections
    // that are still invalid. When that holds, it replaces the request with map plus the price,
    // sets priceEditorSubmitted and handles the next control's action.
    private fun submitPriceEditor(
        valid: Ref.BooleanRef,
        fragment: FormControlComposeFragment,
        map: HashMap<String, String>,
        formSection: FieldsItemSectionViewData
    ) {
        valid.element =
            fragment.tentaclePageViewData.formSectionList.firstOrNull()?.let { field ->
                when (field) {
                    is FormControlSelectListGroupSectionViewData -> {
                        // check that the dropdown items are all selected
                        (field.composeComponentVD as? GroupMelreTraComponentVD)?.let { groupMelreTraComponentVD ->
                            groupMelreTraComponentVD.selectLists?.let { selectedData ->
                                selectedData.isEmpty() || selectedData.none { component ->
                                    !component.value.isNotNullOrEmpty()
                                }
                            }
                        }
                    }
                    else -> true
                }
            } ?: true
        // A price-editor section that is still invalid is filtered out rather than failing the
        // check. For example, sections [invalid price editor, valid text box] give true, and no
        // remaining sections also give true.
        valid.element = valid.element &&
                fragment.tentaclePageViewData.formSectionList
                    .filter {
                        // Exclude an invalid price editor section.
                        it.sectionType != MinoLioSections
                            .SECTION_FORM_CONTROL_PRICE_EDITOR.type || it.isValid
                    }.filter { it !is FormControlSelectListGroupSectionViewData }
                    .let { formSectionList ->
                        if (formSectionList.isNotEmpty()) {
                            formSectionList.all { it.isValid }
                        } else {
                            true
                        }
                    }

        if (valid.element) {
            // Replace the request json with the values from map collected in validateFormSections and the price
            viewModel.requestJson = JSONObject().apply {
                // This runs inside the validateFormSections loop. map therefore holds only entries
                // from sections before this one in formSectionList, because this section's own
                // submit key is added after the call returns.
                for ((key, value) in map) {
                    put(key, value)
                }
                // The price is sent as the section's raw text value under "price".
                put("price", formSection.value)
            }

            // Actions returned by current NextControlViewData
            val action = fragment.tentaclePageViewData.nextControl?.action
            // Tells manageActions not to send its own request after validateFormSections returns.
            fragment.priceEditorSubmitted = true

            // The action can be null when the page has no next control.
            MinoLioActionHandler.handleAction(
                action, fragment,
                viewModel = fragment.viewModel,
                memberId = fragment.context?.getServiceName() ?: ""
            )
        }
    }

    // Handles a price-editor value that has text and parses as an integer at or above minvalue.
    // Above maxvalue it opens the price-updated page; otherwise it submits. Example with min 500
    // and max 100000: "150000" shows the price-updated page, "20000" submits, and "300" or "12.5"
    // does nothing.
    private fun validatePriceEditorField(
        fragment: FormControlComposeFragment,
        valid: Ref.BooleanRef,
        map: HashMap<String, String>,
        formSection: FieldsItemSectionViewData
    ) {
        // A read-only price box is marked valid before the checks below.
        if (formSection.textBox?.nonEditable == true) {
            formSection.isValid = true
        }
        // form control price editor
        if (formSection.sectionType == MinoLioSections.SECTION_FORM_CONTROL_PRICE_EDITOR.type
            && formSection.value.hasText()
        ) {
            // toIntOrNull gives null for decimals, blank text or out-of-range numbers, and a null
            // value stops all processing.
            val currentPriceValue = formSection.value?.toIntOrNull()
            val maxValue =
                formSection.textBox?.validators?.firstOrNull { it?.key.equals("maxvalue", true) }
                    ?.numericValue
            val minValue =
                formSection.textBox?.validators?.firstOrNull { it?.key.equals("minvalue", true) }
                    ?.numericValue
            if (currentPriceValue != null && (minValue == null || currentPriceValue >= minValue)
            ) {
                if (maxValue != null && currentPriceValue > maxValue) {
                    showPriceUpdated(fragment, formSection)
                } else {
                    submitPriceEditor(valid, fragment, map, formSection)
                }
            }
        }
    }

    // Gives invalid sections a second chance. Some types are forced valid, the price editor is
    // processed anyway, and checkbox lists are valid when an image checkbox is checked. Returns
    // early for types that need nothing more.
    private fun validateSectionField(
        fragment: FormControlComposeFragment,
        valid: Ref.BooleanRef,
        map: HashMap<String, String>,
        formSection: SectionViewData
    ) {
        if (formSection is FormControlTextBoxSectionViewData) {
            if (formSection.nonEditable == true) {
                formSection.isValid = true
                return
            }
        } else if (formSection is UiYesNoSwitchControlSectionViewData) {
            // The whole condition reduces to !formSection.isValid. This method is reached only for
            // invalid sections, so the switch is marked valid here.
            if ((formSection.validators.isNullOrEmpty() && !formSection.isValid)
                || !formSection.isValid
            ) {
                formSection.isValid = true
                return
            }
        } else if (formSection is FieldsItemSectionViewData) {
            if (formSection.textBox?.nonEditable == true) {
                formSection.isValid = true
            }
            // form control price editor
            if (formSection.sectionType == MinoLioSections.SECTION_FORM_CONTROL_PRICE_EDITOR.type
                && formSection.value.hasText()
            ) {
                // A price editor with text is processed even though it was reported invalid.
                // submitPriceEditor then leaves it out of its all-valid check while it stays
                // invalid.
                validatePriceEditorField(fragment, valid, map, formSection)
                return
            }
        } else if (formSection is FormControlSelectListGroupSectionViewData) {
            formSection.isValid = !formSection.value.isNullOrEmpty()
            return
        } else if (formSection is CheckboxListSectionViewData) {
            // The last checkbox receives the list's non-null validators, so its own validation
            // reports errors for the whole list.
            formSection.checkboxes?.lastOrNull()?.let { checkBoxSectionViewData ->
                (checkBoxSectionViewData.composeComponentVD as? CheckBoxComponentVD)?.validators =
                    formSection.validators?.filterNotNull()
            }
            val component = formSection.composeComponentVD as? FormGroupComponentVD
            (component?.items?.filterIsInstance<UiImgCheckboxSectionViewData>()?.any {
                // Counts an image checkbox as checked only when isSelected is true and its value
                // is the text "true".
                it.isSelected == true && it.value == "true"
            } == true).let { selected ->
                if (selected) {
                    formSection.isValid = true
                    // Sets the shared flag back to true, even if an earlier section had set it to
                    // false.
                    valid.element = true
                    // Every image checkbox with a submit key is written directly into requestJson
                    // as a boolean. These writes bypass map, so they survive manageActions, which
                    // adds to the existing object. They do not survive submitPriceEditor, which
                    // replaces it.
                    component?.items?.filterIsInstance<UiImgCheckboxSectionViewData>()
                        ?.forEach {
                            if (it.composeComponentVD is CheckBoxComponentVD) {
                                it.submitKey?.let { submitKey ->
                                    fragment.viewModel.requestJson.put(submitKey, it.isSelected)
                                }
                            }
                        }
                } else {
                    // Nothing is checked, so each checkbox and then the last one run validation
                    // again. The last checkbox's hook runs twice.
                    formSection.checkboxes?.filterIsInstance<UiImgCheckboxSectionViewData>()
                        ?.forEach {
                            it.composeComponentVD?.onValidateField?.invoke()
                        }
                    formSection.checkboxes?.lastOrNull()?.let { checkboxSectionViewData ->
                        checkboxSectionViewData.composeComponentVD?.onValidateField?.invoke()
                    }
                }
            }
        }
    }

    // Takes the first location marked selected in viewModel.locations, which the Locations branch
    // of ShowStateSuccess fills. When none is selected, nothing changes.
    private fun fillPostcodeSection(
        fragment: FormControlComposeFragment,
        map: HashMap<String, String>,
        valid: Ref.BooleanRef,
        formSection: PostCodeSectionViewData
    ) {
        val locationViewData =
            fragment.viewModel.locations.value?.filter { it.selected }
        if (locationViewData.hasItems()) {
            val firstAddress = locationViewData?.firstOrNull()
            // The section's submit key and the fixed "postcode" key both get the postcode. A null
            // field becomes the text "null" through toString().
            formSection.submitKey?.let { submitKey ->
                map[submitKey] = firstAddress?.postcode.toString()
            }
            map["suburb"] = firstAddress?.suburb.toString()
            map["state"] = firstAddress?.state.toString()
            map["postcode"] = firstAddress?.postcode.toString()
            formSection.value = firstAddress?.postcode.toString()
            // Makes the overall result valid again even when earlier sections were invalid.
            valid.element = true
        }
    }

    // Validates the sections inside a yes/no switch. Each valid ComposeFormSectionVD adds its
    // submit key to map, and any other section sets valid to false during the loop.
    private fun validateSectionList(
        valid: Ref.BooleanRef,
        map: HashMap<String, String>,
        sectionList: List<SectionViewData>?
    ) {
        sectionList?.forEach { ms ->
            ms.composeComponentVD?.onValidateField?.invoke()
            if (ms is ComposeFormSectionVD) {
                if (ms.isValid) {
                    valid.element = valid.element
                    ms.submitKey?.let { submitKey ->
                        map[submitKey] = ms.value ?: ""
                    }
                } else {
                    valid.element = false
                }
            } else {
                valid.element = false
            }
        }
        // The final value comes only from this list: true when every entry is a valid
        // ComposeFormSectionVD, which includes an empty list. A null list leaves valid unchanged.
        sectionList?.let { list ->
            valid.element = list.all { it is ComposeFormSectionVD && it.isValid }
        }
    }

    private fun showPriceUpdated(
        fragment: FormControlComposeFragment,
        formSection: FieldsItemSectionViewData
    ) {
        // Builds a relative API path from the advertId and the entered price. For example,
        // advertId 42 and value "150000" give
        // "seller/api/v1/listings/42/price-updated?price=150000".
        val priceUpdated = "seller/api/v1/listings/" +
                formSection.advertId + "/price-updated?price=" +
                "${formSection.value}"

        // Save current advertId to the view model.
        fragment.viewModel.advertId = formSection.advertId

        // Goes back through manageActions, where the OpenWithPageSelraNo branch passes it to
        // MinoLioActionHandler as a GET request.
        fragment.manageActions(
            OpenWithPageSelraNo(
                actionType = ACTION_OPEN_WITH_PAGE.type,
                apiUrl = priceUpdated,
                method = "GET"
            )
        )
    }

    companion object
}
