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
    private val fieldId: String? = null,
    private val validations: List<TQValidationViewData>? = null,
    isChecked: Boolean = false,
    private var value: String = isChecked.toString(),
    private var applyValidationId: String? = null,
    val label: String? = null,
    private val action: TQSelraNo
): TQFormTypeBase(type) {
    private var type: String? = type
    private var id: String = id
    /**
     * Only the constructor sets this. setValue leaves it alone, so it keeps the initial state
     * while getValue() follows toggles.
     */
    private var isChecked: Boolean = isChecked
    var showIcon = true
    
    override fun getFieldId(): String? = fieldId
    override fun getId(): String = id
    override fun getType(): String? = type
    override fun getValidations(): List<TQValidationViewData>? = validations
    /**
     * This is "true" or "false" from the checked flag unless setValue is given another string.
     */
    override fun getValue(): String = value
    override fun setApplyValidationId(value: String?) {
        this.applyValidationId = value
    }
    
    override fun setValue(value: String) {
        this.value = value
    }
    
    fun getAction(): TQSelraNo = action
    fun isChecked(): Boolean = isChecked
}
