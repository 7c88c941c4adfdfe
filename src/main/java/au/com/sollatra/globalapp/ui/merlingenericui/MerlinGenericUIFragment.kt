/*
 * Drives one server-driven screen from the view model's uiState. MainScreen collects the state and
 * draws loading, error, dismiss, the idle load sheet or the success content. Every click in the
 * success content, dialog or bottom sheet goes through onAction, which picks the view model or the
 * shared action handling. The two remembered states, the pending prompt action and the sheet's
 * visibility, are shared with the event loops and the bottom sheet. The companion's static helpers
 * let outside composables reach the private result launcher and set those states.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.viewModels
import app.ui.bottomsheet.BottomSheetViewModel
import app.ui.bottomsheet.TQBottomSheetComponent
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.buyingmodule.navigationmanager.navigateForActionWithDefaults
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import buying.buyingConfig
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint

/**
 * The one screen of MerlinGenericUIActivity: it shows the server-driven content fetched for the
 * action in its "selraNoKey" argument, and with "show_as_dialog" draws it in a card with a close
 * icon. Screens it opens report back through the result launcher whether it must refresh.
 */
@AndroidEntryPoint
@Instrumented
class MerlinGenericUIFragment : Hilt_MerlinGenericUIFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so it lives through
     * recomposition and configuration change.
     */
    override val viewModel: MerlinGenericUIViewModel by viewModels()

    override val bottomSheetController: BottomSheetViewModel by viewModels()

    /**
     * Registered in a property initializer, so registration happens during construction;
     * registering after the fragment has started would throw. Outside code reaches it through
     * getResultLauncher.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onActivityResult(result)
        }

    override fun tagName(): String = "MerlinGenericUIFragment"

    override fun onRetry() {
        viewModel.refresh()
    }

    /**
     * Yields false when there are no arguments or the key is absent.
     */
    private fun showAsDialog(): Boolean = arguments?.getBoolean("show_as_dialog") ?: false

    /**
     * Closes the host, handing the opener the screen id it must refresh (if any).
     */
    private fun dismissView() {
        // Does nothing when the fragment is no longer attached. setResult must come before finish
        // so the opener receives the intent.
        activity?.run {
            setResult(Activity.RESULT_OK, viewModel.createRefreshIntent())
            finish()
        }
    }

    /**
     * Prompts go to the view model's dialog, form submits are validated and posted by the view
     * model (relative post-back URLs resolve against the configured form submit URL); every other
     * action takes the shared Merlin action handling.
     */
    private fun onAction(
        action: TQSelraNo,
        data: MerlinDataListViewData,
        onShowModal: (Boolean, String?) -> Unit,
        onShowSnackbar: (Int) -> Unit,
        onHideKeyboard: () -> Unit,
    ) {
        // The first matching branch wins. A prompt needs both the screen-action type and the
        // prompt key. A form submit is matched on type alone.
        when {
            action.type == KeyActionType.SCREEN_ACTION.id &&
                action.key == KeyActionType.SHOW_PROMPT.id -> viewModel.processShowDialogAction(action)

            // The keyboard is hidden before the post starts. A new empty SelraNo is passed with
            // the action and the current screen data.
            action.type == KeyActionType.FORM_SUBMIT.id -> {
                onHideKeyboard()
                viewModel.submitForm(
                    buyingConfig(requireContext())?.formSubmitUrl ?: "",
                    action,
                    SelraNo(),
                    data,
                )
            }

            else -> handleActions(action, onShowModal, onShowSnackbar, onHideKeyboard, this) { selraNo ->
                navigateForActionWithDefaults(selraNo = selraNo, fragment = this)
            }
        }
    }

    /**
     * The opt-in covers the Material3 APIs that are marked experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun MainScreen() {
        // The base content is composed first, and this screen's content after it.
        super.MainScreen()
        // Each new value from uiState recomposes this function.
        val state by viewModel.uiState.collectAsState()
        // Null means no prompt is pending. The snackbar loop receives this state, and the dialog
        // below clears it.
        val alertDialogActionState = remember { mutableStateOf<TQSelraNo?>(null) }
        val showBottomSheetState = remember { mutableStateOf(false) }

        // The view data is passed only while the state is a success, and null otherwise. The
        // trailing lambda receives the keyboard, snackbar and sheet helpers.
        MerlinScreenUtils(
            requireContext(),
            showBottomSheetState.value,
            { setSheetVisibleState(showBottomSheetState, it) },
            (state as? ScreenState.SuccessState)?.viewData,
        ) { hideSoftKeyboard, showSnackBar, snackBarHostState, onBottomSheetResult, isShowBottomSheet ->
            LaunchedEffect(Unit) { ActionFlowCollector(this@MerlinGenericUIFragment)() }
            // A Unit key starts the loop once while this content stays composed. Recomposition
            // does not restart it, and leaving composition cancels it.
            LaunchedEffect(Unit) {
                SnackbarEventLoop(
                    this@MerlinGenericUIFragment,
                    snackBarHostState,
                    alertDialogActionState,
                    showBottomSheetState,
                )()
            }

            // Matching on the local copy lets the smart casts to ErrorState and SuccessState hold.
            when (val current = state) {
                // Opened without an action (settings' test entry): the sheet that asks for the page to load.
                ScreenState.IdleState -> if (arguments?.containsKey("selraNoKey") != true) {
                    // The submit callback is empty, and dismissing closes the whole activity.
                    MerlinGenericUIBottomSheetContent(onDismiss = { activity?.finish() }, onSubmit = {}, viewModel = viewModel)
                }
                ScreenState.LoadingState -> LoadingViewComponent()
                // Keying on the state runs dismissView once per entry into this state, not on
                // every recomposition.
                ScreenState.DismissView -> LaunchedEffect(current) { dismissView() }
                is ScreenState.ErrorState -> MerlinError(current.data, ColorBackgrounds.CANVAS)
                is ScreenState.SuccessState -> {
                    // Closes over this success state's view data, so a form submit posts the data
                    // that was on screen when it was clicked.
                    val onClick: (TQSelraNo) -> Unit = { action ->
                        onAction(action, current.viewData, onBottomSheetResult, showSnackBar, hideSoftKeyboard)
                    }
                    // Keyed on the action, so a different pending action launches a new dialog.
                    // Both callbacks reset the state to null, and a click resets it before its
                    // action runs.
                    alertDialogActionState.value?.let { action ->
                        LaunchedEffect(action) {
                            MerlinDialogLauncher(
                                this@MerlinGenericUIFragment,
                                action,
                                onCloseDialog = { alertDialogActionState.value = null },
                                onClick = { alertDialogActionState.value = null; onClick(it) },
                            )()
                        }
                    }
                    // Kept as a lambda so the same scaffold can be drawn bare or inside the dialog
                    // card.
                    val screen: @Composable () -> Unit = {
                        Scaffold(
                            snackbarHost = {
                                SnackbarHost(snackBarHostState, snackbar = MerlinFragmentComposables.snackbarHost)
                            },
                        ) { paddingValues ->
                            PaddedContentSlot(this@MerlinGenericUIFragment, current.viewData, onClick)(paddingValues)
                        }
                    }
                    if (showAsDialog()) {
                        Card {
                            // Closing here finishes the activity without setting a result, unlike
                            // dismissView.
                            DialogCloseCardSlot(
                                content = { screen() },
                                showCloseIcon = true,
                                onCloseDialog = { activity?.finish() },
                            )(this)
                        }
                    } else {
                        screen()
                    }
                    // Composed only in the success state. Navigation-bar actions share onClick
                    // with the screen content.
                    TQBottomSheetComponent(
                        viewModel = bottomSheetController,
                        visible = showBottomSheetState.value,
                        onUpdateShowState = isShowBottomSheet,
                        onNavigationBarAction = onClick,
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Exposes the private launcher to code outside the fragment.
         */
        fun getResultLauncher(fragment: MerlinGenericUIFragment): ActivityResultLauncher<Intent> =
            fragment.resultLauncher

        /**
         * The screen's items in one lazy list, over the background its metadata names
         * ("AppScrollViewBackgroundColor", SURFACE by default).
         */
        @Composable
        fun renderContentListEntry(
            fragment: MerlinGenericUIFragment,
            data: MerlinDataListViewData,
            paddingValues: PaddingValues,
            onClick: (TQSelraNo) -> Unit,
        ) {
            // A null list becomes empty, and the column then draws no items.
            val items = data.dataList.orEmpty()
            // The value from the view model is prefixed with "background" to form the token; for
            // example, a value X gives "backgroundX". When the dictionary finds no match for the
            // token, the surface colour is used.
            val background = ColorDictionary.fromToken("background${fragment.viewModel.getScrollBackgroundColor(data)}")
                ?: ColorDictionary.BACKGROUND_SURFACE
            LazyColumn(
                modifier = Modifier.fillMaxSize().background(background.toColor()),
                contentPadding = paddingValues,
            ) {
                // Items are created lazily by index, so only the visible rows are composed.
                items(items.size) { index -> LazyContentItemsRenderer(items, onClick)(this, index) }
            }
        }

        fun setSelectedActionState(state: MutableState<TQSelraNo?>, action: TQSelraNo) {
            state.value = action
        }

        /**
         * Writing the MutableState recomposes every reader, such as the bottom sheet's visibility.
         */
        fun setSheetVisibleState(state: MutableState<Boolean>, visible: Boolean) {
            state.value = visible
        }
    }

    /**
     * The theme colours of the screen's snackbar and close icon.
     */
    object MerlinColors {
        @Composable
        fun backgroundInverted(): Color = ColorDictionary.BACKGROUND_REVERSED.toColor()

        @Composable
        fun foregroundDefault(): Color = ColorDictionary.FOREGROUND_DEFAULT.toColor()

        @Composable
        fun brandDefault(): Color = ColorDictionary.BRAND_DEFAULT.toColor()
    }
}
