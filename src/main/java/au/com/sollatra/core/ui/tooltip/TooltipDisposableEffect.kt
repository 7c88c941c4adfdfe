/*
 * Reports a tooltip dismissal when the tooltip content leaves composition, unless a lifecycle
 * pause caused it.
 */
package au.com.sollatra.core.ui.tooltip

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TooltipDisposableEffect(
    private val onDismiss: (() -> Unit)?,
    private val dismissRequested: MutableState<Boolean>,
    private val visible: MutableState<Boolean>
): DisposableEffectResult {
    override fun dispose() {
        // Because a pause sets this flag first, a paused tooltip keeps visible true and skips
        // onDismiss.
        if (!checkDismissRequested(dismissRequested)) {
            updateVisible(visible, false)
            onDismiss?.invoke()
        }
    }
}
