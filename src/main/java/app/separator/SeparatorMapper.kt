/*
 * Copies a separator model's type, color and spacing into separator view data, and maps a null
 * model to null.
 */
package app.separator

import app.model3.SeparatorModel
import com.sollatra.torq_android_shared.widget.separator.TQSeparatorViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SeparatorMapper {

    fun toViewData(data: SeparatorModel?): TQSeparatorViewData? = if (data != null) {
        TQSeparatorViewData(
            type = data.type,
            color = data.color,
            spacing = data.spacing
        )
    } else {
        null
    }

}
