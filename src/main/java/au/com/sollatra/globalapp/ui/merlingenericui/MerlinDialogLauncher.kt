package au.com.sollatra.globalapp.ui.merlingenericui

import app.screen.ScreenAction
import au.com.sollatra.buyingmodule.ui.merlin.ScreenActionAlertDialogData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Builds the `ScreenActionAlertDialogData` for the given [action] and hands it to
 * the fragment's view model as the current modal.
 */
@Instrumented
internal class MerlinDialogLauncher(
    private val fragment: MerlinGenericUIFragment,
    private val action: TQSelraNo,
    private val onCloseDialog: () -> Unit,
    private val onClick: (TQSelraNo) -> Unit,
) {
    operator fun invoke() {
        // A missing title or description becomes empty text, and the buttons stay null.
        fragment.viewModel.showModal(
            ScreenActionAlertDialogData(
                title = action.data?.title.orEmpty(),
                description = action.data?.description.orEmpty(),
                buttons = action.data?.buttons,
                onConfirm = { screenAction: ScreenAction? ->
                    // Map the chosen screen action and pass it on to the click handler.
                    screenAction?.let {
                        // A null screen action, or one that maps to null, is dropped, so onClick
                        // never receives null.
                        val mapped = fragment.viewModel.mapAction(it)
                        mapped?.let(onClick)
                    }
                },
                onCancel = onCloseDialog,
            ),
        )
    }
}
