/*
 * Hosts a Merlin screen's Compose content inside a fragment and routes the actions that screen
 * raises. The fragment first calls registerMitigationLauncher, then setupComposeContent, which
 * themes the UI and watches viewModel.actionFlow. An action carrying a URL starts
 * MerlinMitigationActivity through the shared mitigationLauncher, and its result clears the action
 * and may report completion. handleActions decides whether an action opens a partials bottom sheet
 * or runs through viewModel.executeAction. In the second case it goes on to a sign-up or web-link
 * dialog, a web link, the dialer, an SMS composer, or the caller's otherActions callback.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import androidx.activity.result.contract.ActivityResultContracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.buyingmodule.navigationmanager.openWebLink as openWebLinkForAction
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationActivity
import app.ui.bottomsheet.BottomSheetViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ApiErrorView
import app.options.sheet.DialogNavigator
import errorview.errorViewComponent
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.isNotNullOrEmpty
import app.extensions.urlDecode
import kotlinx.coroutines.launch
import app.resources2.ExtendedResourceIds
import app.resources2.ProfileAccessor
import sms.extractSmsBody
import sms.extractSmsNumber
import sms.normalizeNewlines
import app.theme4.AppTheme

@Instrumented
interface MerlinBaseInterface {

    /**
     * Stays null until registerMitigationLauncher runs, and openMitigation throws while it is
     * null. Registration goes through registerForActivityResult, so it has to happen early in the
     * fragment's lifecycle, in onCreate as the thrown message asks.
     */
    var mitigationLauncher: ActivityResultLauncher<Intent>?
    val viewModel: MerlinViewModel
    /**
     * Read through getPartialsViewModel on every access. With the default null,
     * onBottomSheetResult can never update a title and always reports false.
     */
    val bottomSheetController: BottomSheetViewModel? get() = getPartialsViewModel()

    /** The view model of the screen's partials sheet, for screens that show one. */
    fun getPartialsViewModel(): BottomSheetViewModel? = null

    /**
     * Called when the full-screen error view reports a network error, which is its retry path.
     */
    fun onRetry() {}

    /**
     * Called when the error view reports a server error.
     */
    fun onErrorDismissed() {}

    /**
     * Runs only after the mitigation activity returns RESULT_OK.
     */
    fun onMitigationCompleted() {}

    /** The screen's content; MerlinBaseFragment shows it in the fragment's compose view. */
    @Composable
    fun MainScreen()

    fun onAttach() {
    }

    fun onDetach() {
    }

    fun registerMitigationLauncher(
        fragment: Fragment
    ) {
        // The callback runs handleMitigationResult for every result, whatever its code.
        mitigationLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> handleMitigationResult(result) }
    }

    private fun handleMitigationResult(
        result: ActivityResult
    ) {
        // Any result clears the action. Only a successful result reports completion.
        viewModel.clearAction()
        // RESULT_CANCELED and custom codes clear the action without calling onMitigationCompleted.
        if (result.resultCode == Activity.RESULT_OK) {
            onMitigationCompleted()
        }
    }

    fun setupComposeContent(
        view: ComposeView,
        fragment: Fragment
    ){
        view.setContent {
            AppTheme {
                // Every recomposition collects the action flow, so mitigation launching is tied to
                // the screen's lifetime.
                renderScreenActions(fragment)
            }
        }
    }

    @Composable
    fun MerlinError(
        data: APIErrorViewData?,
        colorType: ColorBackgrounds
    ){
        // Null data falls back to a network error with retry shown, so that screen's button
        // reaches onRetry.
        errorViewComponent(
            isFullScreen = true,
            apiErrorViewData = data ?: APIErrorViewData(isNetworkError = true, showRetry = true),
            apiErrorView = object : ApiErrorView {
                override fun showNetworkError(apiErrorViewData: APIErrorViewData?) {
                    onRetry()
                }

                override fun showServerError(apiErrorViewData: APIErrorViewData?) {
                    onErrorDismissed()
                }
            },
            colorBackgrounds = colorType,
            showIcon = true
        )
    }

    @Composable
    fun MerlinScreenUtils(
        context: Context,
        showBottomSheetState: Boolean,
        updateShowBottomSheetState: (Boolean) -> Unit,
        data: TQScreenBaseViewData?,
        content: @Composable (
            hideSoftKeyboard: () -> Unit,
            showSnackBar: (Int) -> Unit,
            snackBarHostState: SnackbarHostState,
            onBottomSheetResult: (Boolean, String?) -> Unit,
            isShowBottomSheet: (Boolean) -> Unit
        ) -> Unit
    ) {
        val coroutineScope = rememberCoroutineScope()
        val keyboardController = LocalSoftwareKeyboardController.current
        // The keyboard is hidden from a coroutine so the lambda can be handed to content and
        // called from any UI event.
        val hideSoftKeyboard: () -> Unit = {
            coroutineScope.launch { keyboardController?.hide() }
        }
        val snackBarHostState = remember { SnackbarHostState() }

        // Takes a string resource id that is resolved with the given context. The trailing let
        // makes the lambda return Unit instead of the launched Job.
        val showSnackBar: (Int) -> Unit = { resId ->
            coroutineScope.launch {
                snackBarHostState.showSnackbar(message = context.getString(resId))
            }.let { }
        }

        // Only an edit that carries a title asks the controller to retitle the sheet, and its
        // boolean becomes the new show state. For example, (true, "Edit") with a controller that
        // returns true keeps the sheet shown, while (false, null) always passes false and hides
        // it.
        val onBottomSheetResult = { isEdit: Boolean, modalTitle: String? ->
            val isUpdated = when {
                isEdit && modalTitle != null -> bottomSheetController?.setModalTitle(
                    tqScreen = data,
                    // The sheet's screen holds the one partial it shows.
                    partialKey = data?.partials?.keys?.firstOrNull().orEmpty(),
                    modalTitle = modalTitle
                ) ?: false

                else -> false
            }
            updateShowBottomSheetState(isUpdated)
        }

        // isShowBottomSheet is the caller's own updateShowBottomSheetState, passed through
        // unchanged.
        content(
            hideSoftKeyboard,
            showSnackBar,
            snackBarHostState,
            onBottomSheetResult,
            updateShowBottomSheetState
        )
    }


    @Composable
    private fun renderScreenActions(fragment: Fragment) {
        // Each new value in the flow recomposes this function and re-evaluates the URL check.
        val actionResult by viewModel.actionFlow.collectAsState()

        val mitigationUrl = actionResult?.data?.url

        if (!mitigationUrl.isNullOrEmpty()) {
            // Keyed on the action id, so recomposition with the same action does not relaunch the
            // activity, while a new id cancels and restarts the effect.
            LaunchedEffect(actionResult?.id) {
                try {
                    openMitigation(fragment, mitigationUrl)

                } catch (exception: Exception) {
                    // Failures are recorded instead of crashing the screen. This includes the
                    // IllegalStateException thrown when no launcher was registered.
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        } else {
            // Subclasses render their non-mitigation actions here, and the default renders
            // nothing.
            renderOtherAction()
        }
    }

    @Composable
    fun renderOtherAction() {}

    private fun openMitigation(fragment: Fragment, url: String?) {
        val mitigationIntent = Intent(fragment.context, MerlinMitigationActivity::class.java)
        // The URL travels to the activity under the extra key merlin_url.
        mitigationIntent.putExtra("merlin_url", url)

        if (mitigationLauncher == null) {
            throw IllegalStateException(
                "openMitigation() called with no mitigation launcher set - must init in onCreate()"
            )
        }
        mitigationLauncher?.launch(mitigationIntent)
    }

    fun handleActions(
        action: TQSelraNo,
        showBottomSheet: ((Boolean, String?) -> Unit)?,
        showSnackBar: ((Int) -> Unit)?,
        onHideSoftKeyboard: (() -> Unit)?,
        fragment: Fragment,
        otherActions: (SelraNo) -> Unit,
    ) {
        val mapPartialIds = action.data?.partialsKey
        val authContentPartialIds = action.auth?.contentPartialId
        val authPartialIds = action.auth?.values
        // Reads the "value" entry as a string, which is null when bundleMap itself is null.
        val bundleMapValue = action.bundleMap?.getOrDefault("value", String.empty())?.toString()

        // A null context or a null session counts as false.
        val useGooglePlacesForAddress = fragment.context?.let {
            ProfileAccessor.getSessionApi(it)?.isFeatureEnabled()
        } ?: false

        // Auth content ids are considered only when present and useGooglePlacesForAddress is
        // false.
        val useAuthContentIds = authContentPartialIds.isNotNullOrEmpty() && !useGooglePlacesForAddress

        // Auth content ids win when there is no bundle value and no auth ids, or when the bundle value is one of the auth ids
        val buyContentIds = when {
            useAuthContentIds && authContentPartialIds.isNotNullOrEmpty() && bundleMapValue.isNullOrEmpty()
                    && authPartialIds.isNullOrEmpty() -> authContentPartialIds

            // Example: auth content "A", auth values ["X","Y"] and bundle value "Y" give "A". A
            // bundle value of "Z" drops through to the data's partials key.
            useAuthContentIds && authContentPartialIds.isNotNullOrEmpty() && bundleMapValue.isNotNullOrEmpty()
                    && authPartialIds.isNotNullOrEmpty() && authPartialIds?.contains(
                bundleMapValue
            ) == true -> authContentPartialIds

            mapPartialIds.isNotNullOrEmpty() -> mapPartialIds
            else -> null
        }

        // When ids are found, let returns Unit and run is skipped, so the action is never
        // executed, even if showBottomSheet is null.
        buyContentIds?.let { id ->
            if (showBottomSheet != null) {
                showBottomSheet(true, id)
            }
        }
            ?: run {
                //if there is other action api call
                val data: SelraNo? = viewModel.executeAction(action)
                // These cases close the open sheet before routing continues. A sign-up action both
                // closes the sheet and navigates.
                if (action.data?.dismissCurrentModal == true
                    || action.type == KeyActionType.DISMISS_MODAL.id
                    || action.key == KeyActionType.DISMISS_MODAL.id
                    || hasActionType(KeyActionType.SIGN_UP, action)
                ) {
                    showBottomSheet?.invoke(false, null)
                }

                // Each matched branch returns, so later checks see only actions that are not yet
                // handled.
                if (hasActionType(KeyActionType.SIGN_UP, action)) {
                    data.navigateForAction(showDialog = { showSignUpDialog(fragment, it) }, fragment)
                    return
                }


                // View data of the web-link type wins over the WEB_LINK type check below, which
                // only sees other data.
                if (data is WebLinkActionVD) {
                    openWebLink(data, fragment)
                    return
                }

                if (hasActionType(KeyActionType.WEB_LINK, action)) {
                    data.navigateForAction(
                        showDialog = {
                            showWebLinkDialog(fragment, it)
                        },
                        fragment = fragment
                    )
                    return
                }

                if (hasActionType(KeyActionType.CALL, action)) {
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call. A null targetUrl opens it empty.
                        val intent = Intent(Intent.ACTION_DIAL)
                        val phoneUri = action.data?.targetUrl?.let {
                            Uri.parse(it)
                        }
                        intent.data = phoneUri
                        fragment.startActivity(intent)
                    } catch (ex: Exception) {
                        // Any failure to start the dialer, such as no activity to handle it, shows
                        // the call error.
                        showSnackBar?.invoke(ExtendedResourceIds.callErrorMessage)
                    }
                } else if (hasActionType(KeyActionType.SMS, action)) {
                    // url is preferred over targetUrl, and having neither shows the SMS error.
                    val smsUri = action.data?.url ?: action.data?.targetUrl
                    smsUri?.let {
                        try {
                            val intent = Intent(Intent.ACTION_SENDTO).apply {
                                setData(Uri.parse("smsto:${extractSmsNumber(smsUri)}"))
                                // The body is newline-normalised before it is URL-decoded.
                                putExtra("sms_body", extractSmsBody(smsUri).normalizeNewlines().urlDecode())
                            }
                            fragment.startActivity(intent)
                        } catch (ex: Exception) {
                            showSnackBar?.invoke(ExtendedResourceIds.smsErrorMessage)
                        }
                    } ?: showSnackBar?.invoke(ExtendedResourceIds.smsErrorMessage)
                } else data?.let { otherActions.invoke(it) }
            }
    }

    private fun showSignUpDialog(fragment: Fragment, it: DialogFragment) {
        // Both dialogs are shown on the parent fragment's manager.
        DialogNavigator.show(it, fragment.parentFragmentManager)
    }


    private fun showWebLinkDialog(
        fragment: Fragment,
        it: DialogFragment
    ) {
        DialogNavigator.show(it, fragment.parentFragmentManager)
    }

    fun openWebLink(
        actionVD: WebLinkActionVD,
        fragment: Fragment
    ) {
        // An empty or null URL does nothing at all.
        if (actionVD.url.isNotNullOrEmpty()) {
            // Links that need authentication are posted to the session service only for a
            // logged-in user. Anyone else gets the link opened directly.
            if (actionVD.shouldAuthenticate == true) {
                val session = ProfileAccessor.getSessionApi(fragment.requireContext())
                if (session?.isLoggedInUser() == true) {
                    // The show flag stays true until one of the two service callbacks clears it.
                    viewModel.updateShow(true)
                    val sessionApi = ProfileAccessor.getSessionApi(fragment.requireContext())
                    sessionApi?.postService(
                        AppConfig.AppEnvironment.current().tenant,
                        actionVD.url ?: "",
                        { onUrlRefreshed(actionVD, fragment, it) },
                        { onUrlRefreshFailed(actionVD, fragment, it) }
                    )

                    return
                }
            }
            openWebLinkForAction(actionVD, fragment)
        }
    }

    private fun onUrlRefreshed(vd: WebLinkActionVD, fragment: Fragment, it: String) {
        // Mutates the caller's view data, so the refreshed URL replaces the original in that
        // object.
        vd.url = it
        viewModel.updateShow(false)
        openWebLinkForAction(vd, fragment)
    }

    private fun onUrlRefreshFailed(
        vd: WebLinkActionVD,
        fragment: Fragment,
        it: Exception
    ) {
        // On failure the link still opens, using the URL it already had.
        viewModel.updateShow(false)
        openWebLinkForAction(vd, fragment)
    }

    /**
     * An action matches if either its type or its key equals the type's id.
     */
    private fun hasActionType(type: KeyActionType, action: TQSelraNo): Boolean =
        action.type == type.id || action.key == type.id


}
