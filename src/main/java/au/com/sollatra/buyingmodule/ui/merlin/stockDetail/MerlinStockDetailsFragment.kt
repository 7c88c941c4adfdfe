/*
 * Shows one stock item's details as a Compose screen and routes every action the screen raises.
 * MainScreen triggers a single fetch, then renders a loader, an error view or the detail layout
 * from the view model's result flow. Actions from the bars, the list, the partials sheet, prompts
 * and pushed events all go through handleAction. handleAction picks a branch from the action's
 * type and key, and can open the sheet, a prompt, the gallery, a form post, the dialer, SMS, the
 * odometer dialog or the generic navigation. onCreate must copy the arguments into the view model
 * before the first composition, because the first fetch reads them.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.basemodule.BaseModule
import au.com.sollatra.basemodule.baseBottomNavigation.NavigateToEnum
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.basemodule.common.viewdata.action.showAddOdometer.ShowAddOdometerActionVD
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.common.viewdata.action.valuation.CloseAndShowDetailActionVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent as LoadingView
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.util.getSerializableFromIntent
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.featuretoggle.BuyingFeatureToggle
import au.com.sollatra.buyingmodule.navigationmanager.parseAction
import au.com.sollatra.buyingmodule.ui.merlin.MerlinPrompt
import au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryActivity
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel.MerlinStockDetailsViewModel
import au.com.sollatra.buyingmodule.ui.tradein.TradeInValuationDialogFragment
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.retailbasemodule.common.viewdata.action.lorriTec.VoiceCallSelraNo
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import permissionrules.PlacingCallPermissions
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import com.sollatra.torq_android_shared.widget.form.FormSubmitter
import resources.R
import app.resources2.getSession
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showSafely
import errorview.ErrorViewComponent
import mimeLix.ApiErrorView
import appevents.AppEventBus
import appevents.AppEvent
import events.StockDetailEvents
import text.decodeHtml
import app.extensions.hideKeyboard
import kotlinx.coroutines.launch
import app.detail.action.SaveCarDetailCallbackHolder
import partials.PartialsSheet
import app.ui.bottomsheet.BottomSheetViewModel
import permissions.PermissionsHelper
import app.sectionview4.SectionViewActionsHolder
import app.result.ViewResult
import app.compose.getColor as themeColor
import sms.smsBody
import sms.smsNumber
import sms.urlDecode
import utils.showAddOdometerDialog
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class MerlinStockDetailsFragment : Hilt_MerlinStockDetailsFragment(), SectionViewActionsHolder {
    /**
     * Holds the stock id, gallery index, fetch flag and the flows this screen collects. Because it
     * comes from viewModels(), it outlives configuration changes, and so does isDataRequested.
     */
    override val viewModel: MerlinStockDetailsViewModel by viewModels()
    /**
     * Holds the partials sheet's state. getPartialsViewModel hands it out, PartialsSheet draws
     * from it, and handleAction compares form ids with its partialId.
     */
    private val secondaryViewModel: BottomSheetViewModel by viewModels()
    override fun getPartialsViewModel(): BottomSheetViewModel = secondaryViewModel
    /**
     * Remembers the last refreshState value that caused a fetch. Only a change triggers a refetch.
     * Starting from false, the values true, true, false fetch, skip, then fetch.
     */
    private var lastBackState: Boolean? = false

    /**
     * Injected by Hilt and used to check and request the call permissions in
     * requestCallPermissions.
     */
    @Inject
    lateinit var permissionsHelper: PermissionsHelper
    /**
     * Assigned only in showTradeInValuation. It is dismissed when a CloseAndShowDetailActionVD
     * click arrives.
     */
    private lateinit var mDialogValuation: TradeInValuationDialogFragment

    /**
     * Registered as a field initializer so it exists before the fragment starts. It forwards
     * results to permissionsHelper only once injection has set the helper.
     */
    private val permissionsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { results ->
            if (::permissionsHelper.isInitialized) { // check if the var is initialized or not
                permissionsHelper.handleActivityResult(results)
            }
        }

    /**
     * Composes the whole screen from the current fetch result. Each new value from detailFlow
     * recomposes this function.
     */
    @Composable
    override fun MainScreen() {
        super.MainScreen()

        val stockDataState by viewModel.detailFlow.collectAsState()
        // The flag keeps recompositions from starting a new fetch each time. It is set right after
        // the first request.
        if (!viewModel.isDataRequested) {
            viewModel.fetchStockDetails()
            viewModel.isDataRequested = true
        }

        // A Success with null data draws nothing. Any state not listed here also draws nothing.
        when (val state = stockDataState) {
            is ViewResult.Success -> {
                state.data?.let { stockData ->
                    val partialId = secondaryViewModel.partialStateFlow.value?.partialId
                    if (partialId != null) {
                        secondaryViewModel.updateListing(stockData, partialId)
                        val partialViewData = secondaryViewModel.partialStateFlow.value
                        if (partialViewData != null) {
                            ActionsHeader { primaryAction ->
                                handleAction(action = primaryAction, data = stockData)
                            }
                        }
                    }

                    // The header actions above run through handleAction without callbacks, so
                    // their modal, snackbar and launcher steps do nothing.
                    StockDetailScreen(data = stockData)

                    // The key is Unit, so the listing listener hears onListingLoaded once each
                    // time this branch enters composition, not on every recomposition.
                    LaunchedEffect(Unit) {
                        getListingListener()?.onListingLoaded()
                    }
                }
            }

            is ViewResult.Start -> {
                LoadingView()
            }

            is ViewResult.Error -> {
                // An error result without view data still shows the error view, using a default
                // APIErrorViewData.
                StockDetailMerlinError(data = state.errorViewData ?: APIErrorViewData())
            }

            else -> {}
        }
    }

    @Composable
    private fun StockDetailMerlinError(data: APIErrorViewData) {
        // A server error leaves the screen through the activity's back handling. A network error
        // retries the fetch while this view stays shown.
        ErrorViewComponent(
            errorViewData = data,
            apiErrorView =
                object : ApiErrorView {
                    override fun showServerError(
                        apiErrorViewData: APIErrorViewData?,
                    ) {
                        activity?.onBackPressed()
                    }

                    override fun showNetworkError(
                        apiErrorViewData: APIErrorViewData?,
                    ) {
                        viewModel.fetchStockDetails()
                    }
                },
        )
    }

    /**
     * Runs an action picked from a prompt. A null mapping result is ignored, and the action runs
     * without the modal, snackbar or launcher callbacks.
     */
    private fun performAction(
        action: TQSelraNo?,
        data: MerlinDataListViewData?,
    ) {
        action?.let {
            handleAction(action = it, data = data)
        }
    }

    /**
     * Central dispatcher for every action. The callbacks are optional: callers such as the
     * pendingAction observer pass none, so steps that open sheets, launch activities or show
     * snackbars quietly do nothing for them.
     */
    private fun handleAction(
        action: TQSelraNo,
        data: MerlinDataListViewData? = null,
        onShowModal: ((Boolean, String?, String?) -> Unit)? = null,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null,
        onShowSnackbar: ((Int) -> Unit)? = null,
    ) {
        val dataActionVD: TQDataSelraNo? = action.data
        // A partials key on the data wins over the auth content partial id. When either is set,
        // the only effect is opening the sheet with it, and the type branches below are skipped.
        val notes = action.data?.partialsKey ?: action.auth?.contentPartialId
        // executeAction runs for every action before anything else. A null result ends the method,
        // even when notes would have opened the sheet.
        val selraNo = viewModel.executeAction(action) ?: return
        val dataSelraNo = action.data

        if (notes != null) {
            onShowModal?.invoke(
                true,
                notes,
                action.data?.title,
            )
        } else {
            // Submitting or dismissing actions close the modal
            if (dataSelraNo?.dismissCurrentModal == true ||
                action.type == KeyActionType.DISMISS_MODAL.id ||
                action.key == KeyActionType.DISMISS_MODAL.id
            ) {
                // The sheet closes before the type dispatch, so a dismissing action still reaches
                // its own branch below.
                onShowModal?.invoke(false, null, null)
            }
            // A prompt needs both the SCREEN_ACTION type and the SHOW_PROMPT key. Either one alone
            // falls through to the when below.
            if (action.type == KeyActionType.SCREEN_ACTION.id &&
                action.key == KeyActionType.SHOW_PROMPT.id
            ) {
                // Missing title or description become empty text. Each chosen option is mapped
                // back to an action and run with the same data.
                viewModel.showPrompt(
                    MerlinPrompt(
                        heading = action.data?.title.orEmpty(),
                        subText = action.data?.description.orEmpty(),
                        options = action.data?.options,
                        onAction = { option ->
                            //Find the related action
                            val findAction = viewModel.getActionMapper().map(option)
                            //Perform the action
                            performAction(
                                action = findAction,
                                data = data,
                            )
                        },
                    ),
                )
            } else {
                // The first matching branch wins. A collection is caught by its type before the
                // gallery check, which reads the mapped selraNo's actionType rather than the raw
                // action's type.
                when {
                    action.type == KeyActionType.ACTION_COLLECTION.id -> {
                        processActionCollection(
                            currentAction = action,
                            data = data,
                            onShowModal = onShowModal,
                            launcher = launcher,
                            onShowSnackbar = onShowSnackbar,
                        )
                    }

                    selraNo.actionType == KeyActionType.OPEN_FULLSCREEN_GALLERY.id -> {
                        // The gallery is given the stock, item and guid. The result returns to
                        // StockDetailScreen's launcher as ResultGalleryActivity, and nothing
                        // launches when the launcher is null.
                        val intentToGallery = Intent(requireContext(), MerlinGalleryActivity::class.java)
                        intentToGallery.putExtra("StockId", viewModel.stockId)
                        intentToGallery.putExtra("itemId", dataActionVD?.itemId)
                        intentToGallery.putExtra("guid", dataActionVD?.guid)
                        launcher?.launch(intentToGallery)
                    }

                    action.type == KeyActionType.FORM_SUBMIT.id -> {
                        // getPostcode() answers the Merlin details' address, the base of this screen's calls.
                        val baseUrl =
                            requireContext().getSession()?.getPostcode()
                                .orEmpty()
                        val actionClick = data?.formManagers.orEmpty()

                        FormSubmitter.submitForm(
                            baseUrl = baseUrl,
                            action = action,
                            managerList = actionClick,
                            onFinish = { success, resultList, formId, url ->
                                if (success) {
                                    // Posts the validated form. A modal loader is requested when
                                    // the form is the sheet that is open, or is one of the two
                                    // enquiry-call forms named here.
                                    val actionFormId = action.data?.formId
                                    val isCurrentPartial =
                                        secondaryViewModel.partialStateFlow.value?.partialId == action.data?.formId
                                    viewModel.sendPost(
                                        url = url,
                                        id = actionFormId ?: "",
                                        validations = resultList,
                                        formPostBack = formId,
                                        showModalLoading =
                                            isCurrentPartial ||
                                                actionFormId == "unlock-seller-number-form:enquiry-call" ||
                                                actionFormId == "verify-code-form:enquiry-call",
                                        actionCallbackSaveCarDetail = SaveCarDetailCallbackHolder.getSaveCarDetailCallback(),
                                        presentation = action.data?.presentation,
                                    )
                                } else {
                                    // On a failed submit the same data is published again with a
                                    // fresh random id, so the copy differs from the current value.
                                    data?.let {
                                        viewModel.publishViewData(
                                            it.copy(id = UUID.randomUUID().toString()),
                                        )
                                    }
                                }
                            },
                        )
                    }

                    action.type == KeyActionType.CALL.id ||
                        action.key == KeyActionType.CALL.id -> {
                        // ACTION_DIAL only opens the dialer with the number filled in. targetUrl
                        // is preferred over url here. Any exception thrown while building or
                        // starting the intent shows call_error, and nothing happens when there is
                        // no context.
                        try {
                            val callIntent = Intent(Intent.ACTION_DIAL)
                            callIntent.data =
                                Uri.parse(
                                    dataActionVD?.targetUrl ?: dataActionVD?.url,
                                )
                            context?.startActivity(callIntent)
                        } catch (exception: Exception) {
                            onShowSnackbar?.invoke(R.string.call_error)
                        }
                    }

                    // Unlike the call branch, url is preferred over targetUrl here. Having neither
                    // shows sms_error.
                    action.type == KeyActionType.SMS.id ||
                        action.key == KeyActionType.SMS.id -> {
                        (action.data?.url ?: action.data?.targetUrl)?.let {
                            try {
                                val smsIntent =
                                    Intent(Intent.ACTION_SENDTO).apply {
                                        // The number goes into an smsto: URI. The body is
                                        // URL-decoded before HTML entities are decoded.
                                        this.data = Uri.parse("smsto:" + it.smsNumber())
                                        putExtra(
                                            "sms_body",
                                            it.smsBody().urlDecode().decodeHtml(),
                                        )
                                    }
                                startActivity(smsIntent)
                                // This makes the success path yield Unit rather than null, so the
                                // elvis error below fires only when no URL exists, not after a
                                // successful start.
                                Unit
                            } catch (exception: Exception) {
                                onShowSnackbar?.invoke(R.string.sms_error)
                            }
                        } ?: onShowSnackbar?.invoke(R.string.sms_error)
                    }

                    // The action's id is passed as the registration number. Without an id or a
                    // context, no dialog opens.
                    selraNo is ShowAddOdometerActionVD -> {
                        selraNo.id?.let { registrationNumber ->
                            context?.let {
                                val stockNumber = viewModel.stockId
                                showAddOdometerDialog(
                                    context = it,
                                    stockId = stockNumber,
                                    onSubmitOdometer = { odometer ->
                                        viewModel.updateOdometer(registrationNumber, odometer)
                                    },
                                    inflator = layoutInflater,
                                )
                            }
                        }
                    }

                    // Navigation waits for the permission flow's OK callback. If the fragment is
                    // not added, the call action never runs.
                    selraNo is VoiceCallSelraNo -> {
                        requestCallPermissions {
                            navigateToAction(
                                selraNo,
                                launcher,
                            )
                        }
                    }

                    else -> {
                        // Every other mapped action goes through the shared parseAction
                        // navigation.
                        navigateToAction(
                            selraNo,
                            launcher,
                        )
                    }
                }
            }
        }
    }

    /**
     * Expands a collection action. Only the "parallel" execution runs anything: each child gets
     * its own lifecycleScope coroutine with the same callbacks. Any other value, or a null one
     * through orEmpty, runs none. Nested collections recurse through handleAction.
     */
    private fun processActionCollection(
        currentAction: TQSelraNo,
        data: MerlinDataListViewData?,
        onShowModal: ((Boolean, String?, String?) -> Unit)?,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
        onShowSnackbar: ((Int) -> Unit)?,
    ) {
        when (currentAction.execution.orEmpty()) {
            "parallel" -> {
                currentAction.actions?.forEach {
                    lifecycleScope.launch {
                        handleAction(
                            action = it,
                            data = data,
                            onShowModal = onShowModal,
                            launcher = launcher,
                            onShowSnackbar = onShowSnackbar,
                        )
                    }
                }
            }
        }
    }

    /**
     * Lets parseAction open a dialog, fragment or launcher target. Dialogs are shown with
     * showSafely on the parent fragment manager.
     */
    private fun navigateToAction(
        selraNo: SelraNo,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
    ) {
        selraNo.parseAction(
            fragmentManager = { dialog ->
                dialog.let {
                    it.showSafely(parentFragmentManager)
                }
            },
            fragment = this,
            launcher = launcher,
        )
    }

    /**
     * Lays out the loaded detail and owns the per-screen state that every action callback shares:
     * sheet visibility, snackbar host, coroutine scope and activity launcher.
     */
    @Composable
    fun StockDetailScreen(data: MerlinDataListViewData) {
        val actions by viewModel.actionListFlow.collectAsState()
        val isLoading by viewModel.loadingFlow.collectAsState()
        // The MutableState itself is handed to the bar, content and sheet components, so all of
        // them read and write the same visibility. showModal is a delegate over that state.
        val showModalState = remember { mutableStateOf(false) }
        var showModal by showModalState

        val snackbarHostState = remember { SnackbarHostState() }

        val coroutineScope = rememberCoroutineScope()
        // A fixed-size loader appears while the view model reports a modal loading step, such as a
        // form post.
        if (isLoading) {
            LoadingView(LoaderBackgroundConfig.FIXED_SIZE)
        }

        // Only RESULT_OK with data is inspected. An HMC result opens the trade-in valuation, and a
        // gallery result stores the returned position and reapplies the detail. Whatever the
        // result type, the auth-refresh extra also triggers a refetch. A cancel closes the sheet,
        // and other codes are ignored.
        val launcher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                val intent = activityResult.data
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        if (intent != null) {
                            when (intent.getStringExtra("ActivityResultType")) {
                                "ResultHmcType" -> {
                                    val hmcResult =
                                        intent.getSerializableFromIntent("HMC_RESULT", BaseResultAction::class.java)
                                    showTradeInValuation(hmcResult)
                                }

                                "ResultGalleryActivity" -> {
                                    // Falls back to position 0 when the gallery returns no
                                    // position.
                                    viewModel.galleryIndex = intent.getIntExtra("position", 0)
                                    viewModel.applyStockDetail(data, true)
                                }
                            }
                            if (intent.getBooleanExtra("isRefreshDueAuthEvent", false)) {
                                onMitigationCompleted()
                            }
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        showModal = false
                    }
                }
            }

        // Binds this composition's data, launcher, sheet state, scope and snackbar host, so
        // callers only supply the action.
        fun handleActionsSimple(action: TQSelraNo) =
            dispatchActionCallback(data, launcher, showModalState, coroutineScope, snackbarHostState, action)

        // The effect is keyed on Unit, so the first non-null list is run once. Later emissions
        // while this screen stays composed are not replayed.
        actions?.let { actionList ->
            LaunchedEffect(Unit) {
                actionList.forEach { handleActionsSimple(it) }
            }
        }
        // The nav bar, bottom bar and content get the same data, this fragment and the shared
        // state. Zero content insets keep the Scaffold from adding system-bar padding to
        // paddingValues.
        Scaffold(
            topBar = {
                StockDetailNavBarContent(data, this, data, launcher, coroutineScope, showModalState, snackbarHostState).composeNavBar()
            },
            bottomBar = {
                NavigationBarContent(data, this, data, launcher, coroutineScope, showModalState, snackbarHostState)
            },
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState)
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { paddingValues ->
            StockDetailScreenContent(data, this, data, launcher, coroutineScope, showModalState, snackbarHostState)
                .composeScreen(paddingValues)
        }
        // Visibility follows showModal. The sheet can close itself through onUpdateShowState, and
        // its actions use the same dispatch as the rest of the screen.
        PartialsSheet(
            viewModel = secondaryViewModel,
            visible = showModal,
            onUpdateShowState = { flag -> showModal = flag },
            onAction = { action -> handleActionsSimple(action) },
            backgroundColor = ColorUtils.tqBrand.themeColor(),
        )
    }

    /** Runs an action of the screen's bars, list or sheet; showModal is the sheet's visibility. */
    fun dispatchActionCallback(
        data: MerlinDataListViewData,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        showModal: MutableState<Boolean>,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        action: TQSelraNo,
    ) {
        // The sheet opens only if setModalTitle and then openModal both return true. The && skips
        // openModal when the title fails. For example, (true, "x", null) with both true shows the
        // sheet, while (false, null, null) hides it.
        handleAction(
            action = action,
            data = data,
            onShowModal = { createContact, notes, contactReason ->
                showModal.value =
                    if (createContact && notes != null) {
                        secondaryViewModel.setModalTitle(data, notes, contactReason) && secondaryViewModel.openModal(data, notes)
                    } else {
                        false
                    }
            },
            launcher = launcher,
            onShowSnackbar = { messageRes ->
                scope.launch {
                    // The snackbar is shown in a coroutine of the composition's scope, so the
                    // message string resource is resolved and shown without blocking the caller.
                    showStockDetailSnackbar(snackbarHostState, this@MerlinStockDetailsFragment, messageRes)
                }
            },
        )
    }


    /**
     * Starts the event collectors under lifecycleScope. Each runs in its own child launch, so both
     * collect at the same time. The device-settings collector starts only when the fragment is
     * added and permissionsHelper is set, while the survey collector always starts.
     */
    private fun observeCallEvents() {
        lifecycleScope
            .launch {
                val stockViewModel = viewModel
                if (isAdded && ::permissionsHelper.isInitialized) {
                    val belloInboxService =
                        requireActivity().getSession()
                            ?.bellInboxService
                    launch {
                        DeviceSettingsCollector(
                            fragment = this@MerlinStockDetailsFragment,
                            inboxService = belloInboxService,
                        ).collect()
                    }
                }
                launch {
                    SurveyEventCollector(
                        viewModel = stockViewModel,
                        fragment = this@MerlinStockDetailsFragment,
                    ).collect()
                }
            }
    }

    /**
     * Fixed tag that identifies this screen to the base class.
     */
    override fun tagName(): String = "MerlinStockDetailsFragment"

    /**
     * Copies the launch arguments into the view model before MainScreen's first fetch. A missing
     * StockId or apiQuery becomes an empty string, and a missing galleryPosition becomes 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            // pass the value to viewmodel for use
            viewModel.stockId = bundle.getString("StockId") ?: ""
            viewModel.galleryIndex = bundle.getInt("galleryPosition")
            viewModel.setApiParams(bundle.getString("apiQuery") ?: "")
        }
        // A tab request hands the tab back as the activity result, then backs out of the screen. A
        // null value is ignored.
        StockDetailEvents.navigateToTab.observe(this) { navigateToEnum: NavigateToEnum? ->
            navigateToEnum?.let {
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("navigateToTabKey", navigateToEnum)
                    },
                )
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        StockDetailEvents.refreshState.observe(this) { state ->
            if (lastBackState != state) {
                viewModel.fetchStockDetails()
                lastBackState = state
            }
        }

        // Pushed actions are handled only after the first fetch was requested. They run without
        // data or callbacks, so sheet and snackbar steps are skipped.
        StockDetailEvents.pendingAction.observe(this) { selraNo: TQSelraNo ->
            if (viewModel.isDataRequested) {
                handleAction(
                    action = selraNo,
                    data = null,
                )
            }
        }

        observeCallEvents()
    }

    /**
     * Refetches the details after a mitigation step, including the auth-refresh result seen by the
     * launcher.
     */
    override fun onMitigationCompleted() {
        viewModel.fetchStockDetails()
    }

    /**
     * Builds the grant status of each call permission the tenant needs, then asks the helper to
     * request any that are missing. onGranted runs only through the OK callback. When the fragment
     * is not added, nothing is requested and onGranted never runs.
     */
    fun requestCallPermissions(onGranted: () -> Unit) {
        val tenant = BaseModule.getInstance().tenant
        val permissions =
            PlacingCallPermissions
                .getPermissions(tenant) { permission -> permissionsHelper.hasPermission(permission) }
                .map { (permission, granted) -> PermissionStatus(permission, isGranted = granted) }
                .toSet()
        if (isAdded) {
            permissionsHelper.withPermissions(
                tenant,
                PermissionRequestContext(PermissionRequestSource.PLACING_CALL),
                permissionsLauncher,
                permissions,
            ) {
                setOnOkCallback { onGranted() }
            }
        }
    }

    /**
     * After the keyboard is hidden, an in-app review event is posted only when the toggle is on
     * for the session's build environment. With no context, that environment is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        view?.let { it.hideKeyboard() }
        FeatureToggleManager.isEnabled(
            BuyingFeatureToggle.IN_APP_REVIEWS,
            context?.let {
                it.getSession()
                    ?.getBuildEnvironment()
            },
        ).takeIf { it }?.let {
            AppEventBus.post(
                AppEvent.InAppReview,
            )
        }
    }

    /**
     * Handles only click section actions. HMC actions open through parseAction with a request
     * code. A close-and-show-detail action refetches and dismisses the valuation dialog. Other
     * actions are ignored.
     */
    override fun setSectionViewActions(sectionViewActions: SectionViewAction) {
        when (sectionViewActions) {
            is SectionViewAction.ClickAction -> {
                val actionData = sectionViewActions.action

                when (actionData) {
                    is ShowHMCActionVD -> {
                        actionData.parseAction(
                            fragmentManager = {
                                it.showSafely(parentFragmentManager)
                            },
                            fragment = this,
                            requestCode = 9009,
                        )
                    }

                    is CloseAndShowDetailActionVD -> {
                        viewModel.fetchStockDetails()
                        mDialogValuation.dismiss()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Builds a fullscreen valuation dialog from the HMC result, with this fragment as listener. It
     * is shown only when a fragment manager is available.
     */
    private fun showTradeInValuation(result: BaseResultAction?) {
        mDialogValuation =
            TradeInValuationDialogFragment.newInstance(
                isFullscreen = true,
                requestData = viewModel.buildTradeInRequest(result),
                listener = this,
            )
        val fm: FragmentManager? = fragmentManager
        fm?.let {
            mDialogValuation.show(
                it,
                mDialogValuation.tag,
            )
        }
    }

    /**
     * Forwards to the instance dispatcher for callers that hold the fragment. hasSavedCar is
     * passed on as the sheet visibility state.
     */
    companion object {
        /** An action of the screen's bars and list, handled as the screen's own. */
        fun dispatchActionCallback(
            fragment: MerlinStockDetailsFragment, data: MerlinDataListViewData,
            launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, hasSavedCar: MutableState<Boolean>,
            scope: CoroutineScope, snackbarHostState: SnackbarHostState, selraNo: TQSelraNo,
        ) = fragment.dispatchActionCallback(data, launcher, hasSavedCar, scope, snackbarHostState, selraNo)
    }
}
