package au.com.sollatra.buyingmodule.ui.merlin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.detail.button.ShowScreenActionDialog
import app.screen.ScreenAction
import app.theme4.AppTheme
import app.ui.bottomsheet.BottomSheetViewModel

/**
 * Base of the Merlin screens shown as dialogs: the DialogFragment counterpart of [MerlinBaseFragment].
 * MainScreen is drawn in a ComposeView; the prompt set through [promptVisibleState] and
 * [screenActionState] is shown over it.
 */
abstract class MerlinBaseDialogFragment : DialogFragment(), MerlinBaseInterface {

    override val viewModel: MerlinViewModel by viewModels()

    /** The view model of the screen's partials sheet. */
    open val modalViewModel: BottomSheetViewModel by viewModels()

    override var mitigationLauncher: ActivityResultLauncher<Intent>? = null

    val promptVisibleState = mutableStateOf(false)
    val screenActionState = mutableStateOf(MerlinBaseFragment.ScreenActionData())

    override fun getPartialsViewModel(): BottomSheetViewModel? = modalViewModel

    /** Runs each time the dialog resumes. */
    open fun refreshOnResume() {}

    /** Loads the screen again; the error view's retry calls it. */
    open fun refreshContent() {}

    open fun onCloseClick() = dismiss()

    override fun onRetry() = refreshContent()

    override fun onErrorDismissed() = onCloseClick()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerMitigationLauncher(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AppTheme { MainScreen() } }
        }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    override fun onDetach() {
        super<DialogFragment>.onDetach()
        super<MerlinBaseInterface>.onDetach()
    }

    @Composable
    override fun MainScreen() {
        val prompt = screenActionState.value
        ShowScreenActionDialog(
            promptVisibleState.value,
            prompt.title,
            prompt.description,
            prompt.buttons,
            // Either answer closes the prompt before its handler runs.
            { action: ScreenAction -> promptVisibleState.value = false; prompt.processButtonClick?.invoke(action) },
            { promptVisibleState.value = false; prompt.onCancelAction?.invoke() },
        )
    }
}
