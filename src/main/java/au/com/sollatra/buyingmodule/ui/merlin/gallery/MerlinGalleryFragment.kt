/*
 * Shows a full-screen gallery loaded by its view model and sends each action through one
 * dispatcher, onActionAndShow, whether the action is tapped, pushed through GalleryEvents or
 * queued in the view model. onCreate copies the arguments into the view model. MainScreen starts
 * the fetch and draws the loading, error or gallery state, and GalleryScreen gives the dispatcher
 * a result launcher, a snackbar, a saved gallery position and a partials bottom sheet. The
 * dispatcher takes one branch per action type or key: a modal, a prompt, a collection, the dialer,
 * SMS, a form, a result sent back to the caller, or navigation.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.basemodule.BaseModule
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.buyingmodule.navigationmanager.handleNavigationAction
import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment
import au.com.sollatra.buyingmodule.ui.merlin.ScreenActionAlertDialogData
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.retailbasemodule.common.viewdata.action.lorriTec.VoiceCallSelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.action.navigate.NavigateActionVD
import partials.PartialsSheet
import app.ui.bottomsheet.BottomSheetViewModel
import app.compose.getColor as asComposeColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.editorialarticlehero.restoreOrientation
import com.sollatra.torq_android_shared.widget.form.FormSubmitter
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData
import resources.R
import app.resources2.getSession
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showSafely
import mimeLix.ApiErrorView
import errorview.ErrorViewComponent
import events.GalleryEvents
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import permissionrules.PlacingCallPermissions
import permissions.PermissionsHelper
import app.screen.ScreenAction
import sms.smsBody
import sms.smsNumber
import sms.urlDecode
import app.result.ViewResult
import text.decodeHtml

/**
 * Hilt field injection fills permissionsHelper only once the fragment is attached, so code that
 * may run before that checks isInitialized first.
 */
@AndroidEntryPoint
class MerlinGalleryFragment : Hilt_MerlinGalleryFragment() {

    /**
     * Both view models are scoped to this fragment by viewModels(); callViewModel backs the
     * partials bottom sheet returned by getPartialsViewModel.
     */
    override val viewModel: MerlinGalleryViewModel by viewModels()
    private val callViewModel: BottomSheetViewModel by viewModels()
    override fun tagName(): String = "MerlinGalleryFragment"
    override fun getPartialsViewModel(): BottomSheetViewModel = callViewModel

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    /**
     * Registered while the fragment is being constructed, because the Activity Result API needs
     * registration before the fragment is created. The results serve the permission flow started
     * by checkCallPermissionsThen.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle leaves the three view-model references untouched, while a
        // missing key inside the bundle becomes an empty string.
        this.arguments?.let { arg ->
            viewModel.primaryRef = arg.getString("StockId") ?: ""
            viewModel.secondaryRef = arg.getString("itemId") ?: ""
            viewModel.pendingId = arg.getString("guid") ?: ""
        }
        // Orientation events are only stored in the view model here; GalleryScreen applies them
        // later.
        GalleryEvents.orientationEvents.observe(this) { onStringEvent(it) }
        GalleryEvents.actionEvents.observe(this) { onActionEvent(it) }
        observeCallEvents()
    }

    private fun handleActivityResult(result: ActivityResult) {
        // A result that arrives before permissionsHelper is injected is dropped.
        if (::permissionsHelper.isInitialized) permissionsHelper.handleActivityResult(result)
    }

    private fun onStringEvent(value: String?) {
        viewModel.updateOrientationEvent(value)
    }

    private fun onActionEvent(value: TQSelraNo?) {
        // Pushed actions are ignored until MainScreen has marked the screen loaded. An accepted
        // action is dispatched without view data, modal or snackbar callbacks or a result
        // launcher, at gallery position 0.
        if (viewModel.isScreenLoaded()){
            onActionAndShow(value!!, galleryPosition = 0)
        }
    }

    private fun observeCallEvents() {
        lifecycleScope.launch {
            val viewModel = viewModel
            // The inbox collector starts only when the fragment is added and permissionsHelper is
            // injected, and it takes the inbox service from the activity's session, which may be
            // null. The view-model collector always starts, and both run as children of this
            // lifecycle-scoped coroutine.
            if (isAdded && ::permissionsHelper.isInitialized) {
                val inboxService = requireActivity().getSession()?.bellInboxService
                launch { collectInboxCallEvents(inboxService) }
            }
            launch { collectViewModelCallEvents(viewModel) }
        }
    }

    /**
     * Receives actions mapped from a confirmed prompt button. A null mapping is ignored, and no
     * modal, snackbar or launcher callback is passed on.
     */
    private fun onActionEventLaunch(value: TQSelraNo?, data : MerlinGalleryViewData? , galleryPosition :Int) {
        if (value != null) {
            onActionAndShow(value, data, galleryPosition = galleryPosition)
        }
    }

    /**
     * These helpers let GalleryContentLambda dispatch actions and record the position against a
     * given fragment instance, using the state that GalleryScreen created.
     */
    companion object {
        /** An action of the gallery drawn by [GalleryContentLambda], handled as the screen's own. */
        fun handleGalleryAction(
            fragment: MerlinGalleryFragment, viewData: MerlinGalleryViewData,
            launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, visibleState: MutableState<Boolean>,
            scope: CoroutineScope, snackbarHostState: SnackbarHostState, galleryPosition: MutableIntState, action: TQSelraNo,
        ) = fragment.onActionAndShow(
            action,
            viewData,
            { show, url -> visibleState.value = show && url != null && fragment.getPartialsViewModel().openModal(viewData, url) },
            launcher,
            { messageRes -> scope.launch { ShowSnackbarLambda(snackbarHostState, fragment, messageRes)() } },
            galleryPosition.intValue
        )

        /**
         * The state comes from rememberSaveable, so the position survives configuration changes
         * and is what later dispatches read through intValue.
         */
        fun updateGalleryPosition(galleryPosition: MutableIntState, position: Int) {
            galleryPosition.intValue = position
        }
    }

    /**
     * Pairs each call permission for the current tenant with its granted flag, then lets
     * permissionsHelper request whatever is needed through activityResultLauncher. onGranted runs
     * only from the helper's OK callback, and when the fragment is not added nothing is requested
     * at all.
     */
    fun checkCallPermissionsThen(onGranted: () -> Unit) {
        val tenant = BaseModule.getInstance().tenant
        val permissions = PlacingCallPermissions.getPermissions(tenant) { hasPermission(it) }
            .map { PermissionStatus(permission = it.first, isGranted = it.second) }
            .toSet()
        if (isAdded) {
            permissionsHelper.withPermissions(
                tenant,
                PermissionRequestContext(PermissionRequestSource.PLACING_CALL),
                activityResultLauncher,
                permissions
            ) {
                setOnOkCallback { onGranted() }
            }
        }
    }

    /**
     * Navigation dialogs are shown on the parent fragment manager through showSafely.
     */
    private fun showDialog(fragment: MerlinGalleryFragment, dialog: DialogFragment) {
        dialog.showSafely(fragment.parentFragmentManager)
    }

    private fun hasPermission(featurePermission: FeaturePermission): Boolean {
        return permissionsHelper.hasPermission(featurePermission)
    }

    /**
     * Hands the action to the shared navigation handler. launchForResult is null when the action
     * came from GalleryEvents or from a confirmed prompt.
     */
    private fun launchNavigation(
        actionVD: SelraNo,
        launchForResult: ManagedActivityResultLauncher<Intent, ActivityResult>?
    ) {
        handleNavigationAction(
            action = actionVD,
            showDialog = { dialog -> showDialog(this, dialog) },
            fragment = this,
            launchForResult = launchForResult,
        )
    }

    /**
     * executeAction runs first for every action, and then the first matching branch below decides
     * the outcome. Because the checks are ordered, an action with a modal URL never reaches the
     * type handling. Dismiss handling can close the modal and still fall through to later
     * branches.
     */
    private fun onActionAndShow(
        action: TQSelraNo,
        data: MerlinGalleryViewData? = null,
        launchModal: ((Boolean, String?) -> Unit)? = null,
        launchForResult: ManagedActivityResultLauncher<Intent, ActivityResult>? = null,
        showSnackbar: ((Int) -> Unit)? = null,
        galleryPosition :Int
    ) {
        // partialsKey wins over the auth contentPartialId. Either one turns the action into
        // opening that partial in the bottom sheet.
        val modalUrl: String? =
            action.data?.partialsKey ?: action.auth?.contentPartialId
        val actionView = viewModel.executeAction(action)
        val actionVD = action.data
        if (modalUrl != null) {
            launchModal?.invoke(true, modalUrl)
            return
        }

        // Every video child gets a fresh random id, and the view data is replaced with a copy
        // under a new id. A gallery holding videos is therefore republished on each dispatch that
        // carries data, while a gallery without videos is left as it is.
        var reloadRequired = false
        data?.gallery?.childrenList?.filterIsInstance<TQVideoViewData>()?.forEach {
            it.id = UUID.randomUUID().toString()
            reloadRequired = true
        }
        if (reloadRequired && data != null) {
            val idStringIfPresent = UUID.randomUUID().toString()
            viewModel.setViewData(data.copy(id = idStringIfPresent))
        }

        // Closing the modal does not return. For example, an action with dismissCurrentModal set
        // and type CALL closes the sheet and then opens the dialer.
        if (actionVD?.dismissCurrentModal == true ||
            action.type == KeyActionType.DISMISS_MODAL.id ||
            action.key == KeyActionType.DISMISS_MODAL.id) {
            launchModal?.invoke(false, null)
        }

        // The prompt's confirm callback maps the chosen button and re-enters dispatch with the
        // same data and position, but without this call's modal, launcher or snackbar callbacks.
        if (action.type == KeyActionType.SCREEN_ACTION.id &&
            action.key == KeyActionType.SHOW_PROMPT.id) {
            viewModel.showModal(
                ScreenActionAlertDialogData(
                    title = actionVD?.title?.toString() ?: "",
                    description = actionVD?.description?.toString() ?: "",
                    buttons = actionVD?.buttons,
                    onConfirm = { model -> handleSelectedItem(data, galleryPosition, model) }
                )
            )
            return
        }
        if (action.type == KeyActionType.ACTION_COLLECTION.id) {
            processActionCollection(action, data, launchModal, launchForResult, showSnackbar, galleryPosition)
            return
        }
        // targetUrl is preferred over url here. Any exception from parsing the URI or starting the
        // dialer is reported as call_error, which stays silent when no snackbar callback was
        // given.
        if ((action.type == KeyActionType.CALL.id) ||
            (action.key == KeyActionType.CALL.id)) {
            try {
                val phoneIntent = Intent(Intent.ACTION_DIAL).apply {
                    this.data = Uri.parse(actionVD?.targetUrl ?: actionVD?.url)
                }
                context?.startActivity(phoneIntent)
            } catch (e: Exception) {
                showSnackbar?.invoke(R.string.call_error)
            }
            return
        }
        // Unlike the call branch, url is preferred over targetUrl. The number and the body are
        // split out of the same URI, and the body is URL-decoded and then HTML-decoded before
        // going into sms_body. A missing URI or a failure shows sms_error.
        if (action.type == KeyActionType.SMS.id || action.key == KeyActionType.SMS.id) {
            (action.data?.url ?: action.data?.targetUrl)?.let { smsUri ->
                try {
                    val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                        this.data = Uri.parse("smsto:" + smsUri.smsNumber())
                        putExtra("sms_body", smsUri.smsBody().urlDecode().decodeHtml())
                    }
                    startActivity(smsIntent)
                } catch (e: Exception) {
                    showSnackbar?.invoke(R.string.sms_error)
                }
            } ?: showSnackbar?.invoke(R.string.sms_error)
            return
        }
        // The form is submitted with the session user id, or an empty string when there is no
        // session, and with the view data's form managers. The outcome is handled later in
        // handleFormResult.
        if (action.type == KeyActionType.FORM_SUBMIT.id) {
            FormSubmitter.submitForm(
                baseUrl = requireContext().getSession()?.getUserId() ?: "",
                action = action,
                managerList = data?.formManagers ?: emptyList(),
                onFinish = { success, resultList, stockId, url ->
                    handleFormResult(action, data, success, resultList, stockId, url)
                }
            )
            return
        }
        // Only a DISMISS_MODAL key reaches this branch. An action with DISMISS_MODAL as its type
        // but another key has already closed the modal and goes on to the view-model result below.
        if (action.key == KeyActionType.DISMISS_MODAL.id) {
            // position is true when the first item's itemId, parsed and passed through
            // orDefault(0), equals 0. Item ids are then treated as zero-based; otherwise they are
            // treated as one-based and reduced by one.
            val position = (data?.gallery?.items?.firstOrNull()?.itemId?.toIntOrNull()).orDefault(0) == 0
            val returnIntent = Intent().apply {
                putExtra("ActivityResultType", "ResultGalleryActivity")
                // The returned position is the current item's id turned into an index, or else the
                // nearest earlier item with a numeric id. For example, with ids "1","2","3" and
                // gallery position 2, the result is 3 minus 1, which is 2.
                putExtra(
                    "position",
                    getGalleryPosition(data, position, galleryPosition)
                        .orDefault(findPreviousPosition(data, position, galleryPosition))
                )
            }
            // The result is set before finishing, so the caller receives RESULT_OK with this
            // intent.
            requireActivity().setResult(Activity.RESULT_OK, returnIntent)
            requireActivity().finish()
            return
        }

        // Remaining actions use what executeAction returned. Voice calls wait for call
        // permissions, a null result does nothing, and navigate actions restore the activity
        // orientation before navigating.
        when (actionView) {
            is VoiceCallSelraNo -> {
                checkCallPermissionsThen {
                    launchNavigation(actionView, launchForResult)
                }
            }
            null -> {}
            else -> {
                if (actionView is NavigateActionVD) {
                    activity?.restoreOrientation()
                }
                launchNavigation(actionView, launchForResult)
            }
        }
    }

    private fun processActionCollection(
        action: TQSelraNo,
        data: MerlinGalleryViewData?,
        launchModal: ((Boolean, String?) -> Unit)?,
        launchForResult: ManagedActivityResultLauncher<Intent, ActivityResult>?,
        showSnackbar: ((Int) -> Unit)?,
        galleryPosition: Int
    ) {
        // Only a "parallel" execution is handled: each child action is dispatched in its own
        // lifecycle-scope coroutine with the same callbacks and position. Any other execution
        // value, including none, dispatches nothing.
        if ((action.execution ?: "") == "parallel") {
            action.actions?.forEach {
                lifecycleScope.launch {
                    onActionAndShow(it, data, launchModal, launchForResult, showSnackbar, galleryPosition)
                }
            }
        }
    }

    // Walks back from the given position until a gallery item with a numeric index is found.
    private fun findPreviousPosition(
        originalData: MerlinGalleryViewData?,
        positionWasZero : Boolean,
        position: Int
    ) : Int {
        val prevPosition = position - 1
        // An index outside 0 until the item count ends the walk with 0.
        if(prevPosition >= 0){
            val currentSize = originalData?.gallery?.items?.size ?: 0
            if(prevPosition < currentSize){
                val returnValue = getGalleryPosition(originalData, positionWasZero, prevPosition)
                // A non-numeric id makes the walk step one further back. For example, with ids
                // "1","a","b" starting from position 2, it checks "a", then "1", and returns 0
                // because the ids are one-based.
                return returnValue ?: findPreviousPosition(originalData, positionWasZero, prevPosition)
            }
        }
        return 0
    }

    /**
     * Turns the itemId at position into an index: with positionWasZero true an id "4" gives 4,
     * otherwise it gives 3. It returns null for null data, a missing id or a non-numeric id.
     */
    private fun getGalleryPosition(
        originalData: MerlinGalleryViewData?,
        positionWasZero : Boolean,
        position: Int
    ) : Int? {
        if (originalData == null) return null
        try {
            val index = originalData.gallery?.items?.get(position)?.itemId
            if (index != null) {
                return index.toInt() - (if (positionWasZero) 0 else 1)
            }
        } catch (e : NumberFormatException){
        }
        return null
    }

    private fun handleSelectedItem(data: MerlinGalleryViewData?,galleryPosition: Int, model: ScreenAction) {
        onActionEventLaunch(viewModel.actionMapper.map(model), data, galleryPosition)
    }

    private fun handleFormResult(
        action: TQSelraNo,
        data: MerlinGalleryViewData?,
        success: Boolean,
        resultList: List<TQValidationResult>,
        stockId: String?,
        url: String
    ) {
        // On success, the post goes to the returned URL with the action data id, or an empty
        // string. The last flag is true only for the two enquiry-call form ids.
        if(success){
            viewModel.sendPost(url, action.data?.id ?: "", resultList, stockId, action.data?.formId == "unlock-seller-number-form:enquiry-call"
                    || action.data?.formId == "verify-code-form:enquiry-call" )
        } else{
            // On failure, the current view data is republished as a copy under a new random id.
            data?.let { it ->
                val idStringIfPresent = UUID.randomUUID().toString()
                viewModel.setViewData(
                    it.copy(id = idStringIfPresent)
                )
            }
        }
    }

    @Composable
    override fun MainScreen() {
        super.MainScreen()
        val viewData by viewModel.viewDataFlow.collectAsState()
        // LaunchedEffect(Unit) runs once each time MainScreen enters composition. The screen is
        // marked loaded after fetch returns, and GalleryEvents actions are accepted from then on.
        LaunchedEffect(Unit) {
            viewModel.fetch()
            viewModel.setScreenLoaded(true)
        }
        val backgrounds = ColorBackgrounds.OVERLAY
        Box(modifier = Modifier.background(ColorDictionary.BACKGROUND_CANVAS.toColor(backgrounds))) {
            // Any state other than Success, Start and Error draws only the overlay canvas
            // background. An Error without its own data uses a default APIErrorViewData.
            when (val state = viewData) {
                is ViewResult.Success -> {
                    GalleryScreen(state.data)
                }
                is ViewResult.Start -> {
                    LoadingViewComponent(backgrounds = backgrounds)
                }
                is ViewResult.Error -> {
                    ErrorView(state.errorViewData ?: APIErrorViewData(), backgrounds)
                }
                else -> {}
            }
        }
    }

    @Composable
    fun GalleryScreen(data: MerlinGalleryViewData){
        val actions by viewModel.actionListFlow.collectAsState()
        val showLoader by viewModel.loadingFlow.collectAsState()
        val modalVisible = remember { mutableStateOf(false) }
        val snackbarHostState = remember { SnackbarHostState() }
        val coroutineScope = rememberCoroutineScope()
        // Modal visibility and snackbar state are remembered only while this composition lives,
        // while the gallery position is also saved across recreation.
        val galleryPosition = rememberSaveable { mutableIntStateOf(0) }

        if (showLoader) {
            LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE, backgrounds = ColorBackgrounds.OVERLAY)
        }

        // RESULT_OK triggers a refetch only when the returned intent sets isRefreshDueAuthEvent.
        // RESULT_CANCELED hides the bottom sheet, and any other code is ignored.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            when (activityResult.resultCode) {
                Activity.RESULT_OK -> {
                    if (activityResult.data?.getBooleanExtra("isRefreshDueAuthEvent", false) == true) {
                        onRefresh()
                    }
                }
                Activity.RESULT_CANCELED -> {
                    modalVisible.value = false
                }
            }
        }

        // Binds the dispatcher to this screen's state. The sheet becomes visible only when it is
        // asked to show, a URL exists and openModal accepts that URL. Snackbar messages are
        // resolved from string resources and shown in a coroutine.
        fun handleActionsSimple(action: TQSelraNo) {
            onActionAndShow(
                action,
                data,
                { show, url ->
                    modalVisible.value = show && url != null &&
                            getPartialsViewModel().openModal(data, url)
                },
                launcher,
                { messageRes ->
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(getString(messageRes))
                    }
                },
                galleryPosition.intValue
            )
        }

        // A non-null orientation event switches the activity to full-sensor rotation once per
        // distinct value. The event is then cleared, so the same value can arrive again.
        val onStringEvent by viewModel.orientationEvent.collectAsState()
        onStringEvent?.let{
            LaunchedEffect(it) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                viewModel.updateOrientationEvent(null)
            }
        }

        // This block runs on every recomposition while the list is non-null, so the list is
        // cleared once each action has been dispatched in order.
        actions?.let { actionList ->
            actionList.forEach { action ->
                handleActionsSimple(action)
            }
            viewModel.clearActionList()
        }

        // BackHandler is enabled by default, so system back is always taken here. It runs the
        // gallery exit button's action when there is one and otherwise does nothing.
        BackHandler {
            (data.gallery?.exit as? TQIconButtonViewData)?.action?.let { handleActionsSimple(it) }
        }

        // Zero content insets let the gallery draw edge to edge, and the Scaffold padding is
        // passed on to drawGallery.
        Scaffold(
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState)
            },
            contentWindowInsets = WindowInsets(0.dp)
        ) { paddingValues ->
            GalleryContentLambda(data, this, launcher, coroutineScope, galleryPosition, modalVisible, snackbarHostState)
                .drawGallery(paddingValues)
        }

        // The sheet is composed only in portrait. In landscape modalVisible may stay true, but
        // nothing is shown until the device returns to portrait.
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
            PartialsSheet(
                viewModel = getPartialsViewModel(),
                visible = modalVisible.value,
                onUpdateShowState = { modalVisible.value = it },
                onAction = { handleActionsSimple(it) },
                backgroundColor = ColorUtils.tqBrand.asComposeColor()
            )
        }
    }

    /**
     * A refresh, including the one after an auth-driven activity result, simply refetches the view
     * data.
     */
    override fun onRefresh() {
        viewModel.fetch()
    }

    @Composable
    private fun ErrorView(error: APIErrorViewData, backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS) {
        ErrorViewComponent(
            errorViewData = error,
            apiErrorView = object : ApiErrorView {
                // A server error closes the hosting activity, while a network error retries the
                // fetch.
                override fun showServerError(
                    apiErrorViewData: APIErrorViewData?,
                ) {
                    requireActivity().finish()
                }

                override fun showNetworkError(
                    apiErrorViewData: APIErrorViewData?,
                ) {
                    viewModel.fetch()
                }
            },
            showIcon = true
        )
    }

    /**
     * Each collector is built with this fragment and invoked as a suspending call, so it holds its
     * coroutine from observeCallEvents for as long as it runs.
     */
    private suspend fun collectInboxCallEvents(inboxService: IBelloInboxService?) {
        DeviceSettingsCollector(this, inboxService)()
    }

    private suspend fun collectViewModelCallEvents(viewModel: MerlinGalleryViewModel) {
        SurveyCollector(this, viewModel)()
    }
}
