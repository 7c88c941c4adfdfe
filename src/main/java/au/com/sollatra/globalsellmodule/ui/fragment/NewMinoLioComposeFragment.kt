package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.compose.ComposeComponentFactory
import app.compose.getColor
import app.result.ViewResult
import app.ui2.MinoLioPelvoTiaManager
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.R
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import au.com.sollatra.globalsellmodule.viewmodel.SectionListViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toolbar.ToolbarComponent

/**
 * Base of the sell flow's Compose pages. It draws a toolbar, the page body and a bottom sheet that
 * lists the sections set on sectionListViewModel. Results of genericRequestViewModel are handed to
 * showState (Success), or drawn as loading or error views. Actions raised by the drawn components
 * go to onAction.
 *
 * Subclasses either override drawBody, showState and createToolbar, or PageView, ShowStateSuccess
 * and getToolbarState; the first set falls back to the second.
 */
@Instrumented
abstract class NewMinoLioComposeFragment : Fragment() {

    private val requestViewModel: GenericRequestViewModel by viewModels()
    private val sectionsViewModel: SectionListViewModel by viewModels()

    val genericRequestViewModel: GenericRequestViewModel
        get() = requestViewModel

    internal val sectionListViewModel: SectionListViewModel
        get() = sectionsViewModel

    /** The bottom sheet's state and the scope to show or hide it in; null until first composed. */
    var sheetState: ModalBottomSheetState? = null
    var viewScope: CoroutineScope? = null

    val modalSheetState: ModalBottomSheetState? get() = sheetState
    val bottomSheetState: ModalBottomSheetState? get() = sheetState
    fun getModalBottomSheetState(): ModalBottomSheetState? = sheetState
    val coroutineScope: CoroutineScope? get() = viewScope
    val scope: CoroutineScope? get() = viewScope

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { Root() }
    }

    @Composable
    private fun Root() {
        val state = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        sheetState = state
        viewScope = rememberCoroutineScope()
        // While the sheet shows, back closes the sheet rather than the page.
        BackHandler(enabled = state.isVisible) {
            viewScope?.launch { state.hide() }
        }
        ModalBottomSheetLayout(
            sheetState = state,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            sheetBackgroundColor = ColorUtils.tqSurface.getColor(),
            sheetContent = { SheetContent() }
        ) {
            Scaffold(
                topBar = {
                    ToolbarComponent.Content(
                        modifier = getToolbarModifier(),
                        componentVD = getToolbarComponent(),
                        onBackClick = getOnBackPressedAction(),
                        action = getToolbarSubActions()
                    )
                },
                backgroundColor = getSurfaceColor().getColor()
            ) { padding ->
                Box(modifier = Modifier.padding(padding).fillMaxSize()) {
                    drawBody()
                    HandleRequestState(genericRequestViewModel.state.collectAsState().value)
                }
            }
        }
    }

    @Composable
    private fun SheetContent() {
        val sections = sectionListViewModel.sections.collectAsState().value
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            sections?.forEach { drawComponent(it) }
        }
    }

    /**
     * Results of the shared request: Start (a request under way) draws the loading view, Success
     * goes to showState and Error draws the error view. Other states draw nothing.
     */
    @Composable
    private fun HandleRequestState(state: ViewResult<Any>) {
        when (state) {
            is ViewResult.Start -> LoadingViewComponent()
            is ViewResult.Success -> showState(state.data)
            is ViewResult.Error -> showErrorView(state.errorViewData)
            else -> {}
        }
    }

    @Composable
    open fun drawBody() {
        PageView()
    }

    @Composable
    open fun PageView() {
        // Drawn by the child
    }

    @Composable
    open fun <T> showState(data: T) {
        ShowStateSuccess(data)
    }

    @Composable
    open fun <T> ShowStateSuccess(data: T) {
        // Handled by the child
    }

    @Composable
    open fun createToolbar(): ToolbarComponentVD =
        getToolbarState() ?: ComposeComponentFactory.buildToolbar()

    @Composable
    open fun getToolbarState(): ToolbarComponentVD? = null

    @Composable
    open fun getToolbarComponent(): ToolbarComponentVD = createToolbar()

    @Composable
    open fun getToolbarModifier(): Modifier = Modifier

    @Composable
    open fun getToolbarSubActions(): Pair<String, () -> Unit>? = null

    /** The toolbar's back button; null hides it. */
    open fun getOnBackPressedAction(): (() -> Unit)? = { activity?.onBackPressedDispatcher?.onBackPressed() }

    open fun getSurfaceColor(): ColorUtils = ColorUtils.tqSurface

    /** Actions raised by the drawn components. */
    open fun onAction(action: SelraNo) {
        manageActions(action)
    }

    open fun manageActions(action: SelraNo?) {
        // Handled by the child
    }

    fun trackAction(action: SelraNo?) {
        genericRequestViewModel.tracker.trackAction(action?.trackingViewData)
        genericRequestViewModel.tracker.trackClickUrls(null, action?.clickTrackingUrls)
    }

    @Composable
    fun drawComponent(data: SectionViewData) {
        MinoLioPelvoTiaManager.renderComponent(data = data, onAction = { onAction(it) })
    }

    @JvmName("drawSectionComponent")
    @Composable
    fun SectionViewData.drawComponent() {
        drawComponent(data = this)
    }

    @Composable
    fun drawPlaceholder() {
        Box(modifier = Modifier.fillMaxSize())
    }

    @Composable
    fun showEmptyState() {
        drawPlaceholder()
    }

    @Composable
    fun renderEmptyState() {
        drawPlaceholder()
    }

    @Composable
    fun showErrorView(errorViewData: APIErrorViewData?) {
        customErrorView(errorViewData)
    }

    /**
     * The error's title and message, with a retry button when onRetry is given, on a framed card of
     * the page's colour in the middle of the page (it is drawn over the page's body).
     */
    @Composable
    fun customErrorView(errorViewData: APIErrorViewData?, onRetry: (() -> Unit)? = null) {
        val card = RoundedCornerShape(8.dp)
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp).wrapContentSize()
                .background(getSurfaceColor().getColor(), card).border(1.dp, ColorUtils.tqCardStroke.getColor(), card).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            errorViewData?.title?.let {
                Text(text = it, color = ColorUtils.tqTextPrimary.getColor(), textAlign = TextAlign.Center)
            }
            errorViewData?.message?.let {
                Text(text = it, color = ColorUtils.tqTextPrimary.getColor(), textAlign = TextAlign.Center)
            }
            onRetry?.let { retry ->
                TextButton(onClick = retry) {
                    Text(text = errorViewData?.buttonText ?: getString(R.string.sell_try_again))
                }
            }
        }
    }
}
