/*
 * Turns nullable SelectedValueData into TQSelectedValueViewData, using its value as the label and
 * its action, mapped through SelraNoMapper, as the remove action, and returns null for null input.
 */
package app.mapper.selectedvalue

import actions.SelraNoMapper
import app.model3.SelectedValueData
import com.sollatra.torq_android_shared.widget.selectedvalue.TQSelectedValueViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SelectedValueMapper(private val actionMapper: SelraNoMapper) {

    fun map(data: SelectedValueData?): TQSelectedValueViewData? {
        return data?.let {
            TQSelectedValueViewData(
                label = data.value,
                removeAction = actionMapper.mapSelraNo(it.action)
            )
        }
    }
}
