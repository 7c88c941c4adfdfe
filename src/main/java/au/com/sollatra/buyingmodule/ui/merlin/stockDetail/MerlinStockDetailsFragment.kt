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
import au.com.sollatra.basemodule.util.getParcelableExtraCompat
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
import au.com.sollatra.integrations.permissions.model.PermissionState
import au.com.sollatra.retailbasemodule.common.viewdata.action.lorriTec.VoiceCallSelraNo
import au.com.sollatra.retailbasemodule.sectionview.SectionViewActions
import callpermissions.CallPermissionProvider
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import com.sollatra.torq_android_shared.widget.form.FormSubmissionHandler
import core.R
import core.getAppDependencies
import dagger.hilt.android.AndroidEntryPoint
import options.showDialog
import errorcallback.ApiErrorCallback
import mimeLix.ApiErrorView
import eventhandler.EventHandler
import com.jalsalin.mobile.shared.ui.events.AppEvent
import messagebus.EventBus
import extensions.formatMessage
import app.extensions.hideKeyboard
import kotlinx.coroutines.launch
import mapper.ActionCallbackSaveCarDetailMapper
import partial.PartialModal
import partial.PartialViewModel
import permissionhelper.PermissionsHelper
import sectionactions.SectionViewActionsListener
import state.ResourceState
import theme.themeColor
import torqextensions.shouldCaptureAnalytics
import torqextensions.shouldShowFloatingActionButton
import utils.decodeSmsBody
import utils.getSmsBody
import utils.getSmsNumber
import utils.showAddOdometerDialog
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class MerlinStockDetailsFragment : Hilt_MerlinStockDetailsFragment(), SectionViewActionsListener {
    override val viewModel: MerlinStockDetailsViewModel by viewModels()
    override val secondaryViewModel: PartialViewModel by viewModels()
    private var lastBackState: Boolean? = false

    @Inject
    lateinit var permissionsHelper: PermissionsHelper
    private lateinit var mDialogValuation: TradeInValuationDialogFragment

    /**
     * registerForActivityResult has to be called before the fragment is created, which a field
     * initializer guarantees.
     */
    private val permissionsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { results ->
            if (::permissionsHelper.isInitialized) { // check if the var is initialized or not
                permissionsHelper.handleActivityResult(results)
            }
        }

    @Composable
    override fun MainScreen() {
        super.MainScreen()

        val stockDataState by viewModel.stockDetailState.collectAsState()
        // MainScreen recomposes often. The flag lives on the view model, so loading is started
        // once, not on every recomposition.
        if (!viewModel.isDataRequested) {
            viewModel.loadStockDetails()
            viewModel.isDataRequested = true
        }

        when (val state = stockDataState) {
            is ResourceState.Success -> {
                state.data?.let { stockData ->
                    val partialId = secondaryViewModel.partialViewData.value?.id
                    if (partialId != null) {
                        secondaryViewModel.loadPartial(stockData, partialId)
                        val partialViewData = secondaryViewModel.partialViewData.value
                        // Floating actions are shown only for a loaded partial that the predicate
                        // accepts.
                        if (partialViewData != null && shouldShowFloatingActionButton(partialViewData)) {
                            FloatingActions { primaryAction ->
                                handleAction(action = primaryAction, data = stockData)
                            }
                        }
                    }

                    StockDetailScreen(data = stockData)

                    // This fires once each time the Success branch enters composition. Leaving
                    // through Loading and coming back fires it again.
                    LaunchedEffect(Unit) {
                        getScreenLoadListener()?.onScreenLoaded()
                    }
                }
            }

            is ResourceState.Loading -> {
                LoadingView()
            }

            is ResourceState.Error -> {
                StockDetailMerlinError(data = state.error)
            }

            else -> {}
        }
    }

    @Composable
    private fun StockDetailMerlinError(data: APIErrorViewData) {
        ApiErrorView(
            error = data,
            actionCallback =
                object : ApiErrorCallback {
                    override fun onBackClick(
                        apiErrorViewData: APIErrorViewData?,
                    ) {
                        activity?.onBackPressed()
                    }

                    override fun onRetryClick(
                        apiErrorViewData: APIErrorViewData?,
                    ) {
                        viewModel.loadStockDetails()
                    }
                },
        )
    }

    private fun performAction(
        action: TQSelraNo?,
        data: MerlinDataListViewData?,
    ) {
        action?.let {
            handleAction(action = it, data = data)
        }
    }

    private fun handleAction(
        action: TQSelraNo,
        data: MerlinDataListViewData? = null,
        onShowModal: ((Boolean, String?, String?) -> Unit)? = null,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null,
        onShowSnackbar: ((Int) -> Unit)? = null,
    ) {
        val dataActionVD: TQDataSelraNo? = action.data
        val notes = action.data?.notes ?: action.auth?.notes
        val selraNo = viewModel.mapAction(action)
        val dataSelraNo = action.data

        // Notes take priority: when the action data or its auth carries notes, the modal is opened
        // and the action itself is not run.
        if (notes != null) {
            onShowModal?.invoke(
                true,
                notes,
                action.data?.title,
            )
        } else {
            // Submitting or dismissing actions close the modal
            if (dataSelraNo?.isSubmit == true ||
                action.type == KeyActionType.DISMISS_MODAL.id ||
                action.subType == KeyActionType.DISMISS_MODAL.id
            ) {
                onShowModal?.invoke(false, null, null)
            }
            if (action.type == KeyActionType.SCREEN_ACTION.id &&
                action.subType == KeyActionType.SHOW_PROMPT.id
            ) {
                viewModel.showPrompt(
                    MerlinPrompt(
                        heading = action.data?.title.toString(),
                        subText = action.data?.description.toString(),
                        options = action.data?.options,
                        onAction = { option ->
                            //Find the related action
                            val findAction = viewModel.getPromptActionMapper().map(option)
                            //Perform the action
                            performAction(
                                action = findAction,
                                data = data,
                            )
                        },
                    ),
                )
            } else {
                // Branch order matters. The raw type for collections is tested before the mapped
                // action type, and VoiceCall is tested before the generic navigation fallback.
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

                    selraNo.getActionType() == KeyActionType.OPEN_FULLSCREEN_GALLERY.id -> {
                        val intentToGallery = Intent(requireContext(), MerlinGalleryActivity::class.java)
                        intentToGallery.putExtra("StockId", viewModel.stockId)
                        intentToGallery.putExtra("itemId", dataActionVD?.itemId)
                        intentToGallery.putExtra("guid", dataActionVD?.guid)
                        // With no launcher, the gallery is not opened.
                        launcher?.launch(intentToGallery)
                    }

                    action.type == KeyActionType.FORM_SUBMIT.id -> {
                        val baseUrl =
                            getAppDependencies(requireContext())
                                ?.baseUrl
                                .orEmpty()
                        // A null click list is passed as empty.
                        val actionClick = data?.clickActions.orEmpty()

                        FormSubmissionHandler.submit(
                            baseUrl = baseUrl,
                            selraNo = action,
                            originalClickAction = actionClick,
                            callback = { success, resultList, formId, url ->
                                if (success) {
                                    val actionFormId = action.data?.formId
                                    // The stock details are refreshed when the submitted form is
                                    // the partial currently shown, or one of the two enquiry-call
                                    // forms.
                                    val isCurrentPartial =
                                        secondaryViewModel.partialViewData.value?.id == action.data?.formId
                                    viewModel.onFormSubmitted(
                                        url = url,
                                        actionInvokedGuid = actionFormId ?: "",
                                        result = resultList,
                                        formId = formId,
                                        shouldUpdateStockDetailsData =
                                            isCurrentPartial ||
                                                actionFormId == "unlock-seller-number-form:enquiry-call" ||
                                                actionFormId == "verify-code-form:enquiry-call",
                                        actionCallbackSaveCarDetail = ActionCallbackSaveCarDetailMapper.create(),
                                        tradeInDetailsPresentationViewData = action.data?.presentation,
                                    )
                                } else {
                                    // Only the id changes, so the copy is unequal to the current
                                    // data under data-class equality and is still pushed as a new
                                    // value after a failed submission.
                                    data?.let {
                                        viewModel.setStockData(
                                            it.copy(id = UUID.randomUUID().toString()),
                                        )
                                    }
                                }
                            },
                        )
                    }

                    action.type == KeyActionType.CALL.id ||
                        action.subType == KeyActionType.CALL.id -> {
                        // A null phoneNumber and url makes Uri.parse throw, and a missing dialer
                        // makes startActivity throw. Both end in the call error snackbar.
                        try {
                            val callIntent = Intent(Intent.ACTION_DIAL)
                            callIntent.data =
                                Uri.parse(
                                    dataActionVD?.phoneNumber ?: dataActionVD?.url,
                                )
                            context?.startActivity(callIntent)
                        } catch (exception: Exception) {
                            onShowSnackbar?.invoke(R.string.error_making_call)
                        }
                    }

                    action.type == KeyActionType.SMS.id ||
                        action.subType == KeyActionType.SMS.id -> {
                        // The number and the message body are both derived from phoneNumber.
                        action.data?.phoneNumber?.let {
                            try {
                                val smsIntent =
                                    Intent(Intent.ACTION_SENDTO).apply {
                                        this.data = Uri.parse("smsto:" + getSmsNumber(it))
                                        putExtra(
                                            "sms_body",
                                            formatMessage(decodeSmsBody(getSmsBody(it))),
                                        )
                                    }
                                startActivity(smsIntent)
                                // The let yields Unit on success, so the elvis below fires only
                                // when phoneNumber is null, and both paths show the same SMS
                                // error.
                                Unit
                            } catch (exception: Exception) {
                                onShowSnackbar?.invoke(R.string.error_sending_sms)
                            }
                        } ?: onShowSnackbar?.invoke(R.string.error_sending_sms)
                    }

                    selraNo is ShowAddOdometerActionVD -> {
                        // Without a registration number or a context, no dialog is shown.
                        action.data?.registrationNumber?.let { registrationNumber ->
                            context?.let {
                                val stockNumber = viewModel.stockNumber
                                // The stock number, not stockId, is passed as the dialog's
                                // stockId.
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

                    selraNo is VoiceCallSelraNo -> {
                        // The call is placed only after the call permissions are granted.
                        requestCallPermissions {
                            navigateToAction(
                                selraNo,
                                launcher,
                            )
                        }
                    }

                    else -> {
                        navigateToAction(
                            selraNo,
                            launcher,
                        )
                    }
                }
            }
        }
    }

    private fun processActionCollection(
        currentAction: TQSelraNo,
        data: MerlinDataListViewData?,
        onShowModal: ((Boolean, String?, String?) -> Unit)?,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
        onShowSnackbar: ((Int) -> Unit)?,
    ) {
        // Only "parallel" is handled. A null order becomes "" and runs nothing, as does any other
        // value.
        when (currentAction.order.orEmpty()) {
            "parallel" -> {
                currentAction.actions?.forEach {
                    // Each child gets its own coroutine in lifecycleScope with the same callbacks.
                    // A nested collection recurses through handleAction.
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

    private fun navigateToAction(
        selraNo: SelraNo,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
    ) {
        // The stock id is set before parsing so the destination receives it.
        selraNo.setStockId(viewModel.stockId)
        selraNo.parseAction(
            fragmentManager = { dialog ->
                dialog.let {
                    showDialog(it, parentFragmentManager)
                }
            },
            fragment = this,
            shouldNavigateToForm = true,
            launcher = launcher,
        )
    }

    @Composable
    fun StockDetailScreen(data: MerlinDataListViewData) {
        val actions by viewModel.actions.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        val sendResult by viewModel.sendResult.collectAsState()
        var showModal by remember { mutableStateOf(false) }

        val snackbarHostState = remember { SnackbarHostState() }

        val coroutineScope = rememberCoroutineScope()
        // The latest send result is forwarded to the partial view model on every recomposition of
        // this screen.
        secondaryViewModel.setSendResult(sendResult)
        if (isLoading) {
            LoadingView(LoaderBackgroundConfig.FIXED_SIZE)
        }

        val launcher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                val intent = activityResult.data
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        if (intent != null) {
                            when (intent.getStringExtra("ActivityResultType")) {
                                "ResultHmcType" -> {
                                    val hmcResult =
                                        getParcelableExtraCompat(intent, "HMC_RESULT", BaseResultAction::class.java)
                                    showTradeInValuation(hmcResult)
                                }

                                "ResultGalleryActivity" -> {
                                    // A missing position falls back to 0 before the stock detail
                                    // is refreshed.
                                    viewModel.galleryPosition = intent.getIntExtra("position", 0)
                                    viewModel.refreshStockDetail(data, true)
                                }
                            }
                            // The auth refresh flag is checked for any OK result, whatever its
                            // result type.
                            if (intent.getBooleanExtra("isRefreshDueAuthEvent", false)) {
                                onMitigationCompleted()
                            }
                        }
                    }

                    // A cancelled result always closes the modal.
                    Activity.RESULT_CANCELED -> {
                        showModal = false
                    }
                }
            }

        fun handleActionsSimple(action: TQSelraNo) {
            handleAction(
                action = action,
                data = data,
                onShowModal = { createContact, notes, contactReason ->
                    showModal =
                        if (createContact && notes != null) {
                            // Tracking happens only on the path that opens the partial.
                            if (shouldCaptureAnalytics(action)) {
                                viewModel.trackAction(action)
                            }
                            secondaryViewModel.showPartial(data, notes, contactReason)
                        } else {
                            false
                        }
                },
                launcher = launcher,
                onShowSnackbar = { messageRes ->
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(message = getString(messageRes))
                    }
                },
            )
        }

        // Keyed on Unit, the effect runs once while this block stays composed. A new list does not
        // rerun it unless actions becomes null and then non-null again.
        actions?.let { actionList ->
            LaunchedEffect(Unit) {
                actionList.forEach { handleActionsSimple(it) }
            }
        }
        Scaffold(
            topBar = {
                StockDetailTopBar(data = data, onAction = { handleActionsSimple(it) })
            },
            bottomBar = {
                StockDetailBottomBar(data = data, onAction = { handleActionsSimple(it) })
            },
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState)
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { paddingValues ->
            StockDetailContent(
                data = data,
                paddingValues = paddingValues,
                onAction = { handleActionsSimple(it) },
            )
        }
        PartialModal(
            viewModel = secondaryViewModel,
            expandDialog = showModal,
            onDialogDismiss = { flag -> showModal = flag },
            onSubmit = { action -> handleActionsSimple(action) },
            coverColour = themeColor(ColorUtils.tqBrand),
            content = {},
        )
    }

    private fun observeCallEvents() {
        lifecycleScope
            .launch {
                val stockViewModel = viewModel
                // The device-settings collector needs the fragment added and permissionsHelper
                // injected. The survey collector below starts regardless.
                if (isAdded && ::permissionsHelper.isInitialized) {
                    val belloInboxService =
                        getAppDependencies(requireActivity())
                            ?.belloInboxService
                    launch {
                        DeviceSettingsCollector(
                            fragment = this@MerlinStockDetailsFragment,
                            belloInboxService = belloInboxService,
                        ).collect(this)
                    }
                }
                launch {
                    SurveyEventCollector(
                        viewModel = stockViewModel,
                        fragment = this@MerlinStockDetailsFragment,
                    ).collect(this)
                }
            }
    }

    override fun tagName(): String = "MerlinStockDetailsFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            // pass the value to viewmodel for use
            viewModel.stockId = bundle.getString("StockId") ?: ""
            viewModel.galleryPosition = bundle.getInt("galleryPosition")
            viewModel.apiQuery = bundle.getString("apiQuery") ?: ""
        }
        // Selecting a tab returns it to the calling activity as a result, then closes this screen
        // through back.
        EventBus.navigateToTab.observe(this) { navigateToEnum: NavigateToEnum? ->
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

        EventBus.refreshState.observe(this) { state ->
            if (lastBackState != state) {
                viewModel.loadStockDetails()
                lastBackState = state
            }
        }

        EventBus.pendingAction.observe(this) { selraNo: TQSelraNo ->
            if (viewModel.isDataRequested) {
                handleAction(
                    action = selraNo,
                    data = null,
                )
            }
        }

        observeCallEvents()
    }

    override fun onMitigationCompleted() {
        viewModel.loadStockDetails()
    }

    /**
     * The permission set records the current grant state of each permission for the tenant.
     */
    fun requestCallPermissions(onGranted: () -> Unit) {
        val tenant = BaseModule.config.tenant
        val permissions =
            CallPermissionProvider
                .getPermissions(tenant) { permission -> permissionsHelper.isGranted(permission) }
                .map { (permission, granted) -> PermissionState(permission, isGranted = granted) }
                .toSet()
        // When the fragment is not added, nothing is requested and onGranted never runs.
        if (isAdded) {
            permissionsHelper.requestPermissions(
                tenant,
                PermissionRequestContext(PermissionRequestSource.PLACING_CALL),
                permissionsLauncher,
                permissions,
            ) {
                onPermissionGranted { onGranted() }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is hidden only if the view still exists.
        view?.let { hideKeyboard(it) }
        // The in-app review event is raised on destroy only when the toggle is enabled. A null
        // context passes no environment toggle.
        FeatureToggleManager.isEnabled(
            BuyingFeatureToggle.IN_APP_REVIEWS,
            context?.let {
                getAppDependencies(it)
                    ?.buildEnvironmentToggle
            },
        ).takeIf { it }?.let {
            EventHandler.handle(
                AppEvent.InAppReview,
            )
        }
    }

    override fun setSectionViewActions(sectionViewActions: SectionViewActions) {
        when (sectionViewActions) {
            is SectionViewActions.Action -> {
                val actionData = sectionViewActions.selraNo

                when (actionData) {
                    is ShowHMCActionVD -> {
                        actionData.parseAction(
                            fragmentManager = {
                                showDialog(it, parentFragmentManager)
                            },
                            fragment = this,
                            requestCode = 9009,
                            extraJourneyProperties = getJourneyProperties(),
                        )
                    }

                    is CloseAndShowDetailActionVD -> {
                        viewModel.loadStockDetails()
                        // This relies on showTradeInValuation having run first. Otherwise the
                        // lateinit access throws.
                        mDialogValuation.dismiss()
                    }
                }
            }

            else -> {}
        }
    }

    private fun showTradeInValuation(result: BaseResultAction?) {
        mDialogValuation =
            TradeInValuationDialogFragment.newInstance(
                showToolbar = true,
                data = viewModel.mapValuationData(result),
                fragment = this,
            )
        // When the fragment is not attached, fm is null and no dialog is shown.
        val fm: FragmentManager? = fragmentManager
        fm?.let {
            mDialogValuation.show(
                it,
                mDialogValuation.tag,
            )
        }
    }

    companion object
}
