/*
 * Holds the data for one multi-select form entry and passes its type up to TQFormTypeBase. Every
 * constructor field has a default, and value starts as the string "false".
 */
package com.sollatra.torq_android_shared.widget.multiselect

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckboxViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButtonViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * id and temporalID default to fresh random UUID strings and take part in data-class equality, so
 * two instances built with the same explicit arguments still differ unless both ids are passed.
 */
@Instrumented
data class TQMultiSelectViewData(
    override var type: String? = "MultiSelect",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val validations: List<TQValidationViewData>? = null,
    override var value: String = "false",
    override var applyValidationId: String? = null,
    override val postBack: String? = null,
    val label: String? = null,
    val nextLevelLabel: String? = null,
    val nextLevelTitle: String? = null,
    val badge: String? = null,
    val selections: List<String>? = emptyList(),
    val fieldAction: String? = null,
    val action: TQSelraNo? = null,
    val drillDownAction: TQSelraNo? = null,
    val trackableValueId: String? = null,
    val trackableValue: String? = null,
    val canDrillDown: Boolean = false,
    var isSelected:Boolean = false,
    val isSingleSelect: Boolean = false,
    var temporalID: String = UUID.randomUUID().toString()
) : TQFormTypeBase(type) {

    /**
     * Body properties are outside data-class equals, hashCode, toString and copy, so copy() leaves
     * them null.
     */
    var tqCheckboxViewData: TQCheckboxViewData? = null
    var tqRadioButtonViewData: TQRadioButtonViewData? = null
    private var tqIconViewData: TQIconViewData? = null;
}
