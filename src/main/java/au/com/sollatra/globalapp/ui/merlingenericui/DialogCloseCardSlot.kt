/*
 * Draws a dialog's content and an optional close button on top of each other in one full-size Box.
 * The instance is invoked with a ColumnScope but does not use it.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Renders [content] inside a full-size Box with an optional close icon
 * in the top-end corner.
 */
@Instrumented
internal class DialogCloseCardSlot(
    private val content: @Composable BoxScope.() -> Unit,
    private val showCloseIcon: Boolean,
    private val onCloseDialog: () -> Unit,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The content is emitted first, so the close button emitted after it is drawn above it
            // within the Box.
            content()
            if (showCloseIcon) {
                // Tapping the button only calls onCloseDialog, so hiding the dialog is left to
                // that callback.
                IconButton(
                    onClick = { onCloseDialog() },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 12.dp, end = 12.dp),
                    content = MerlinFragmentComposables.closeIcon,
                )
            }
        }
    }
}
