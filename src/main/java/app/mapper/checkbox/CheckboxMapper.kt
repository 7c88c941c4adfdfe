/*
 * Turns a nullable Chip model into TQCheckboxViewData for the shared checkbox widget. Each field
 * is copied or given a fallback, and the action is converted by the injected SelraNoMapper.
 */
package app.mapper.checkbox

import java.util.UUID
import actions.SelraNoMapper
import app.model3.Chip
import com.sollatra.torq_android_shared.utils.orFalse
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckboxViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CheckboxMapper(
    private val actionMapper: SelraNoMapper,
) {
    /**
     * Returns null when data is null. A missing id is replaced with a new random UUID string, so
     * that id changes on every call. Both value and isSelected come from isSelected through
     * orFalse, with value holding its string form, such as "true".
     */
    fun toViewData(data: Chip?): TQCheckboxViewData? =
        data?.let {
            TQCheckboxViewData(
                type = it.type,
                id = it.id ?: UUID.randomUUID().toString(),
                value = it.isSelected.orFalse().toString(),
                label = it.label,
                state = ComponentState.findByValueOrDefault(it.state, ComponentState.ENABLED),
                size = SizeTranslate.fromValue(it.size, SizeTranslate.SMALL),
                isSelected = it.isSelected.orFalse(),
                action = actionMapper.mapSelraNo(it.action),
            )
        }
}
