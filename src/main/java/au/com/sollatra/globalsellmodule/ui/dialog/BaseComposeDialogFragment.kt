package au.com.sollatra.globalsellmodule.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import app.ui2.MinoLioPelvoTiaManager
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

/**
 * A dialog drawn with Compose (see [ContentSlot]): a toolbar from getToolbarVD, with the close
 * action as its back button and getToolbarSubActions as its action, above the body of Content.
 * Sections drawn through FormSectionContent send their actions to onActionClicked.
 */
abstract class BaseComposeDialogFragment : DialogFragment() {

    open val componentShape: ComponentShape = ComponentShape()

    open val backgroundColor: ColorUtils = ColorUtils.tqSurface

    @Composable
    abstract fun Content()

    @Composable
    abstract fun getToolbarVD(): ToolbarComponentVD

    @Composable
    open fun getToolbarSubActions(): Pair<String, () -> Unit>? = null

    /** Dismisses the dialog unless a subclass says otherwise; null hides the back button. */
    open fun getCloseAction(): (() -> Unit)? = { dismiss() }

    open fun onActionClicked(action: SelraNo?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ContentSlot(this@BaseComposeDialogFragment).invoke() }
        }

    @Composable
    fun renderBodyContent() {
        Content()
    }

    /** Draws a section, sending its actions to onActionClicked. */
    @Composable
    fun FormSectionContent(section: SectionViewData) {
        MinoLioPelvoTiaManager.renderComponent(data = section, onAction = { onActionClicked(it) })
    }
}
