/*
 * Turns an optional expandable-text model into the shared widget's view data, and returns null
 * when the input is null. Both actions are mapped before the view data is built, and the content
 * text goes through the text mapper.
 */
package app.expandabletext.mapper

import actions.SelraNoMapper
import app.model3.ExpandableTextData
import app.text.mapper.TextMapper
import com.sollatra.torq_android_shared.widget.expandabletext.TQExpandableTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ExpandableTextMapper(
    private val actionMapper: SelraNoMapper,
    private val textMapper: TextMapper,
) {
    fun toViewData(data: ExpandableTextData?) =
        data?.let {
            val showMoreAction =
                actionMapper.mapSelraNo(data.showMoreAction)
            val showLessAction =
                actionMapper.mapSelraNo(data.showLessAction)
            TQExpandableTextViewData(
                data.type,
                if (data.showMoreLabel != null && showMoreAction != null) data.showMoreLabel to showMoreAction else null,
                if (data.showLessLabel != null && showLessAction != null) data.showLessLabel to showLessAction else null,
                data.compressedLines,
                textMapper.map(data.contentText),
            )
        }
}
