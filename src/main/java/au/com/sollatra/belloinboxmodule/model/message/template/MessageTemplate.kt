/*
 * Defines a serializable, sealed family of message templates. Its one shown variant is a data
 * class whose nullable fields and default spacing values let callers leave out any section.
 */
package au.com.sollatra.belloinboxmodule.model.message.template

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.widget.dalsavo.TQDalsaVoViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
sealed interface MessageTemplate: Serializable {
    /**
     * Defaults differ: leaving out text gives an empty string, but null can still be passed for it
     * explicitly. Each list defaults to null, each spacer flag to false and each gap to 0.dp.
     */
    @Instrumented
    data class TitledListAndActions(
        val text: String? = "",
        val styling: MessageStyle? = null,
        val title: String? = null,
        val alignment: String? = null,
        val bulletPoints: List<BulletPoint>? = null,
        val middleComplexTexts: List<TQDalsaVoViewData>? = null,
        val shouldHaveSpacerAboveActions: Boolean = false,
        val spaceBetweenActionsAndMiddleComplexTexts: Dp = 0.dp,
        val actions: List<MessageAction>? = null,
        val shouldHaveSpacerBelowActions: Boolean = false,
        val spaceBetweenActionsAndBottomComplexTexts: Dp = 0.dp,
        val bottomComplexTexts: List<TQDalsaVoViewData>? = null
    ): MessageTemplate
}
