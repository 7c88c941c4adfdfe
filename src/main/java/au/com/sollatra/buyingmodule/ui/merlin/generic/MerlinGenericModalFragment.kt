/*
 * Shows a dialog whose content is a server-driven list of components loaded from a URL passed in
 * the fragment arguments. The URL reaches the view model in onCreate, and content is requested on
 * first composition, on resume and on refresh. MainScreen switches on the content state between a
 * loader, the component list inside a Scaffold with optional navigation bars, and an error view.
 * Every action from components, navigation bars, the bottom sheet, or the view model's queued
 * action list goes through handleAction. Actions left over from handleActions go to routeAction,
 * which shows a prompt, submits a form or location lookup, dismisses, or navigates.
 */
package au.com.sollatra.buyingmodule.ui.merlin.generic

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.isLandscape
import au.com.sollatra.buyingmodule.navigationmanager.navigateForActionWithDefaults
import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import app.ui.bottomsheet.TQBottomSheetComponent
import app.ui.bottomsheet.BottomSheetViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.getColorFromResource
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.rememberForeverLazyListState
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.sollatra.torq_android_shared.widget.form.FormSubmitter
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarWidget
import app.resources2.ProfileAccessor
import resources.R
import tqcomponents.TQComponent
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import app.result.ViewResult
import app.divider.widget.DividerWidget as HorizontalSeparator

@AndroidEntryPoint
class MerlinGenericModalFragment: HiltMerlinGenericDialogFragment() {
    override val viewModel: MerlinGenericViewModel by viewModels()

    /**
     * Fragment-scoped state for the TQBottomSheetComponent that MerlinComponents shows.
     */
    override val modalViewModel: BottomSheetViewModel by viewModels()

    companion object {
        // Stores the URL under the "url" key that onCreate reads back, so the two keys must stay
        // identical.
        fun newInstance(
            url: String
        ): MerlinGenericModalFragment {
            return MerlinGenericModalFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                }
            }
        }
    }

    /**
     * Hands the URL to the view model before any composition requests content; if the key is
     * absent, getString returns null and that null is what setUrl receives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            viewModel
            viewModel.setUrl(args.getString("url"))
        }
    }

    /**
     * Fetches the content again each time the base class signals a resume.
     */
    override fun refreshOnResume() {
        viewModel.reRequestContent()
    }

    override fun onCloseClick() {
        dismiss()
    }

    /**
     * Collects three view-model flows, so any change in content, loading or dismissal state
     * recomposes this screen.
     */
    @Composable
    override fun MainScreen() {
        super.MainScreen()
        val dataState by viewModel.contentStateFlow.collectAsState()
        val isLoading by viewModel.loadingStateFlow.collectAsState()
        val shouldDismiss by viewModel.dismissStateFlow.collectAsState()

        // Keyed on Unit, this runs once when MainScreen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.reRequestContent()
        }
        // Dismissal runs as a side effect inside LaunchedEffect rather than during composition,
        // and runs only once while shouldDismiss stays true.
        if (shouldDismiss) {
            LaunchedEffect(Unit) {
                dismiss()
            }
        }
        // This fixed-size loader is drawn in addition to whatever the content state renders below,
        // so it overlays loaded content.
        if (isLoading) {
            LoadingViewComponent(config = LoaderBackgroundConfig.FIXED_SIZE)
        }

        // A Success with null data renders nothing, and the else branch also renders nothing for
        // any other ViewResult state. Start picks a fixed-size loader in landscape and a
        // fullscreen one otherwise.
        when (val state = dataState) {
            is ViewResult.Success ->
                state.data?.let { MerlinComponents(it) }

            is ViewResult.Start ->
                LoadingViewComponent(
                    config = if (requireContext().isLandscape()) LoaderBackgroundConfig.FIXED_SIZE else LoaderBackgroundConfig.FULLSCREEN
                )

            is ViewResult.Error ->
                MerlinError(
                    data = state.errorViewData,
                    colorType = ColorBackgrounds.CANVAS
                )

            else -> {}
        }
    }

    /**
     * Lays out the loaded components using the helpers that MerlinScreenUtils passes into its
     * trailing lambda. showModal is kept in rememberSaveable, so the bottom sheet's visibility
     * survives recreation of the composition.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun MerlinComponents(
        data: MerlinDataListViewData
    ) {
        var showModal by rememberSaveable { mutableStateOf(false) }
        val context = requireContext()

        MerlinScreenUtils(
            context,
            showModal,
            { showModal = it },
            data
        ) { onHideKeyboard, onShowSnackbar, snackbarHostState, onShowModal, onUpdateShowState ->
            val onAction: (TQSelraNo) -> Unit = { action ->
                handleAction(
                    action = action,
                    data = data,
                    onShowModal = onShowModal,
                    onShowSnackbar = onShowSnackbar,
                    onHideKeyboard = onHideKeyboard
                )
            }

            // Handle Actions
            val actionItems by viewModel.actionListFlow.collectAsState()
            // Queued actions are replayed through the same onAction path as user actions. The list
            // is then cleared so the same actions are not replayed on the next recomposition.
            actionItems?.let { items ->
                for (item in items) {
                    onAction(item)
                }
                viewModel.clearActionList()
            }

            // Content insets are zeroed, so pad reflects only the top and bottom bars and not
            // system bars.
            Scaffold(
                topBar = {
                    // Determine navigation data
                    data.topNavBar?.let { navigation ->
                        Column {
                            TQNavigationBarWidget(viewData = navigation, onAction = onAction)
                            HorizontalSeparator()
                        }
                    }
                },
                bottomBar = {
                    // Determine navigation data
                    data.bottomNavBar?.let { navigation ->
                        TQNavigationBarWidget(viewData = navigation, onAction = onAction)
                    }
                },
                snackbarHost = {
                    SnackbarHost(hostState = snackbarHostState) { snackbarData ->
                        Snackbar(snackbarData = snackbarData)
                    }
                },
                contentWindowInsets = WindowInsets(0, 0, 0, 0)
            ) { pad ->
                val backgroundColor = if (requireContext().isLandscape()) {
                    // Landscape uses the modal_background resource colour, and portrait uses the
                    // canvas colour.
                    Color(getColorFromResource(requireContext(), R.color.modal_background))
                } else {
                    ColorDictionary.BACKGROUND_CANVAS.toColor()
                }
                // The scroll state is keyed by the URL, so each URL keeps its own scroll position.
                val contentListState: LazyListState = rememberForeverLazyListState(
                    key = "StockDetailsContainerList" + viewModel.url
                )

                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(backgroundColor)
                        .padding(pad),
                    state = contentListState,
                    verticalArrangement = Arrangement.Top,
                    userScrollEnabled = true
                ) {
                    // A null dataList gives zero items. Each key joins the component id and its
                    // index: id "a" at index 3 gives "a/3", and a null id gives "null/3". Keys
                    // therefore stay unique even when ids repeat or are missing.
                    items(
                        count = data.dataList?.size.orDefault(0),
                        key = { index -> "${data.dataList?.get(index)?.id}/$index" }
                    ) { index ->
                        val renderData = data.dataList?.get(index)
                        // Null entries occupy a slot but draw nothing.
                        renderData?.let { component ->
                            TQComponent(
                                component,
                                Modifier,
                                onLoadAd = { adsID, adsView -> AdsManager.loadAd(adsID, adsView) },
                                onAction = onAction
                            )
                        }
                    }
                }
            }

            // Visibility follows showModal, and the sheet's navigation-bar actions go back through
            // the same onAction.
            TQBottomSheetComponent(
                viewModel = modalViewModel,
                visible = showModal,
                onUpdateShowState = onUpdateShowState,
                onNavigationBarAction = onAction,
                loaderColor = ColorDictionary.BRAND_DEFAULT.toColor()
            )
        }
    }

    /**
     * The UI callbacks default to null, so onModalItemSelected can re-enter here from a prompt
     * button without having them.
     */
    private fun handleAction(
        action: TQSelraNo,
        data: MerlinDataListViewData,
        onShowModal: ((Boolean, String?) -> Unit)? = null,
        onShowSnackbar: ((Int) -> Unit)? = null,
        onHideKeyboard: (() -> Unit)? = null
    ) {
        // The base fragment handles the shared actions and hands the rest to routeAction
        handleActions(
            action,
            onShowModal,
            onShowSnackbar,
            onHideKeyboard,
            this
        ) { actionVD ->
            routeAction(
                action = action,
                data = data,
                onHideKeyboard = onHideKeyboard,
                actionVD = actionVD
            )
        }
    }

    /**
     * The branches are tested in order and the first match wins. SHOW_PROMPT needs both the
     * SCREEN_ACTION type and its key. DISMISS_MODAL checks only the key, so it matches any type
     * not caught earlier. The fallback navigates with actionVD rather than the raw action.
     */
    private fun routeAction(
        action: TQSelraNo,
        data: MerlinDataListViewData,
        onHideKeyboard: (() -> Unit)?,
        actionVD: SelraNo
    ) {
        if (action.type == KeyActionType.SCREEN_ACTION.id &&
            action.key == KeyActionType.SHOW_PROMPT.id) {
            // Makes the prompt visible and fills it from the action data, with a missing title or
            // description becoming an empty string. A button click maps the button through the
            // view model's action mapper and feeds the result back into handleAction. Cancel only
            // hides the prompt.
            promptVisibleState.value = true
            screenActionState.value.title = action.data?.title.orEmpty()
            screenActionState.value.description = action.data?.description.orEmpty()
            screenActionState.value.buttons = action.data?.buttons
            screenActionState.value.processButtonClick = { button ->
                onModalItemSelected(
                    viewModel.getActionMapper().map(button),
                    data
                )
            }
            screenActionState.value.onCancelAction = { hideModal() }
        } else if (action.type == KeyActionType.CUSTOM_LOCATION_LOOKUP.id) {
            // The region falls back to an empty string when no profile is available. Only the
            // validation list and URL from the callback are used.
            FormSubmitter.submitForm(
                ProfileAccessor.get(requireContext())?.getRegion() ?: "",
                action,
                data.formManagers
            ) { _, list, _, url -> submitLocationLookup(action, list, url) }
        } else if (action.type == KeyActionType.FORM_SUBMIT.id) {
            // The keyboard is hidden before the form managers are validated and submitted.
            onHideKeyboard?.invoke()
            FormSubmitter.submitForm(
                ProfileAccessor.get(requireContext())?.getRegion() ?: "",
                action,
                data.formManagers
            ) { requestScroll, list, parameters, url ->
                submitForm(
                    action = action,
                    data = data,
                    requestScroll = requestScroll,
                    list = list,
                    parameters = parameters,
                    url = url
                )
            }
        } else if (action.key == KeyActionType.DISMISS_MODAL.id) {
            dismiss()
        } else {
            navigateForActionWithDefaults(
                selraNo = actionVD,
                fragment = this@MerlinGenericModalFragment
            )
        }
    }

    /**
     * A null from the action mapper is ignored, so an unmapped prompt button does nothing.
     */
    private fun onModalItemSelected(
        action: TQSelraNo?,
        data: MerlinDataListViewData
    ){
        if (action != null) {
            handleAction(
                action = action,
                data = data
            )
        }
    }

    /**
     * Clears only the visibility flag and leaves screenActionState as it is.
     */
    private fun hideModal() {
        promptVisibleState.value = false
    }

    /**
     * A missing method in the action data is sent as an empty string.
     */
    private fun submitLocationLookup(
        action: TQSelraNo,
        list: List<TQValidationResult>,
        url: String
    ) {
        val view = viewModel
        val method = action.data?.method ?: ""
        view.postLocation(url, method, list)
    }

    /**
     * When requestScroll is true, the form is posted to the URL. Otherwise the current data is
     * pushed back to the view model as a copy whose id is a new random UUID, so it never equals
     * the data already held.
     */
    private fun submitForm(
        action: TQSelraNo,
        data: MerlinDataListViewData,
        requestScroll: Boolean,
        list: List<TQValidationResult>,
        parameters: String?,
        url: String
    ) {
        if (requestScroll) {
            viewModel.postForm(url, action.data?.method ?: "", list, parameters)
        } else {
            viewModel.updateContent(
                data.copy(id = UUID.randomUUID().toString())
            )
        }
    }

    /**
     * Requests content again in the same way as refreshOnResume.
     */
    override fun refreshContent() {
        viewModel.reRequestContent()
    }
}
