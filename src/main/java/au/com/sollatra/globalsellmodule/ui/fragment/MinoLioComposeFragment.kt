/*
 * Provides the shared Compose screen for MinoLio pages. Subclasses fill in the page body, control
 * buttons and state views, while this class lays them out and routes back presses and component
 * actions. Content collects the fragment view model's state, lets subclasses register observers,
 * draws pageData through ShowData and then draws the view for the current state through
 * HandleState. Components drawn by DrawComponent report actions to onActionSelected, which passes
 * them on to manageActions. The bottom sheet reads its content from the sections holder that
 * bottomDialog installs, and the sheet is hidden in the composition's coroutine scope.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.compose.ComposeComponentFactory
import app.compose.applyTag
import app.compose.getColor
import ui.icons.arrowBack
import app.injection.MinoLioStrings
import app.result.ViewResult
import app.ui.holders.ProviderHolder
import app.ui2.MinoLioPelvoTiaManager
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.components.dialog.style.SellDialogStyleId
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.MinoLioPageViewData
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import mimeLix.ApiErrorView
import compose.styling.RoundCornerShapeMapper
import compose.styling.getTextStyle
import errorview.errorViewComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import textstyle.TextStyleFactory

/**
 * Subclasses must implement onBackAction. Every other hook has an empty or default body, so a
 * subclass that overrides nothing draws at most the page heading and toolbar.
 */
abstract class MinoLioComposeFragment : BaseHiltFragment() {

    /**
     * Scoped to this fragment; its state drives HandleState through Content.
     */
    val viewModel: GenericRequestViewModel by viewModels()

    /** The request view model shared by the pages of the activity. */
    val activityViewModel: GenericRequestViewModel by activityViewModels()

    /**
     * A plain field that Compose does not observe, so a value set after composition shows only on
     * a recomposition caused by something else. While it is null, ShowData draws nothing and the
     * toolbar title is empty.
     */
    var pageData: MinoLioPageViewData? = null

    /**
     * modalSheetState, bottomSheetState, bottomSheetState() and getModalBottomSheetState all
     * return the same sheetState, which may be null.
     */
    val modalSheetState: ModalBottomSheetState? get() = sheetState

    val bottomSheetState: ModalBottomSheetState? get() = sheetState

    fun bottomSheetState(): ModalBottomSheetState? = sheetState

    /** The composition's scope, which the sheet is shown and hidden in (its animation needs the frame clock). */
    val lifecycleScope: CoroutineScope? get() = coroutineScope

    /** The sections of the bottom sheet (see bottomDialog). */
    val dialogState: MutableState<List<SectionViewData>?>? get() = sections

    fun getModalBottomSheetState(): ModalBottomSheetState? = sheetState
    /**
     * Null until bottomDialog first composes. Each composition of the sheet then sets it to the
     * remembered holder, so writes should go through this field or dialogState after that point.
     */
    var sections: MutableState<List<SectionViewData>?>? = null

    @Composable
    open fun DrawComponent(sectionViewData: SectionViewData) {
        // Wraps onActionSelected so that a subclass overriding it receives every action from the
        // rendered component.
        val actions = { action: SelraNo ->
            onActionSelected(action)
        }
        MinoLioPelvoTiaManager.renderComponent(
            data = sectionViewData,
            onAction = actions
        )
    }

    @Composable
    override fun Content() {
        // Collected here so that each new state recomposes Content and reaches HandleState.
        val stateValue by viewModel.state.collectAsState()
        RegisterObservers()

        // The page is drawn before the state view, so the loading, empty or error view is emitted
        // after the page content rather than replacing it.
        ShowData()

        HandleState(state = stateValue)
    }

    @Composable
    override fun bottomDialog(): @Composable () -> Unit = {
        sections = rememberSaveable {
            mutableStateOf(null)
        }

        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Hides the sheet with its animation in coroutineScope. If either the scope or
                // sheetState is null, the tap does nothing.
                IconButton(onClick = {
                    coroutineScope?.launch {
                        sheetState?.hide()
                    }
                }) {
                    Icon(
                        imageVector = ProviderHolder.NestedProviderHolder.LeafProvider.arrowBack,
                        contentDescription = getString(MinoLioStrings.BACK),
                        tint = ColorUtils.tqBrand.getColor()
                    )
                }
            }

            // toList copies the list, so drawing iterates a snapshot. A null holder or value draws
            // only the back row.
            sections?.value?.toList()?.forEach { DrawComponent(it) }
        }
    }

    @Composable
    fun showSection(sectionViewData: SectionViewData) {
        DrawComponent(sectionViewData)
    }

    @Composable
    open fun RegisterObservers() {
        // Implement in sub classes
    }

    @Composable
    fun HandleState(state: ViewResult<*>) {
        // Only the four listed results draw anything; any other ViewResult adds nothing.
        when (state) {
            is ViewResult.Start -> {
                LoadingViewComponent()
            }
            is ViewResult.Success -> {
                ShowStateSuccess(state.data)
            }
            is ViewResult.EmptyState -> {
                showEmptyState()
            }
            is ViewResult.Error -> {
                ShowErrorView(state.errorViewData)
            }
            else -> {}
        }
    }

    open fun isFullBleed(): Boolean {
        return false
    }

    open fun isColumnLayout(): Boolean {
        return false
    }

    open fun shouldShowHeading(): Boolean {
        return false
    }

    @Composable
    open fun ShowData() {

        // On a phone that is not full bleed, the padding is 18.dp, used both around the page and
        // between its items. A tablet gets 24.dp and a full-bleed page 0.dp.
        val padding = if (isFullBleed()) {
            0.dp
        } else if (isTablet(requireContext())) {
            24.dp
        } else {
            18.dp
        }

        pageData?.let { data ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = Arrangement.spacedBy(padding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) gives the page all the height left after ShowControlButtons, which
                // stays below it in the outer column.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {

                    // The page scrolls here unless isColumnLayout() is true. In that case it gets
                    // a fixed-height column and must handle overflow itself.
                    Column(
                        modifier = if (!isColumnLayout()) Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .applyTag("ColumTT")
                        else Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(padding),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The heading is drawn only when shouldShowHeading() returns false (the
                        // default) and the heading is non-empty.
                        if (!shouldShowHeading() && data.heading?.isNotNullOrEmpty() == true) {
                            Box(
                                modifier = Modifier,
                                contentAlignment = Alignment.CenterStart
                            ) {
                                Text(
                                    text = data.heading ?: "",
                                    color = ColorUtils.tqTextPrimary.getColor(),
                                    style = TextStyleFactory.createTextStyling(
                                        fontType = FontType.SEMI_BOLD_FONT,
                                        fontSize = 16f
                                    ).getTextStyle(),
                                    textAlign = TextAlign.Start
                                )
                            }
                        }

                        ShowPage()
                    }
                }

                ShowControlButtons()
            }
        }
    }

    @Composable
    open fun ShowPage() {
        // Need to be implemented by child
    }

    @Composable
    open fun showEmptyState() {
        // Need to be implemented by child
    }

    @Composable
    open fun ShowControlButtons() {
        // Need to be implemented by child
    }

    @Composable
    open fun <T> ShowStateSuccess(data: T) {
        // Need to be implemented by child
    }

    @Composable
    open fun ShowErrorView(data: APIErrorViewData?) {
        // A null error draws nothing. The passed data is changed in place on each composition,
        // switching it to the custom style with the background colour.
        data?.apply {
            useCustomStyle = true
            style.backgroundColor = ColorUtils.tqBackground

            errorViewComponent(
                apiErrorViewData = this,
                callBack = object : ApiErrorView {
                    // A network error leaves the screen by dispatching a back press. That press
                    // reaches the callback added in onCreate when it is the latest enabled one.
                    override fun showNetworkError(apiErrorViewData: APIErrorViewData?) {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            )
        }
    }

    override fun getBackgroundColor(): ColorUtils {
        return ColorUtils.tqSurface
    }

    override fun getShape(): ComponentShape {
        return RoundCornerShapeMapper.getNoRoundShape()
    }

    /**
     * Takes the same back route as the error view.
     */
    override fun getBackAction(): () -> Unit = {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    @Composable
    override fun getToolbarVD(): ToolbarComponentVD {
        // The title is empty while pageData is null.
        return ComposeComponentFactory.buildToolbar(pageData?.title ?: "")
    }

    @Composable
    override fun getToolbarSubActions(): Pair<String, (() -> Unit)>? {
        // Null means the toolbar gets no extra action.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set after super.onCreate. The fragment is attached by then, so the requireContext below
        // does not throw.
        stylingWidgetId = StylingWidgetID.MINOLIO.widgetId

        sellDialogStyleId = if (isTablet(requireContext())) {
            SellDialogStyleId.SELL_TABLET.id
        } else {
            SellDialogStyleId.SELL_FULLSCREEN.id
        }

        // Bound to this fragment's lifecycle, so the callback is active only while the fragment is
        // at least started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With no current destination there is nothing to navigate up from, so the
                    // activity is finished instead.
                    if (findNavController().currentDestination != null) {
                        // Runs before navigateUp, while this destination is still current.
                        onBackAction()
                        findNavController().navigateUp()
                    } else {
                        requireActivity().finish()
                    }
                }
            }
        )
    }

    /**
     * Required hook, called for back presses handled by the callback added in onCreate.
     */
    abstract fun onBackAction()

    /** Actions of the drawn components; by default they go to manageActions. */
    open fun onActionSelected(action: SelraNo) {
        manageActions(action)
    }

    /**
     * Receives actions from onActionSelected; the default ignores them.
     */
    open fun manageActions(action: SelraNo?) {
        // Implement in sub classes
    }
}
