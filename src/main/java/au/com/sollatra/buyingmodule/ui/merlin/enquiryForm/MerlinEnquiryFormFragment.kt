/*
 * Shows a server-driven enquiry form in a dialog fragment and routes every action raised inside or
 * posted from outside through one dispatch path. onCreate copies the arguments into the view model
 * and observes ActionEvents primary actions, and MainScreen starts the first refresh and renders
 * the Success, Start or Error state. EnquiryFormMerlinComponents draws the nav bars, the component
 * list and a bottom sheet, and builds onClick, which caches the container callbacks and calls
 * dispatchAction. dispatchAction passes handleActions a lambda into handleSelraNo, which picks one
 * branch by action type and key: prompt, form submit, navigate, refresh, generic modal, dismiss,
 * or default navigation. Prompt buttons and failed submits come back through the same view model
 * and dispatch path.
 */
package au.com.sollatra.buyingmodule.ui.merlin.enquiryForm

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.isLandscape
import au.com.sollatra.buyingmodule.navigationmanager.navigateForActionWithDefaults
import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment
import au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.viewmodel.MerlinEnquiryFormViewModel
import au.com.sollatra.buyingmodule.ui.merlin.generic.MerlinGenericModalFragment
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import app.ui.bottomsheet.BottomSheetViewModel
import app.ui.bottomsheet.TQBottomSheetComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.CustomColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.dictionary.toCustomColor
import com.sollatra.torq_android_shared.utils.getComposeColor
import com.sollatra.torq_android_shared.widget.form.FormSubmitter
import com.sollatra.torq_android_shared.widget.navigationbar.navigationBar
import buying.buyingConfig
import app.resources2.ProfileAccessor
import dagger.hilt.android.AndroidEntryPoint
import app.divider.widget.DividerWidget
import app.events2.ActionEvents
import app.result.ViewResult
import app.screen.ScreenAction
import tqcomponents.TQComponent
import java.util.UUID

/**
 * Both view models come from viewModels(), so they are scoped to this fragment and keep their
 * state (formData, the refreshing flag, the pending actions) across recomposition and
 * configuration change.
 */
@AndroidEntryPoint
class MerlinEnquiryFormFragment : HiltMerlinEnquiryFormDialogFragment() {

    override val viewModel: MerlinEnquiryFormViewModel by viewModels()
    override val modalViewModel: BottomSheetViewModel by viewModels()

    // Last callbacks handed out by the form container, reused for actions observed from ActionEvents.
    private var onShowModal: ((Boolean, String?) -> Unit)? = null
    /**
     * These stay null until onClick first runs inside the composable, so a primary action that
     * arrives from ActionEvents before any in-form action is dispatched with null callbacks.
     */
    private var onShowSnackbar: ((Int) -> Unit)? = null
    private var onHideKeyboard: (() -> Unit)? = null

    companion object

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun EnquiryFormMerlinComponents(
        data: MerlinDataListViewData,
    ) {
        // rememberSaveable keeps the sheet's open state across recreation. MerlinScreenUtils
        // changes it through updateShowBottomSheetState, and TQBottomSheetComponent reads it.
        var isModalExpanded by rememberSaveable { mutableStateOf(false) }
        // The trailing lambda gets the container callbacks and snackbar state, and onClick
        // captures them, so every action raised in this tree carries them into dispatchAction.
        MerlinScreenUtils(
            context = requireContext(),
            showBottomSheetState = isModalExpanded,
            updateShowBottomSheetState = { isModalExpanded = it },
            data = data,
        ) { onHideKeyboard, onShowSnackbar, snackbarHostState, onShowModal, onUpdateShowState ->
            val onClick: (TQSelraNo) -> Unit = { action ->
                this@MerlinEnquiryFormFragment.onShowModal = onShowModal
                this@MerlinEnquiryFormFragment.onShowSnackbar = onShowSnackbar
                this@MerlinEnquiryFormFragment.onHideKeyboard = onHideKeyboard
                dispatchAction(
                    action = action,
                    data = data,
                    onShowModal = onShowModal,
                    onShowSnackbar = onShowSnackbar,
                    onHideKeyboard = onHideKeyboard,
                )
            }
            // A null value means no actions are pending, so the block below is skipped.
            val actionsList = viewModel.actionListFlow.collectAsState().value

            // Runs the pending actions once, then clears them.
            actionsList?.let {
                // Because it is keyed on Unit, the effect starts only when this block enters
                // composition, not on every recomposition. Pending actions run in list order
                // before the list is cleared.
                LaunchedEffect(Unit) {
                    it.forEach { action ->
                        onClick(action)
                    }
                    viewModel.clearActionList()
                }
            }
            Scaffold(
                snackbarHost = {
                    SnackbarHost(snackbarHostState) {
                        // Inverted background with default foreground colours, so the snackbar
                        // stands out against the canvas.
                        Snackbar(
                            snackbarData = it,
                            containerColor = CustomColorDictionary.BACKGROUND_INVERTED.toCustomColor(),
                            contentColor = ColorDictionary.FOREGROUND_DEFAULT.toColor(),
                        )
                    }
                },
                topBar = {
                    Column(
                        modifier = Modifier
                            .background(ColorDictionary.BACKGROUND_CANVAS.toColor())
                            .fillMaxWidth()
                            .animateContentSize(),
                    ) {
                        // The back arrow is switched off by changing the view data object itself
                        // on each composition. Back is still wired to dismiss.
                        data.topNavBar?.let {
                            it.showBackArrow = false
                            navigationBar(
                                viewData = it,
                                onAction = onClick,
                                onBack = { dismiss() },
                            )
                        }
                        // The divider is drawn under the top area even when topNavBar is null.
                        DividerWidget()
                    }
                },
                bottomBar = {
                    data.bottomNavBar?.let {
                        // The bottom area appears only when bottomNavBar is present, with a
                        // divider above the bar.
                        Column {
                            DividerWidget()
                            navigationBar(
                                viewData = it,
                                onAction = onClick,
                            )
                        }
                    }
                },
                contentWindowInsets = WindowInsets(0, 0, 0, 0),
            ) { paddingVal ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (requireContext().isLandscape()) {
                                // In landscape the area behind the content uses the inverted
                                // colour, while portrait uses the canvas colour.
                                CustomColorDictionary.BACKGROUND_INVERTED.toCustomColor()
                            } else {
                                ColorDictionary.BACKGROUND_CANVAS.toColor()
                            },
                        )
                        .padding(paddingVal),
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        userScrollEnabled = true,
                    ) {
                        // A null dataList gives a count of 0. Keys join id and index, so two items
                        // with id "a" get "a/0" and "a/1" and stay unique, and a null id gives
                        // keys such as "null/2".
                        items(
                            count = data.dataList?.size ?: 0,
                            key = { index -> "${data.dataList?.get(index)?.id}/$index" },
                        ) { index ->
                            data.dataList?.get(index)?.let {
                                // Each model draws itself. Ad slots load through AdsManager, and
                                // component actions go to the same onClick as the nav bars.
                                TQComponent(
                                    model = it,
                                    modifier = Modifier,
                                    onLoadAd = { adsID, adsView ->
                                        AdsManager.loadAd(adsID, adsView)
                                    },
                                    onAction = onClick,
                                )
                            }
                        }
                    }
                }
            }
            // It is declared after the Scaffold, so the sheet is drawn above the form content.
            TQBottomSheetComponent(
                modalViewModel,
                isModalExpanded,
                onUpdateShowState = onUpdateShowState,
                onNavigationBarAction = onClick,
                loaderColor = ColorDictionary.BRAND_DEFAULT.toColor(),
            )
        }
    }

    @Composable
    override fun MainScreen() {
        super.MainScreen()
        val viewDataState = viewModel.formState.collectAsState().value
        val isLoadingState = viewModel.showFlow.collectAsState().value

        // The flag lives on the view model, so only the first composition for that view model
        // triggers refresh. Later recompositions and configuration changes skip it.
        if (!viewModel.refreshing) {
            viewModel.refresh()
            viewModel.refreshing = true
        }
        // The fixed-size loader is drawn in addition to whatever the state branch below draws,
        // while showFlow is true.
        if (isLoadingState) {
            LoadingViewComponent(config = LoaderBackgroundConfig.FIXED_SIZE)
        }
        // A Success with null data draws nothing here. Start uses the fullscreen loader in
        // portrait and the fixed-size loader in landscape, and any other state draws nothing.
        when (viewDataState) {
            is ViewResult.Success -> {
                viewDataState.data?.let { properData ->
                    EnquiryFormMerlinComponents(properData)
                }
            }

            is ViewResult.Start -> LoadingViewComponent(config = if (requireContext().isLandscape()) LoaderBackgroundConfig.FIXED_SIZE else LoaderBackgroundConfig.FULLSCREEN)

            is ViewResult.Error -> {
                MerlinError(viewDataState.errorViewData, ColorBackgrounds.CANVAS)
            }

            else -> {}
        }
    }

    //region Action Handlers

    private fun onActionEvent(
        selraNo: TQSelraNo?,
    ) {
        // Events are ignored until the view model holds formData. Once it does, a null selraNo
        // throws at the !! below.
        viewModel.formData?.let { data ->
            dispatchAction(
                action = selraNo!!,
                data = data,
                onShowModal = onShowModal,
                onShowSnackbar = onShowSnackbar,
                onHideKeyboard = onHideKeyboard,
            )
        }
    }

    /**
     * A null action, for example an unmapped prompt button, is dropped. Without container
     * callbacks, dispatchAction gets nulls for all three.
     */
    private fun handleAction(
        action: TQSelraNo?,
        data: MerlinDataListViewData,
    ) {
        action?.let { dispatchAction(it, data) }
    }

    private fun dispatchAction(
        action: TQSelraNo,
        data: MerlinDataListViewData,
        onShowModal: ((Boolean, String?) -> Unit)? = null,
        onShowSnackbar: ((Int) -> Unit)? = null,
        onHideKeyboard: (() -> Unit)? = null,
    ) {
        // handleMerlinAction receives the container callbacks. The lambda hands it the remaining
        // handling through handleSelraNo.
        handleActions(action, onShowModal, onShowSnackbar, onHideKeyboard, this) { actionVD ->
            handleSelraNo(
                action = action,
                fragment = this,
                onHideKeyboard = onHideKeyboard,
                data = data,
                actionVD = actionVD,
            )
        }
    }

    /**
     * The branches are checked in order and the first match wins. An action with type
     * REFRESH_SCREEN and key DISMISS_MODAL therefore refreshes and does not dismiss.
     */
    private fun handleSelraNo(
        action: TQSelraNo,
        fragment: MerlinEnquiryFormFragment,
        onHideKeyboard: (() -> Unit)?,
        data: MerlinDataListViewData,
        actionVD: SelraNo,
    ) {
        when {
            action.type == KeyActionType.SCREEN_ACTION.id && action.key == KeyActionType.SHOW_PROMPT.id -> {
                // Setting the flag shows the prompt, and screenActionState supplies its content.
                // Missing title or description become empty strings.
                fragment.promptVisibleState.value = true
                fragment.screenActionState.value.apply {
                    this.title = action.data?.title.orEmpty()
                    this.description = action.data?.description.orEmpty()
                    this.buttons = action.data?.buttons
                    // A pressed button is mapped and sent back through handleAction, so prompt
                    // actions take the same dispatch path as form actions.
                    this.processButtonClick = { screenAction ->
                        onPromptItemSelected(fragment, data, screenAction)
                    }
                    this.onCancelAction = {
                        hidePrompt(fragment)
                    }
                }
            }

            action.type == KeyActionType.FORM_SUBMIT.id -> {
                // The keyboard is hidden before validation and submission start.
                onHideKeyboard?.invoke()
                // With no buying config the form is submitted with an empty URL string.
                val sessionFormUrl = buyingConfig(fragment.requireContext())?.formSubmitUrl
                // The submitter reports validity, the validation results, a form id and a URL back
                // through onSubmitResult.
                FormSubmitter.submitForm(
                    sessionFormUrl ?: "",
                    action,
                    data.formManagers,
                ) { isValid, result, formId, url ->
                    onSubmitResult(fragment, action, data, isValid, result, formId, url)
                }
            }

            action.type == KeyActionType.NAVIGATE.id -> {
                // Only the "lorriTec" navigate action is handled. Other NAVIGATE actions do
                // nothing here and do not reach the default navigation.
                if (action.data?.id == "lorriTec") {
                    // Logged-in users get the action as primary, everyone else as tertiary. The
                    // dialog closes in both cases.
                    if (ProfileAccessor.get(fragment.requireContext())?.isLoggedInUser() == true) {
                        ActionEvents.setPrimaryAction(action)
                    } else {
                        ActionEvents.setTertiaryAction(action)
                    }
                    fragment.dismiss()
                }
            }

            action.type == KeyActionType.REFRESH_SCREEN.id -> {
                // This reloads the form. The refreshing flag already set in MainScreen does not
                // block it.
                fragment.viewModel.refresh()
            }

            action.type == KeyActionType.NAVIGATE_ACTION.id && action.key == "generic" -> {
                // A missing targetUrl opens the modal with an empty string. The modal goes on the
                // parent fragment manager, so it sits beside this dialog.
                val tragetUrl = action.data?.targetUrl ?: ""
                MerlinGenericModalFragment.newInstance(tragetUrl).show(fragment.parentFragmentManager, "MerlinGenericModalFragment")
            }

            // This branch matches on key alone, whatever the type, once the earlier type checks
            // have failed.
            action.key == KeyActionType.DISMISS_MODAL.id -> {
                fragment.dismiss()
            }

            else -> {
                // Anything not matched above uses the default navigation, with the converted
                // SelraNo.
                navigateForActionWithDefaults(
                    selraNo = actionVD,
                    fragment = fragment,
                )
            }
        }
    }

    private fun onPromptItemSelected(
        fragment: MerlinEnquiryFormFragment,
        data: MerlinDataListViewData,
        screenAction: ScreenAction,
    ) {
        // The view model's mapper turns the prompt's ScreenAction into a TQSelraNo. A null result
        // is discarded by handleAction.
        fragment.handleAction(
            action = fragment.viewModel.actionMapper.map(screenAction),
            data = data,
        )
    }

    private fun hidePrompt(fragment: MerlinEnquiryFormFragment) {
        // This only hides the prompt and leaves screenActionState's content in place.
        fragment.promptVisibleState.value = false
    }

    private fun onSubmitResult(
        fragment: MerlinEnquiryFormFragment,
        action: TQSelraNo,
        data: MerlinDataListViewData,
        isValid: Boolean,
        result: List<TQValidationResult>,
        formId: String?,
        url: String,
    ) {
        // A valid form is posted with the action's formId (empty if missing), the validation
        // results and the submitter's formId.
        if (isValid) {
            fragment.viewModel.sendPost(url, action.data?.formId ?: "", result, formId)
        } else {
            // An invalid form republishes the same data with a fresh random id, so the new value
            // never equals the previous one even when every other field matches.
            fragment.viewModel.publishViewData(data.copy(id = UUID.randomUUID().toString()))
        }
    }

    //endregion

    //region Lifecycle & Override

    override fun refreshContent() {
        // refreshContent and onRetry both just reload through the view model.
        viewModel.refresh()
    }

    override fun onCloseClick() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing string arguments leave formId and formUrl null, and a missing scope keeps the
        // current screenFilter. A missing isGalleryFullScreen reads as false.
        arguments?.let {
            viewModel.apply {
                formId = it.getString("StockId")
                formUrl = it.getString("url")
                screenFilter = it.getString("scope") ?: screenFilter
                saved = it.getBoolean("isGalleryFullScreen")
            }
        }
        // The observer is tied to the fragment's own lifecycle, not the view's, so it is removed
        // when the fragment is destroyed.
        ActionEvents.getPrimaryAction().observe(this) { selraNo ->
            onActionEvent(selraNo)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Each dismissal posts a new random close id, so two closes in a row are never the same
        // value for observers.
        ActionEvents.setCloseId(UUID.randomUUID().toString())
    }

    override fun onRetry() {
        viewModel.refresh()
    }

    //endregion
}
