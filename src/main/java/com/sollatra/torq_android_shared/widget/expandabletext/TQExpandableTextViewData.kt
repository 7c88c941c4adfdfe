package com.sollatra.torq_android_shared.widget.expandabletext

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * @param showMoreButton a Pair consisting of a string for the display text of the button, plus a TQSelraNo for the action.
 * @param showLessButton a Pair consisting of a string for the display text of the button, plus a TQSelraNo for the action.
 * @param compressedLines the number of lines to show when the content is in the compressed state.
 * @param contentText a TQTextViewData record containing the text to expand/compress.
 * */
@Instrumented
data class TQExpandableTextViewData(
    override var type: String? = "ExpandableText",
    val showMoreButton: Pair<String, TQSelraNo>? = null,
    val showLessButton: Pair<String, TQSelraNo>? = null,
    var compressedLines: Int? = null,
    val contentText: TQTextViewData? = null
) : TQTypeBase(type)
