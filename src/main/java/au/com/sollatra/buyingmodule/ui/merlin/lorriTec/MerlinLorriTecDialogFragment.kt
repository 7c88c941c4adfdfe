/*
 * Shows a server-driven page in a modal, which is a centered dialog on tablets and an expanded
 * bottom sheet on phones, each hosting a Compose view. onCreate reads url, method and the
 * stock-detail flag from the arguments and asks the view model to load the page. The view model's
 * page, loading and bottom-sheet flows then drive renderScreen, which shows the component list, an
 * error view or a loader. Component taps go through handleAction: the view model turns each tap
 * into action view data, which opens a web link, shows a form sheet, navigates or dismisses. A
 * successful login result, a navigation event or a network-error retry reloads the page with the
 * stored url and method.
 */
package au.com.sollatra.buyingmodule.ui.merlin.lorriTec

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import errorview.errorViewComponent
import mimeLix.ApiErrorView
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent as LoadingView
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.orTrue
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.buyingmodule.navigationmanager.navigateForActionWithDefaults
import au.com.sollatra.buyingmodule.navigationmanager.openWebLinkWithDefaults
import au.com.sollatra.buyingmodule.ui.merlin.lorriTec.viewModel.MerlinLorriTecViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.action.dismissModal.DismissModalActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.lorriTec.ShowMessagesSelraNo
import app.ui.bottomsheet.BottomSheetViewModel
import app.ui.bottomsheet.TQBottomSheetComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.rememberForeverLazyListState
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.navigationBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.newrelic.agent.android.instrumentation.Instrumented
import com.qualtrics.digital.Qualtrics
import tqcomponents.TQComponent
import app.compose.getColor as toColor
import dialogs.showSafely
import app.events2.ActionEvents
import app.resources2.ProfileAccessor
import app.resources2.SingleResourceIds
import app.theme3.ThemeManager
import adapters.QualtricsHelper
import app.result.ViewResult
import java.util.UUID

@Instrumented
class MerlinLorriTecDialogFragment : HiltMerlinLorriTecDialogFragment() {
    companion object {}

    /**
     * Set only in onCreate from the arguments and reused for every reload; stays null if the
     * arguments lack the key.
     */
    private var url : String? = null
    private var method : String? = null
    /**
     * getBoolean returns false for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private var isStockDetail : Boolean? = null
    private val viewModel : MerlinLorriTecViewModel by viewModels()
    /**
     * Holds the form shown by TQBottomSheetComponent; handleAction fills it through setModalTitle
     * before the sheet is made visible.
     */
    val formViewModel : BottomSheetViewModel by viewModels()

    /**
     * Registered as a property so that registration happens while the fragment is constructed, as
     * the Activity Result API requires. Only the bottom sheet's navigation bar passes this
     * launcher. On RESULT_OK it hides the sheet and reloads the page; any other result code is
     * ignored.
     */
    private val loginLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.setBottomSheetVisible(false)
                viewModel.getLorriTecPage(url, method)
            }
        }

    /**
     * Renders a loaded page: a top navigation bar, a lazy list of components, and the form bottom
     * sheet, which is drawn outside the Column.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun renderJourneyComponent(data: MerlinLorriTecViewData) {
        // Collected as state, so each change from setBottomSheetVisible recomposes and shows or
        // hides the sheet.
        val isBottomSheetVisible by viewModel.bottomSheetStateFlow.collectAsState()

        Column {
            // Only the first TOP-variant bar is drawn, and its view data is changed in place to
            // hide the back arrow.
            data.nav?.firstOrNull { it.variant == NavigationBarVariant.TOP }?.apply {
                showBackArrow = false
                navigationBar(
                    modifier = if (isStockDetail == true) {
                        Modifier
                    } else if (!LocalContext.current.isTablet()) {
                        Modifier.padding(top = 4.dp, end = 8.dp)
                    } else Modifier,
                    viewData = this,
                    onAction = { tqAction ->
                        if (isStockDetail.orTrue()) {
                            showQualtricsIntercept(
                                tqAction.data?.onCloseModal?.data?.properties?.get("adType")
                            )
                        } else {
                            dismiss()
                        }
                    },
                )
            }

            // The key gets a new UUID each time this line runs, so it differs between composition
            // passes.
            data.dataList?.let { list ->
                val scrollState = rememberForeverLazyListState(
                    key = "LorriTecContainerList${UUID.randomUUID()}"
                )
                LazyColumn(state = scrollState, verticalArrangement = Arrangement.Top) {
                    // Keys pair each item's type with its index, e.g. index 2 gives "<type>/2", so
                    // two items of the same type still get distinct keys.
                    this.items(
                        count = list.size.orDefault(0),
                        key = { i ->
                            "${list[i].type}/$i"
                        }
                    ) {
                        // Each component's actions go to handleAction together with the whole page
                        // data, which the form sheet needs.
                        TQComponent(
                            list[it],
                            onAction = {
                                handleAction(it, data)
                            }
                        )
                    }
                }
            }
        }

        // onUpdateShowState writes the sheet's own show/hide changes back to the view model,
        // keeping the flag collected above in step. The sheet's navigation bar actions use
        // loginLauncher, so a login started from the sheet reloads the page when it succeeds.
        TQBottomSheetComponent(
            viewModel = formViewModel,
            visible = isBottomSheetVisible,
            onUpdateShowState = {
                viewModel.setBottomSheetVisible(it)
            },
            onNavigationBarAction = {
                val actionVD = viewModel.executeAction(it)
                navigateForActionWithDefaults(
                    actionVD,
                    fragment = this@MerlinLorriTecDialogFragment,
                    navId = view?.let {
                        // The navigation id is null when the view has not been created.
                        Navigation.findNavController(it)
                    }?.currentDestination?.id,
                    launcher = loginLauncher
                )
            },
            loaderColor = ColorUtils.tqBrand.toColor(),
        ) {}
    }

    /**
     * Converts a tapped component action through the view model and dispatches on the resulting
     * view data type; data is passed on only for the form sheet.
     */
    fun handleAction(actionData : TQSelraNo,data : MerlinLorriTecViewData){
        val action = viewModel.executeAction(actionData)
        when (action) {
            is WebLinkActionVD -> {
                // A null or empty link URL makes the tap do nothing.
                if (action.url?.isNotNullOrEmpty() == true) {
                    // The link goes through requestService only when the action asks for
                    // authentication and the user is logged in. The loader covers the request. On
                    // success the returned value replaces the URL. On error the unchanged URL is
                    // still opened, and the loader is cleared either way.
                    if (action.shouldAuthenticate == true && ProfileAccessor.get(requireContext())?.isLoggedInUser() == true) {
                        viewModel.setLoading(true)
                        ProfileAccessor.get(requireContext())?.requestService(
                            service = AppConfig.tenantConfig().getTenant(),
                            url = action.url ?: "",
                            onSuccess = {
                                action.url = it
                                viewModel.setLoading(false)
                                openWebLinkWithDefaults(action, this)
                            },
                            onError = {
                                viewModel.setLoading(false)
                                openWebLinkWithDefaults(action, this)
                            },
                        )
                    } else {
                        openWebLinkWithDefaults(action, fragment = this)
                    }
                }
            }
            is ShowMessagesSelraNo -> {
                // A contentPartialId opens the form bottom sheet with that id and an empty third
                // argument. Without one, the action navigates, and any dialog it produces is shown
                // through the parent fragment manager.
                if (actionData.auth?.contentPartialId != null) {
                    actionData.auth?.contentPartialId?.let {
                        viewModel.setBottomSheetVisible(true)
                        formViewModel.setModalTitle(data, it, "")
                    }
                }else{
                    navigateForActionWithDefaults(
                        action,
                        fragment = this,
                        navId = view?.let {
                            Navigation.findNavController(it)
                        }?.currentDestination?.id,
                        showDialog = {
                          showParentDialog(it)
                        }
                    )
                }
            }
            is DismissModalActionVD -> {
                // The dismiss action's target is navigated to first. This dialog is then dismissed
                // straight away, without waiting for the dialog callback.
                navigateForActionWithDefaults(
                    action.getActionDismiss(),
                    fragment = this,
                    showDialog = {
                        showDismissDialog(it)
                    },
                    navId = view?.let {
                        Navigation.findNavController(it)
                    }?.currentDestination?.id
                )
                dismiss()
            }
            else -> {
                // Any other action navigates without a dialog callback or the login launcher.
                navigateForActionWithDefaults(
                    action,
                    fragment = this,
                    navId = view?.let {
                        Navigation.findNavController(it)
                    }?.currentDestination?.id
                )
            }
        }
    }

    /**
     * Both helpers attach the dialog to the parent fragment manager rather than to this fragment's
     * child manager.
     */
    private fun showDismissDialog(it: DialogFragment) {
        it.showSafely(parentFragmentManager)
    }

    private fun showParentDialog(it: DialogFragment) {
        it.showSafely(parentFragmentManager)
    }

    /**
     * A server error goes back through the activity, while a network error retries the load with
     * the same url and method.
     */
    @Composable
    private fun renderError(data: APIErrorViewData?) {
        errorViewComponent(
            data = data,
            listener = object : ApiErrorView {
                override fun showServerError(apiErrorViewData: APIErrorViewData?) {
                    activity?.onBackPressed()
                }

                override fun showNetworkError(apiErrorViewData: APIErrorViewData?) {
                    viewModel.getLorriTecPage(url, method)
                }
            }
        )
    }

    /**
     * Picks what the modal shows from the page state and lays the separate loading overlay over
     * it.
     */
    @Composable
    private fun renderScreen() {
        val state by viewModel.pageStateFlow.collectAsState()
        val isLoading by viewModel.loadingStateFlow.collectAsState()

        // The loader is emitted after the page content, and both sit in the same Box in
        // renderDialogContent.
        state.apply {
            // States other than Success, Error and Start render nothing.
            when (this) {
                is ViewResult.Success -> {
                    renderJourneyComponent(data)
                }
                is ViewResult.Error -> {
                    renderError(this.errorViewData)
                }
                is ViewResult.Start -> {
                    // The first load gets a fixed 250 dp box, so the modal has a visible size
                    // before any content arrives.
                    Box(modifier = Modifier.height(250.dp)) {
                        LoadingView(
                            config = LoaderBackgroundConfig.NONE,
                        )
                    }
                }
                else -> {}
            }
        }

        // This flag is separate from the page state: handleAction sets it around the authenticated
        // link request, and the loader then draws over the current page.
        if (isLoading) {
            LoadingView(
                config = LoaderBackgroundConfig.FIXED_SIZE,
            )
        }
    }
    /**
     * Reads the arguments before the first load, because getLorriTecPage uses url and method from
     * the fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            url = getString("url")
            method = getString("method")
            isStockDetail = getBoolean("MerlinStockDetail")
        }
        viewModel.getLorriTecPage(url,method)
        // The observer is tied to this fragment's lifecycle. Each navigation event it receives
        // closes the form sheet and reloads the page.
        ActionEvents.getNavigation().observe(this) {
            viewModel.setBottomSheetVisible(false)
            viewModel.getLorriTecPage(url,method)
        }
    }

    /**
     * The dialog type comes from a resource boolean, while the corner shape in renderDialogContent
     * comes from the context's isTablet check.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (resources.getBoolean(SingleResourceIds.isTablet)) {
            createCenteredDialog()
        } else {
            createBottomSheetDialog()
        }
    }

    /**
     * The clip and the background use the same shape: 16 dp on all corners for tablets, and only
     * the top corners for phones, whose sheet sits against the bottom edge.
     */
    @Composable
    fun renderDialogContent(){
        val isTablet = LocalContext.current.isTablet()
        val cornerRadius = 16.dp
        // Tablets show a centered dialog with all corners rounded, phones a bottom sheet with rounded top corners only
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(
                    RoundedCornerShape(
                        topStart = cornerRadius,
                        topEnd = cornerRadius,
                        bottomStart = if (isTablet) cornerRadius else 0.dp,
                        bottomEnd = if (isTablet) cornerRadius else 0.dp
                    )
                )
                .background(
                    ColorUtils.tqBackground.toColor(),
                    RoundedCornerShape(
                        topStart = cornerRadius,
                        topEnd = cornerRadius,
                        bottomStart = if (isTablet) cornerRadius else 0.dp,
                        bottomEnd = if (isTablet) cornerRadius else 0.dp
                    )
                )
        ) {
            renderScreen()
        }
    }

    /**
     * The window background is made transparent and the layout wraps content, so only the
     * centered, rounded Compose box is visible.
     */
    private fun createCenteredDialog(): Dialog {
        return Dialog(requireContext()).apply {
            setContentView(
                ComposeView(requireContext()).apply {
                    setContent {
                        renderDialogContent()
                    }
                }
            )

            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(WRAP_CONTENT, WRAP_CONTENT)
                setGravity(Gravity.CENTER)
            }
        }
    }

    private fun createBottomSheetDialog(): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            val composeView = ComposeView(requireContext()).apply {
                setContent {
                    renderDialogContent()
                }
            }
            setContentView(composeView)
            // Runs on show because the Material sheet container exists only then. The sheet is
            // expanded fully, its height wraps the content, and its background is cleared so the
            // Compose corners show.
            setOnShowListener {
                // Expand the sheet fully and let it wrap its content
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                    BottomSheetBehavior.from(it).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    it.layoutParams.height = WRAP_CONTENT
                    it.background = ResourcesCompat.getDrawable(resources,
                        android.R.color.transparent, null)
                }
            }
        }
    }

    /**
     * Sets adType as a Qualtrics property before evaluating the intercept for the profile's
     * region, which is null when there is no context or profile. The dialog is dismissed only
     * inside the callback, after either outcome.
     */
    private fun showQualtricsIntercept(adType: String?) {
        val region = context?.let { ProfileAccessor.get(it) }?.getRegion()

        val qualtrics = Qualtrics.instance()
        qualtrics.properties.setString("adType", adType)
        qualtrics.evaluateIntercept(region) { result ->
            if (result.passed()) {
                Tracker().track(QualtricsHelper.trackingViewData)
                // Context is checked again here because the callback runs later, when the fragment
                // may have been detached.
                context?.let { Qualtrics.instance().displayIntercept(it, region) }
            } else {
                Log.e("Qualtrics fail", "Qualtrics fail")
            }
            dismiss()
        }
    }
}
