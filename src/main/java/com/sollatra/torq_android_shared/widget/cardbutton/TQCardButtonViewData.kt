/*
 * Carries what a card button needs to be drawn and to respond: display fields plus an optional
 * action, with its type defaulting to "CardButton" and passed up to TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget.cardbutton

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQCardButtonViewData(
    override var type: String? = "CardButton",
    val direction: HashMap<String?, String?>? = null,
    val icon: String? = null,
    val isDisabled: Boolean=false,
    val label: String? = null,
    val action: TQSelraNo? = null
) : TQTypeBase(type = type)
