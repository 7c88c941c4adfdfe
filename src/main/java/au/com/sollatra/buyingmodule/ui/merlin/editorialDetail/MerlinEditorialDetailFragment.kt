/*
 * Shows an editorial detail screen built in Compose inside this fragment's view. It loads data
 * through the view model and shows shimmer placeholders, the content list or an error view,
 * depending on the result state. The list content can hand the fragment a player view to show in
 * full screen. enterFullScreen and exitFullScreen then swap that view into a container in place of
 * the Compose view, toggle the bottom navigation and system bars, and change orientation on
 * phones. fullScreenActive and onExitFullScreen are shared by those two methods and the back
 * callback, which leaves full screen before it pops the back stack. A launcher registered in
 * onCreateView receives the preferences result, and an OK result dispatches an action that shows a
 * preferences dialog.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail

import au.com.sollatra.buyingmodule.navigationmanager.router
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.navigationmanager.handleAction
import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.model.MerlinEditorialDetailViewData
import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.viewmodel.MerlinEditorialViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.action.showPreferences.ShowPreferencesSelraNo
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.adobe.marketing.mobile.MobileCore
import com.sollatra.torq_android_shared.utils.clearForeverLazyListState
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.loader.ShimmerType
import com.sollatra.torq_android_shared.utils.rememberForeverLazyListState
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ComposeContainerBinding
import app.options.sheet.DialogNavigator
import appevents.AppEventBus
import appevents.AppEvent
import app.extensions.setGone
import app.extensions.setVisible
import java.util.UUID
import resources.R
import app.result.ViewResult
import torq.loader.renderShimmer
import app.theme4.AppTheme
import app.ui.refresh.Refreshable
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener

@AndroidEntryPoint
class MerlinEditorialDetailFragment :
        Hilt_MerlinEditorialDetailFragment() {

    /**
     * Assigned in onCreateView; onConfigurationChanged and both full-screen methods read it, so
     * they must only run after the view exists.
     */
    private lateinit var binding: ComposeContainerBinding
    /**
     * The same literal also prefixes the list-state key used in onCreate and
     * EditorialDetailMerlinComponents, so the two must stay in step.
     */
    override fun tagName(): String = "EditorialDetailFragment"
    val viewModel: MerlinEditorialViewModel by viewModels()
    /**
     * True between enterFullScreen and exitFullScreen; the back callback reads it to choose
     * between leaving full screen and leaving the screen.
     */
    var fullScreenActive: Boolean = false
        private set
    /**
     * Taken from the third element of the status passed to enterFullScreen; it is invoked only by
     * the back callback, after exitFullScreen has restored the layout.
     */
    private var onExitFullScreen: (() -> Unit)? = null
    /**
     * Assigned in onCreateView; each result it receives is handled by onPreferencesResult.
     */
    var preferencesLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set to true when the Start state renders; nothing in this class sets it back.
     */
    private var isLoading = false

    // [START]Full screen feature [START]
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Setting the content again rebuilds the Compose tree so that it lays out with the new
        // configuration, for example after the sensor rotates a phone in full screen.
        super.onConfigurationChanged(newConfig)
        binding.composeView.apply {
            setContent {
                SetComposeView()
            }
        }
    }

    override fun isFullScreen(): Boolean = false

    private fun exitFullScreen() {
        // Cleared first so the next back press goes to normal navigation instead of leaving full
        // screen again.
        fullScreenActive = false
        // Lock screen in portrait orientation
        if (!SizeDeviceUtils.isTablet(context)) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Makes the full screen component gone
        binding.containerLayout.removeAllViews()
        binding.containerLayout.setGone()

        // Bring the system bars back
        showSystemBars()

        // The flag here is the opposite of the one passed in enterFullScreen: false on exit, true
        // on entry.
        bottomNavigationHandler()?.hideOrShowBottomNavigation(false)
        binding.composeView.setVisible()
    }

    /**
     * The status triple holds (flag, view to show, exit callback); only the second and third
     * elements are read.
     */
    private fun enterFullScreen(fullScreenStatus: Triple<Boolean, View, () -> Unit>) {
        fullScreenActive = true

        // Let the sensor choose the orientation
        if (!SizeDeviceUtils.isTablet(context)) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }

        // Show the full screen component in a container
        onExitFullScreen = fullScreenStatus.third
        // Clearing first keeps addView from failing when the same view is still attached here,
        // since addView rejects a view that already has a parent.
        binding.containerLayout.removeAllViews()
        binding.containerLayout.addView(fullScreenStatus.second)
        binding.containerLayout.setVisible()

        bottomNavigationHandler()?.hideOrShowBottomNavigation(true)

        // Make screen Fully Immersive
        hideSystemBars()

        // Hide the presentation layout
        binding.composeView.setGone()
    }

    /** Called by the list content when a player enters full screen; the status is (true, player view, exit callback). */
    @Suppress("UNCHECKED_CAST")
    internal fun callEnterFullScreen(fullScreenStatus: Triple<*, *, *>) =
        enterFullScreen(fullScreenStatus as Triple<Boolean, View, () -> Unit>)

    /** Called by the list content when the player leaves full screen by itself. */
    internal fun callExitFullScreen() = exitFullScreen()

    /** The host activity, when it shows a bottom navigation. */
    private fun bottomNavigationHandler(): BottomNavigationListener? = activity as? BottomNavigationListener

    /** The host activity, when it refreshes once the content has loaded. */
    private fun refreshListener(): Refreshable? = activity as? Refreshable

    // [END]Full screen feature [END]

    // [START] Editorial  [START]
    // Errors are rendered inside the compose content
    override fun showErrorView(message: String?) {}

    /**
     * Names the same layout that ComposeContainerBinding inflates in onCreateView.
     */
    override fun layoutId(): Int = R.layout.compose_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With arguments present but no networkId key, sessionId becomes an empty string; with no
        // arguments at all, the view model keeps its own value.
        arguments?.let {
            viewModel.sessionId = it.getString("networkId").orEmpty()
        }

        // The key must match the tag used with rememberForeverLazyListState below. Clearing it here
        // makes each new fragment instance start at the top of the list.
        clearForeverLazyListState("EditorialDetailFragment" + viewModel.tagName)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = ComposeContainerBinding.inflate(inflater)
        binding.composeView.apply {
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            setContent {
                SetComposeView()
            }
        }
        // Registration runs while the fragment is still in the created state, before it starts, as
        // registerForActivityResult requires.
        preferencesLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onPreferencesResult(result) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // These Adobe Mobile SDK lifecycle calls follow this fragment's resume and pause; null
        // passes no extra context data.
        MobileCore.lifecycleStart(null)
    }

    override fun onPause() {
        super.onPause()
        MobileCore.lifecyclePause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The closed event is posted only in the release environment, once for each destroyed
        // fragment instance.
        if (AppConfig.AppEnvironment.isRelease()) {
            AppEventBus.post(AppEvent.EditorialDetailClosed)
        }
    }

    @Composable
    private fun SetComposeView() {
        // The theme follows the system dark-mode setting, which is read on each composition.
        AppTheme(isSystemInDarkTheme()) {
            Scaffold(
                    modifier = Modifier.fillMaxSize(),
            ) {
                MerlinEditorialDetailScreen()
            }
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    internal fun MerlinEditorialDetailScreen() {
        // Any new ViewResult emitted by editorialFlow recomposes this screen.
        val state by viewModel.editorialFlow.collectAsState()

        // The flag lives on the view model, so recomposition or a rebuilt view does not start a
        // second fetch for the same view model.
        if (!viewModel.loading) {
            viewModel.fetchEditorialDetail(true)
            viewModel.loading = true
        }

        EditorialDetailContent(state)

        // Handle back press when full screen is active
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (fullScreenActive) {
                    // The layout is restored before the stored callback runs, so the player leaves
                    // its own full-screen mode after the fragment has taken its view back.
                    exitFullScreen()
                    onExitFullScreen?.invoke()
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view. While enabled it
        // takes every back press, so ordinary back navigation also goes through popBackStack here.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    @Composable
    private fun EditorialDetailContent(viewState: ViewResult<MerlinEditorialDetailViewData?>) {
        // Start shows placeholders, Success shows the content and Error shows the error view; any
        // other result renders nothing.
        when (viewState) {
            is ViewResult.Start -> {
                isLoading = true
                Box(
                        modifier = Modifier
                                .fillMaxSize()
                                .background(toColorFromToken(ColorDictionary.BACKGROUND_CANVAS.token)),
                ) {
                    Column {
                        // Three editorial-detail shimmer blocks stand in for the content while it
                        // loads.
                        repeat(3) {
                            renderShimmer(
                                ShimmerType.EDITORIAL_DETAIL,
                            )
                        }
                    }
                }
            }

            is ViewResult.Success -> {
                EditorialDetailMerlinComponents(viewState.data)
                // Keyed on Unit, so refresh runs once each time the Success branch enters
                // composition, not on every recomposition with new data.
                LaunchedEffect(Unit) { refreshListener()?.refresh() }
            }

            is ViewResult.Error -> {
                EditorialMerlinError(viewState.errorViewData)
            }

            else -> {}
        }
    }
    // [END] Editorial  [END]

    // [START] Magazine [START]
    @Composable
    private fun EditorialDetailMerlinComponents(data: MerlinEditorialDetailViewData?) {

        // Both values are null when data is null, and they are passed on unchanged.
        val components = data?.dataList

        // Refreshes the gallery position when the full-screen gallery returns
        val heroImage = data?.gallery
        val context = LocalContext.current
        // A launcher is remembered only when a gallery exists, so launcher is null otherwise.
        val launcher = heroImage?.let {
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Falls back to position 0 when the result intent or the heroPosition extra is
                    // missing.
                    val heroIndex = result.data?.getIntExtra("heroPosition", 0) ?: 0
                    // The gallery gets a new id and the returned position. The data is then
                    // republished as a copy with a fresh id, so the published value differs from
                    // the previous one and the gallery re-renders at that index, e.g. heroPosition
                    // 3 sets goToPosition to 3.
                    it.id = UUID.randomUUID().toString()
                    it.goToPosition = heroIndex
                    viewModel.publishEditorialDetail(data?.copy(id = UUID.randomUUID().toString())!!)
                }
            }
        }

        // This is the same key that onCreate clears, so a new fragment instance starts at the top
        // while recompositions of this one keep the scroll position.
        val tag = "EditorialDetailFragment" + viewModel.tagName
        val listState = rememberForeverLazyListState(tag)
        val scope = rememberCoroutineScope()

        AppTheme(isSystemInDarkTheme()) {
            // The list content enters full screen through callEnterFullScreen.
            EditorialDetailMerlinComponents1(
                data = data,
                fragment = this,
                listState = listState,
                items = components,
                galleryInline = heroImage,
                context = context,
                launcher = launcher,
                scope = scope,
            ).RenderScaffold()
        }
    }
    // [END] Magazine [END]

    // [START] Error section [START]

    @Composable
    private fun EditorialMerlinError(data: APIErrorViewData?) {
        // factory builds the error view once from data; update runs on later recompositions and
        // sets the click handler again.
        AndroidView(
                factory = { ctx -> createErrorComponent(data, ctx) },
                update = { view -> bindErrorClickHandler(view) },
        )
    }

    private fun createErrorComponent(
            data: APIErrorViewData?,
            ctx: Context,
    ): APIErrorViewComponent = APIErrorViewComponent(ctx).apply {
        // Fills its parent in both directions.
        layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
        )
        setData(data)
    }

    private fun bindErrorClickHandler(view: APIErrorViewComponent) {
        view.setErrorClickHandler(ErrorViewListener2(this))
    }
    // [END] Error section [END]

    // [START] Preferences [START]

    private fun showPreferencesDialog(dialogFragment: DialogFragment) {
        // The dialog is shown through the parent fragment manager, not this fragment's child
        // manager.
        DialogNavigator.show(dialogFragment, parentFragmentManager)
    }

    private fun onPreferencesResult(result: ActivityResult) {
        // Only an OK result leads to the preferences dialog; cancelled or other results are
        // ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            // handleAction receives the preferences action, a lambda that shows whatever dialog
            // fragment it yields, this fragment and the router.
            handleAction(
                    ShowPreferencesSelraNo(),
                    { showPreferencesDialog(it) },
                    this,
                    router = router,
            )
        }
    }
    // [END] Preferences [END]

    companion object
}
