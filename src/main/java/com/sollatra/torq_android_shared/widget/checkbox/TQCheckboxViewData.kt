/*
 * Holds a checkbox form field's data: its label, state, size, selection flag and optional action,
 * along with the value, validations and IDs it overrides from TQFormTypeBase.
 */
package com.sollatra.torq_android_shared.widget.checkbox

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
data class TQCheckboxViewData(
    override var type: String? = "CheckBox",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val validations: List<TQValidationViewData>? = null,
    override var value: String = "false",
    override var applyValidationId: String? = null,
    private var label: String? = null,
    private var state: ComponentState = ComponentState.ENABLED,
    @JvmField var size: SizeTranslate = SizeTranslate.SMALL,
    private var isSelected: Boolean = false,
    private val action: TQSelraNo? = null,
) : TQFormTypeBase(type = type) {

    fun getLabel(): String? {
        return label
    }

    fun getState(): ComponentState {
        return state
    }

    fun getSize(): SizeTranslate {
        return size
    }

    fun isSelected(): Boolean {
        return isSelected
    }

    fun getAction(): TQSelraNo? {
        return action
    }

    /**
     * Changes only isSelected and leaves value as whatever string it held; isSelected is a
     * data-class property, so the change also alters equals and hashCode.
     */
    fun setSelected(selected: Boolean) {
        this.isSelected = selected
    }

    fun setSize(size: SizeTranslate) {
        this.size = size
    }
}
