/*
 * Converts WindowDimensions into TQEditorialCollapseViewData and maps each child through
 * ComponentMapper. Null data gives null. Children that map to null are dropped, so an unset mapper
 * or missing children give an empty list. When unset, threshold defaults to 0 and collapsed to
 * true.
 */
package editorial

import app.model3.WindowDimensions
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.editorialCollapse.TQEditorialCollapseViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import torq.mapper.ComponentMapper

@Instrumented
class EditorialCollapseMapper {

    var mapper: ComponentMapper? = null

    fun map(data: WindowDimensions?): TQEditorialCollapseViewData? {
        return data?.let {
            val type = it.type
            val childern = it.children?.map { child ->
                mapper?.map(child)
            }?.filterNotNull().orEmpty()
            val threshold = it.threshold.orDefault(0).toInt()
            val collapsed = it.collapsed.orDefault(true)
            TQEditorialCollapseViewData(
                type,
                childern,
                threshold,
                collapsed
            )
        }
    }
}
