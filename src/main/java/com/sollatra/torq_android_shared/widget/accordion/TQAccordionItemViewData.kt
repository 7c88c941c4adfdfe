/*
 * Describes one accordion section as a TQTypeBase of type "AccordionItem": an optional title and
 * prefix icon, nested child widgets, optional collapse and expand actions, and an id that defaults
 * to a new random UUID.
 */
package com.sollatra.torq_android_shared.widget.accordion

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
data class TQAccordionItemViewData (
    override val type: String? = "AccordionItem",
    override var id: String = UUID.randomUUID().toString(),
    val title: String? = null,
    val children: List<TQTypeBase> = emptyList(),
    val prefixIconName: String? = null,
    val collapseAction: TQSelraNo? = null,
    val expandAction: TQSelraNo? = null,
) : TQTypeBase(type) {

    /**
     * Declared in the body rather than the constructor, so this and every field below it is left
     * out of equals, hashCode, toString and copy, and a copy resets them to their defaults.
     */
    var isInitiallyOpened: Boolean = false
    var titleSize: SizeTranslate? = null
    var tqIconViewData: TQIconViewData? = null
    var tqTextViewData: TQTextViewData? = null
    var noPadX: Boolean? = false
    val hasRippleEffect : Boolean = true
    val showDivider = true
}
