/*
 * Converts SelectableChipData into TQTagViewData. Type and label pass through unchanged, and
 * action and clearAction are each mapped by SelraNoMapper. Null data gives null, and without an
 * actionMapper both actions are null. State, variant and size are resolved from the raw fields
 * through the lookup functions on TagState, TagVariant and SizeTranslate.
 */
package tag

import actions.SelraNoMapper
import app.model3.SelectableChipData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.tag.TQTagViewData
import com.sollatra.torq_android_shared.widget.tag.TagState
import com.sollatra.torq_android_shared.widget.tag.TagVariant
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TagViewMapper(private val actionMapper: SelraNoMapper?) {
    fun map(data: SelectableChipData?): TQTagViewData? {
        return data?.let {
            TQTagViewData(
                data.type,
                data.label,
                actionMapper?.mapSelraNo(data.action),
                actionMapper?.mapSelraNo(data.clearAction),
                TagState.findOrDefault(data.state),
                TagVariant.findById(data.variant),
                SizeTranslate.findByValue(data.size),
            )
        }
    }
}
