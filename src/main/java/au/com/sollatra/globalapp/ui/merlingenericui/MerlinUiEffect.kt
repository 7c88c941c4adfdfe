/*
 * Describes the effects the Merlin UI can be told to show. Each subclass carries the data for one
 * kind: an alert dialog, a toast or an internal bottom sheet. Idle stands for no pending effect.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.toast.TQToastViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal sealed class MerlinUiEffect {
    @Instrumented
    data class DisplayAlertDialog(val action: TQSelraNo) : MerlinUiEffect()

    @Instrumented
    data class DisplayToast(val toast: TQToastViewData) : MerlinUiEffect()

    /**
     * Carries the screen data together with a partial key string; modalTitle may be null.
     */
    @Instrumented
    data class DisplayInternalBottomSheet(
        val data: TQScreenBaseViewData,
        val partialKey: String,
        val modalTitle: String?
    ) : MerlinUiEffect()

    /**
     * Idle holds no data, and as a data object it has a single instance with a readable toString.
     */
    @Instrumented
    data object Idle : MerlinUiEffect()
}
