package com.sollatra.torq_android_shared.widget.tqswitch

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * Holds one switch's form state. The checked flag is fixed at construction, while the value string
 * follows toggles.
 */
@Instrumented
class TQSwitchViewData(
    type: String? = "Switch",
    id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val validations: List<TQValidationViewData>? = null,
    isChecked: Boolean = false,
    override var value: String = isChecked.toString(),
    override var applyValidationId: String? = null,
    val label: String? = null,
    private val action: TQSelraNo
): TQFormTypeBase(type) {
    override var type: String? = type
    override var id: String = id
    /**
     * Only the constructor sets this. Writing value leaves it alone, so it keeps the initial state
     * while value follows toggles.
     */
    private var isChecked: Boolean = isChecked
    var showIcon = true
    /** Whether the label is drawn beside the switch; a row that names the switch itself hides it. */
    var showLabel = true
    
    fun getAction(): TQSelraNo = action
    fun isChecked(): Boolean = isChecked
}
