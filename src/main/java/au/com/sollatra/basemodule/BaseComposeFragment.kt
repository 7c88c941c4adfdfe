package au.com.sollatra.basemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import compose.styling.NO_ROUND_SHAPE
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the Compose pages. Its view is a ComposeView that draws [ComposeRoot]: a Scaffold with the
 * toolbar and [Content], inside a bottom sheet when [bottomDialog] gives sheet content.
 *
 * The page's styling widget ([widgetId], a StylingWidgetID.widgetId) and the style id of its dialogs
 * ([dialogStylingId]) are set by the subclasses, mostly in onCreate.
 */
abstract class BaseComposeFragment : Fragment() {

    /** The bottom sheet's state and the scope to hide it in; set by [ComposeRoot] once composed. */
    var sheetState: ModalBottomSheetState? = null
    var viewScope: CoroutineScope? = null

    val coroutineScope: CoroutineScope?
        get() = viewScope

    var widgetId: String? = null

    var stylingWidgetId: String?
        get() = widgetId
        set(value) {
            widgetId = value
        }

    var dialogStylingId: String? = null

    var sellDialogStyleId: String?
        get() = dialogStylingId
        set(value) {
            dialogStylingId = value
        }

    val dialogStyleId: String?
        get() = dialogStylingId

    private var currentStyleId: String? = null

    val styleId: String?
        get() = currentStyleId

    fun setStyleId(styleId: String?) {
        currentStyleId = styleId
    }

    private var currentModuleName: String? = null

    /** The feature module the page belongs to (e.g. "buying"). */
    val moduleName: String?
        get() = currentModuleName

    fun setModuleName(moduleName: String?) {
        currentModuleName = moduleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { ComposeRoot(this@BaseComposeFragment).renderRoot() }
    }

    /** The page's body, drawn below the toolbar. */
    @Composable
    abstract fun Content()

    @Composable
    fun renderBody() {
        Content()
    }

    /** The content of the page's bottom sheet; null for a page without one. */
    @Composable
    open fun bottomDialog(): (@Composable () -> Unit)? = null

    @Composable
    fun getSheetContent(): (@Composable () -> Unit)? = bottomDialog()

    open fun getSurfaceColor(): ColorUtils = ColorUtils.tqBackground

    open fun getBackgroundColor(): ColorUtils = getSurfaceColor()

    /** The colour the page is filled with. */
    val backgroundToken: ColorUtils
        get() = getBackgroundColor()

    open val titleColor: ColorUtils = ColorUtils.tqTextPrimary

    /** The shape of the page when it is shown as a dialog; square by default. */
    open val dialogShape: ComponentShape
        get() = NO_ROUND_SHAPE

    open fun getShape(): ComponentShape = dialogShape

    /** The shape the page is clipped to. */
    val componentShape: ComponentShape
        get() = getShape()

    /** What closing the page does: by default, the same as a back press. */
    open fun onDismiss(): () -> Unit = {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    open fun getBackAction(): () -> Unit = onDismiss()

    /** When given, the toolbar's navigation button runs it instead of [getBackAction]. */
    open fun getCloseAction(): (() -> Unit)? = null

    @Composable
    open fun getToolbarVD(): ToolbarComponentVD = ToolbarComponentVD()

    @Composable
    open fun getToolbarSubActions(): Pair<String, () -> Unit>? = null

    @Composable
    open fun getToolbarModifier(): Modifier = Modifier

    @Composable
    fun toolbarModifier(): Modifier = getToolbarModifier()

    @Composable
    fun toolbarData(): ToolbarComponentVD = getToolbarVD()

    fun toolbarAction(): (() -> Unit)? = getCloseAction() ?: getBackAction()

    @Composable
    fun toolbarPair(): Pair<String, () -> Unit>? = getToolbarSubActions()
}
