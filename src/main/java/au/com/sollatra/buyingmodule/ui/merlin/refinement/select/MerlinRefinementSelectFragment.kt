/*
 * Hosts a Compose screen where the user picks search refinements, and routes each tapped action to
 * the view model, the listener or the host activity. The screen's data comes from the arguments
 * bundle and is fetched once when the screen is first composed; the view model's state flows then
 * choose between loading, error and content. Actions that need location first go through a runtime
 * permission request, then a location-settings check whose dialog result re-runs the stored
 * pendingAction. The composable stores the keyboard controller and the modal and show-state
 * callbacks in fields so that handlers running outside composition can use them. When the done
 * state succeeds, the result is returned to the calling activity and the activity finishes.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent as LoadingView
import au.com.sollatra.basemodule.util.getSerializableFromBundle
import au.com.sollatra.basemodule.util.isNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchActivity
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectRootPartials
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.ScrollType
import au.com.sollatra.buyingmodule.util.location.LocationViewModel
import app.ui.bottomsheet.BottomSheetViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.DataActionRequiredPermission
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import app.databinding.ComposeViewBinding
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import app.theme4.AppTheme
import mimeLix.ApiErrorView
import errorview.ErrorViewComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.refinement.select.RefinementSelectScreen
import resources.R
import app.result.ViewResult

class MerlinRefinementSelectFragment : Hilt_MerlinRefinementSelectFragment() {
    private var refinementData: RefinementSelectDoneViewData? = null
    private lateinit var binding: ComposeViewBinding
    override val bottomSheetController: BottomSheetViewModel by viewModels()
    override val viewModel: MerlinRefinementSelectViewModel by viewModels()
    /**
     * Not stored in the arguments, so a fragment recreated from saved state has no listener until
     * setListener is called again.
     */
    private var listener: RefinementSelectListener? = null
    /**
     * Reassigned on every composition of RefinementScreenComponent; null before the first one.
     */
    private var softwareKeyboardController: SoftwareKeyboardController? = null
    /**
     * Both callbacks come from the MerlinScreenUtils content lambda and stay null until the
     * Success state has been composed once.
     */
    private var onShowModal: ((Boolean, String?) -> Unit)? = null
    private var onUpdateShowState: ((Boolean) -> Unit)? = null
    /**
     * Set true while the loading view shows and on the first back press. It is reset to false only
     * by a composition that is not loading.
     */
    private var backPressHandled: Boolean = false
    /**
     * Location action waiting on the settings dialog; onActivityResult clears it whichever result
     * comes back.
     */
    private var pendingAction: TQSelraNo? = null
    /**
     * Registered as a field initializer so registration happens before the fragment is created,
     * which registerForActivityResult requires.
     */
    private val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            onActivityResult(activityResult)
        }

    fun setListener(listener: RefinementSelectListener) {
        this.listener = listener
    }

    /**
     * A null argument is ignored.
     */
    fun submitRefinement(data: RefinementSelectDoneViewData?) {
        data?.let {
            viewModel.applyDoneData(data)
        }
    }

    companion object {
        /**
         * The data goes through the arguments bundle under the key that onCreateView reads back;
         * the listener is set on the instance directly.
         */
        fun newInstance(
            data: RefinementSelectDoneViewData?,
            listener: RefinementSelectListener
        ): MerlinRefinementSelectFragment {
            val refinementComponentFragment = MerlinRefinementSelectFragment()
            val args = Bundle()
            args.putSerializable("merlinRefinementComponent", data)
            refinementComponentFragment.setListener(listener)
            refinementComponentFragment.arguments = args
            return refinementComponentFragment
        }
    }

    /**
     * Tracking and the action mapping run before any branching, so every action is tracked,
     * including those that return early. The first when handles AUTO_COMPLETE, UPDATE_PAGE and
     * TEXT_FIELD events and returns. The second when is checked in order, and its first matching
     * branch wins.
     */
    private fun handleAction(
        actionVD: TQSelraNo,
        softwareKeyboardController: SoftwareKeyboardController?,
        onShowModal: ((Boolean, String?) -> Unit)? = null,
        onUpdateShowState: ((Boolean) -> Unit)? = null
    ) {
        val actionData = actionVD.data
        // The presentation partialId takes precedence; partialsKey is used only when it is null.
        val rootId = actionData?.presentation?.partialId
            ?: actionData?.partialsKey
        val refinementSelectRootPartials = RefinementSelectRootPartials.fromId(rootId)
        val refinementEvent = actionData?.refinementEvent
        // The mapped result is only tested for WebLinkActionVD further down.
        val newActionVD = viewModel.merlinActionMapper.executeMapping(actionVD)
        viewModel.trackEvent(actionVD.tracking)
        when (refinementEvent) {
            RefinementEvent.AUTO_COMPLETE -> {
                viewModel.fetchSearchedLocation(actionVD)
                return
            }
            RefinementEvent.UPDATE_PAGE -> {
                // Only the two current-location action ids fetch the device position; any other
                // UPDATE_PAGE action is dispatched as is.
                if (actionData?.id != "refinements-location-map-current-location-action" &&
                    actionData?.id != "refinements-location-drilldown-current-location-action"
                ) {
                    viewModel.dispatchAction(actionVD)
                } else {
                    viewModel.fetchCurrentLocation(actionVD)
                }
                return
            }
            // FILTER_CHILD_ELEMENTS stores the search text, with null becoming empty, and that
            // text drives the section filtering in the composable. KEYWORD is dispatched. Other
            // keys do nothing.
            RefinementEvent.TEXT_FIELD -> {
                when (KeyActionType.findById(actionVD.key)) {
                    KeyActionType.FILTER_CHILD_ELEMENTS -> {
                        viewModel.setSearchTextField(actionVD.data?.text ?: "")
                    }
                    KeyActionType.KEYWORD -> {
                        viewModel.dispatchAction(actionVD)
                    }
                    else -> {
                    }
                }
                return
            }
            else -> {
            }
        }

        when {
            // An action on the root partial whose event is UPDATE lands here rather than in the
            // root branch, because this branch is tested first.
            refinementSelectRootPartials == RefinementSelectRootPartials.REFINEMENTS_POPUP ||
                refinementEvent == RefinementEvent.UPDATE -> {
                // The location filter updates the refinement in place; any other action is pushed
                // as a new page through the listener.
                if (actionData?.id == "refinements-location-filter") {
                    viewModel.updateRefinement(true, refinementSelectDoneViewData = viewModel.buildRefinementDone(actionVD))
                } else {
                    listener?.addPage(viewModel.buildRefinementDone(actionVD))
                }
                softwareKeyboardController?.hide()
                onUpdateShowState?.invoke(false)
            }
            // The second buildRefinementDone flag is true only for the root partial. A
            // "refinement-show-results" action from another partial passes false.
            refinementSelectRootPartials == RefinementSelectRootPartials.REFINEMENTS_ROOT || actionData?.id == "refinement-show-results" -> {
                viewModel.updateRefinement(
                    true,
                    refinementSelectDoneViewData = viewModel.buildRefinementDone(
                        actionVD,
                        refinementSelectRootPartials == RefinementSelectRootPartials.REFINEMENTS_ROOT,
                        true
                    )
                )
                softwareKeyboardController?.hide()
                onUpdateShowState?.invoke(false)
            }
            // Matches on partialsKey, but the modal gets the id resolved from rootId, which can
            // come from presentation.partialId instead.
            actionData?.partialsKey == RefinementSelectRootPartials.REFINEMENTS_LOCATION_LOOKUP.id -> {
                onShowModal?.invoke(true, refinementSelectRootPartials?.id)
            }
            else -> when (newActionVD) {
                is WebLinkActionVD -> openWebLink(newActionVD, this)
                else -> {
                    if (actionData != null) {
                        // A null dismissCurrentView counts as dismiss; only an explicit false
                        // skips the step.
                        if (actionData.dismissCurrentView != false) {
                            if (actionData.id == "refinement-back-button") {
                                listener?.removePage(viewModel.buildRefinementDone(actionVD))
                            } else {
                                viewModel.dispatchAction(actionVD, true)
                            }
                            softwareKeyboardController?.hide()
                            onUpdateShowState?.invoke(false)
                        }
                    } else if (KeyActionType.findById(actionVD.key) == KeyActionType.DISMISS_MODAL) {
                        // If the host is some other activity, the cast yields null and the
                        // activity just finishes.
                        val fragment = requireActivity() as? MerlinRefinementSelectActivity
                        fragment?.setCanFinish(true)
                        activity?.finish()
                    }
                }
            }
        }

    }

    /**
     * Continues only when there is an action, it requires LOCATION, and at least one permission
     * was granted, so coarse alone is enough. With location services off, the action is parked and
     * the settings check starts. Otherwise the coordinates are fetched in the given scope. The
     * action is mutated in place: newValue gets the formatted coordinates and the event becomes
     * UPDATE_PAGE, so handleAction then routes it through the UPDATE_PAGE branch. A null location
     * ends the flow silently.
     */
    private fun onPermissionsResult(
        permissionsResult: Map<String, Boolean>,
        action: TQSelraNo?,
        scope: CoroutineScope,
        getCurrentLocation: (suspend () -> Location?)?,
        onUpdatedAction: (TQSelraNo) -> Unit
    ) {
        val requiredPermissions = action?.data?.permissionsRequired
        if (action != null && requiredPermissions?.contains(DataActionRequiredPermission.LOCATION) == true && permissionsResult.containsValue(true)) {
            if (isLocationEnabled()) {
                scope.launch {
                    val currentLocation = getCurrentLocation?.invoke()
                    currentLocation?.let {
                        val latitude = currentLocation.latitude
                        val longitude = currentLocation.longitude
                        action.data?.newValue =
                            context?.getString(
                                R.string.current_location_coordinates,
                                latitude,
                                longitude
                            )
                        action.data?.refinementEvent = RefinementEvent.UPDATE_PAGE
                        onUpdatedAction(action)
                    }
                }
            } else {
                pendingAction = action
                requestLocationSettings()
            }
        }
    }

    /**
     * Collects the view model's flows, starts the first fetch, renders one view per state, and
     * finishes the activity once the done state succeeds.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    private fun RefinementScreenComponent(
        data: RefinementSelectDoneViewData?,
        locationViewModel: LocationViewModel = hiltViewModel()
    ) {
        val buySearchState by viewModel.getBuySearchStateFlow().collectAsState()
        val isLoading by viewModel.showFlow.collectAsState()
        val autoCompleteResponse by viewModel.getAutoCompleteResponseFlow().collectAsState()
        val pendingActions by viewModel.actionListFlow.collectAsState()
        // rememberSaveable keeps the hidden flag across configuration changes.
        var isUiHidden by rememberSaveable { mutableStateOf(false) }
        val doneState by viewModel.getRefinementDoneStateFlow().collectAsState()
        val searchText by viewModel.getSearchTextStateFlow().collectAsState()
        softwareKeyboardController = LocalSoftwareKeyboardController.current
        val isLoaded = viewModel.isLoadingState()
        // Keyed on the loading flag, so the fetch runs only while the flag is false; setting it
        // true stops later compositions from fetching again. The flag is set even when data is
        // null, with no fetch.
        LaunchedEffect(isLoaded) {
            if (!viewModel.isLoadingState()) {
                data?.let { viewModel.fetchRefinementSelect(data = it) }
                viewModel.setLoadingState(true)
            }
        }
        // A back press is ignored while the loading view shows.
        if (isLoading) {
            backPressHandled = true
            LoadingView(LoaderBackgroundConfig.FIXED_SIZE)
        } else {
            backPressHandled = false
        }
        when (val result = buySearchState) {
            is ViewResult.Error -> {
                ErrorViewComponent(
                    apiErrorViewData = result.errorViewData,
                    listener = object : ApiErrorView {
                        // A network error on this screen closes the host activity.
                        override fun showNetworkError(apiErrorViewData: APIErrorViewData?) {
                            requireActivity().finish()
                        }
                    })
            }
            is ViewResult.Start -> {}
            is ViewResult.Success -> {
                MerlinScreenUtils(
                    requireContext(),
                    isUiHidden,
                    { hidden -> isUiHidden = hidden },
                    result.data
                ) { onHideKeyboard, onShowSnackbar, snackbarHostState, onShowModal, onUpdateShowState ->
                    this.onShowModal = onShowModal
                    // Stored for onActivityResult, which runs outside composition.
                    this.onUpdateShowState = onUpdateShowState
                    // Runs the actions queued by the view model, then clears the queue
                    pendingActions?.let { actions ->
                        LaunchedEffect(Unit) {
                            // LaunchedEffect(Unit) runs once while the list is non-null. Every
                            // queued action is handled before the queue is cleared.
                            actions.forEach { action ->
                                handleAction(action, softwareKeyboardController, onShowModal)
                            }
                            viewModel.clearActionList()
                        }
                    }
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // A blank search shows the full section list. If the view model returns
                        // null, the existing dataList is kept.
                        val visibleItems = if (!searchText.isNullOrBlank()) {
                            viewModel.filterSections(searchText ?: "")
                        } else {
                            viewModel.getSectionList()
                        }
                        visibleItems?.let { items ->
                            result.data?.dataList = items
                        }
                        // Fast-scroll sections take precedence over the DisableScrollView
                        // metadata, which only counts when its value is exactly "true".
                        val scrollType = if (viewModel.hasFastScrollSection(result.data?.dataList?.toMutableList())) {
                            ScrollType.Fast
                        } else if (result.data?.metaData?.firstOrNull {
                                it.key == "DisableScrollView" && it.value == "true"
                            } != null
                        ) {
                            ScrollType.Disabled
                        } else {
                            ScrollType.Standard
                        }
                        // The fast-scroll bar is hidden while a search is active, though the
                        // sections are still removed below.
                        val isFastScrollVisible = scrollType == ScrollType.Fast && searchText.isNullOrBlank()
                        if (scrollType == ScrollType.Fast) {
                            // Removed only after the scroll type is decided, since
                            // hasFastScrollSection needs them in the list.
                            result.data?.dataList = viewModel.removeFastScrollSections(result.data?.dataList?.toMutableList())
                        }
                        val coroutineScope = rememberCoroutineScope()
                        // Remembers which action asked for permission, because the result arrives
                        // later in a separate callback.
                        var locationAction by remember { mutableStateOf<TQSelraNo?>(null) }
                        val locationPermissions = rememberMultiplePermissionsState(
                            listOf(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) { permissions ->
                            onPermissionsResult(
                                permissions,
                                locationAction,
                                coroutineScope,
                                locationViewModel::getCurrentLocation
                            ) { updatedAction ->
                                handleAction(updatedAction, softwareKeyboardController, onShowModal, onUpdateShowState)
                            }
                            // Cleared after every result, granted or not.
                            locationAction = null
                        }
                        RefinementSelectScreen(
                            scrollType,
                            isFastScrollVisible,
                            result.data,
                            autoCompleteResponse,
                            { action: TQSelraNo ->
                                if (action.data?.permissionsRequired?.contains(DataActionRequiredPermission.LOCATION) == true) {
                                    // Ask for location access before running the action
                                    locationAction = action
                                    // The request's result comes back through the callback above.
                                    locationPermissions.launchMultiplePermissionRequest()
                                } else {
                                    handleAction(action, softwareKeyboardController, onShowModal, onUpdateShowState)
                                }
                            },
                            bottomSheetController,
                            isUiHidden,
                            onUpdateShowState
                        )
                    }
                }
            }
            else -> {
                LoadingView(LoaderBackgroundConfig.NONE)
            }
        }
        // Runs on every composition in which doneState is Success. It attaches the last group
        // postback, returns RESULT_OK with the data under "result", and finishes.
        doneState.let { viewResult ->
            if (viewResult is ViewResult.Success) {
                val doneData = viewResult.data?.apply {
                    setLastGroupPostBack(viewModel.getLastGroupPostBack())
                }
                val intent =
                    Intent(activity, MerlinBuySearchActivity::class.java)
                intent.putExtra("result", doneData)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()

            }
        }
    }

    /**
     * Either the GPS or the network provider being enabled counts as on.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Balanced-power request every 10 seconds, with 5 seconds at the fastest. Only failure has a
     * listener, so when the settings already pass, pendingAction simply stays stored.
     */
    private fun requestLocationSettings() {
        val locationRequest =
            LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10_000).setMinUpdateIntervalMillis(5_000)
                .build()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient =
            LocationServices.getSettingsClient(requireActivity())
        val locationSettingsResponseTask =
            client.checkLocationSettings(builder.build())
        locationSettingsResponseTask.addOnFailureListener { exception ->
            resolveLocationSettings(
                exception
            )
        }
    }

    /**
     * Only a ResolvableApiException can show the dialog; any other failure leaves pendingAction
     * untouched.
     */
    private fun resolveLocationSettings(exception: Exception) {
        if (exception is ResolvableApiException) {
            try {
                // Show the dialog that lets the user turn on location
                val intentSenderRequest: IntentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
                resolutionLauncher.launch(intentSenderRequest)
            } catch (sendEx: IntentSender.SendIntentException) {
                // Ignore the error.
            }
        }
    }


    /**
     * On RESULT_OK the stored action is re-run through handleAction as it was, without the
     * coordinate step of onPermissionsResult. Any other result drops it.
     */
    private fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            pendingAction?.let { action ->
                handleAction(action, softwareKeyboardController, onShowModal, onUpdateShowState)
                pendingAction = null
            }
        } else {
            pendingAction = null
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container, false)
        // Read back from the key that newInstance writes.
        refinementData = arguments?.getSerializableFromBundle(
            "merlinRefinementComponent",
            RefinementSelectDoneViewData::class.java
        )
        val composeView: ComposeView = binding.composeView
        attachComposeView(composeView)
        // Passing the fragment as lifecycle owner ties the callback to its lifecycle, so it is
        // removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBackPressed()
        }
        return binding.root
    }
    /**
     * Marks the press handled before any check, so the loading case also blocks further presses
     * until a non-loading composition resets the flag.
     */
    private fun onBackPressed() {
        if (backPressHandled) {
            return // Prevent duplicate execution if already processed
        }
        backPressHandled = true // Mark as processed to prevent duplicate execution
        if (viewModel.showFlow.value) {
            return // Still loading, so don't finish
        }
        val viewResult = viewModel.getBuySearchStateFlow().value
        if (viewResult is ViewResult.Success) {
            // If the view model reports a selected back button, its action runs through
            // handleAction instead of finishing.
            if (viewModel.isBackButtonSelected()) {
                // Call handleAction with the backAction
                viewModel.getBackButtonAction()?.let { backAction ->
                    handleAction(backAction, softwareKeyboardController)
                }
            } else {
                // Finish activity properly without calling super.onBackPressed()
                requireActivity().finish()
            }
        } else if (viewResult !is ViewResult.Start) {
            // Finish activity properly without calling super.onBackPressed()
            requireActivity().finish()
        }
    }
    /**
     * Refetches with the same arguments the screen was created with.
     */
    override fun onMitigationCompleted() {
        refinementData?.let {
            viewModel.fetchRefinementSelect(data = it)
        }
    }

    /**
     * Left empty on purpose; RefinementScreenComponent shows errors itself.
     */
    override fun showErrorView(message: String?) {
        // Errors are shown by the error view inside RefinementScreenComponent.
    }

    override fun tagName(): String {
        return "MerlinRefinementComponentFragment"
    }

    override fun layoutId(): Int {
        return R.layout.component_compose_view
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    /**
     * The theme follows the system dark mode. On tablets the content is clipped to 20dp rounded
     * corners.
     */
    @Composable
    override fun MainScreen() {
        AppTheme(isSystemInDarkTheme()) {
            Box(
                modifier = Modifier
                    .then(
                        if (isTablet(requireContext())) Modifier.clip(RoundedCornerShape(20.dp)) else Modifier
                    )
                    .background(ColorDictionary.BACKGROUND_CANVAS.toColor())
            ) {
                RefinementScreenComponent(refinementData)
            }
        }
    }
}
