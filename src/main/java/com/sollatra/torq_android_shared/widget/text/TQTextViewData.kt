/*
 * Carries one text widget's settings: its value, styling strings, style flags, an optional action,
 * a line limit and the background it sits on.
 */
package com.sollatra.torq_android_shared.widget.text

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQTextViewData(
    override var type: String? = "Text",
    var value: String? = null,
    var variant: String? = null,
    val weight: String? = null,
    val alignment: String? = null,
    var color: String? = null,
    val isNewLine: Boolean = false,
    val italic: Boolean = false,
    val action: TQSelraNo? = null,
    val responsiveVariant: HashMap<String,String>? = null,
    var maxLines: Int? = null,
    var backgroundType: ColorBackgrounds = ColorBackgrounds.CANVAS,
    var superScript: Boolean = false,
    val strikethrough: Boolean = false,
) : TQTypeBase(type) {

    /**
     * These padding extras live outside the constructor, so the data class equals, hashCode, copy
     * and toString ignore them, and each starts at zero.
     */
    var extraPaddingTop: Float = 0F
    var extraPaddingBottom: Float = 0F
    var extraPaddingStart: Float = 0F
    var extraPaddingEnd: Float = 0F
}
