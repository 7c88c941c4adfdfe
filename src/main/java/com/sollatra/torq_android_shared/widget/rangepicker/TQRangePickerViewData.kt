/*
 * Holds the view data for one range picker: options, selected minimum and maximum, labels, input,
 * validation and tab settings. The type defaults to "RangePicker" and is passed to TQTypeBase, and
 * the id is a random UUID unless one is given.
 */
package com.sollatra.torq_android_shared.widget.rangepicker

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.textfield.TQInputType
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import java.util.UUID

data class TQRangePickerViewData(
    override var type: String? = "RangePicker",
    override var id: String = UUID.randomUUID().toString(),
    val minLabel: String? = null,
    val maxLabel: String? = null,
    val trackableMinValueId: String? = null,
    val trackableMaxValueId: String? = null,
    var selectedMinValue: String = String.emptyString(),
    var selectedMaxValue: String = String.emptyString(),
    val options: List<TQRangePickerOptionViewData> = emptyList(),
    var action: TQSelraNo? = null,
    val postBack: String? = null,
    val valueSeparator: String? = null,
    val inputType: TQInputType? = null,
    val allowCustomInput: Boolean = false,
    val validations: List<TQValidationViewData>? = null,
    val tabs: List<Pair<String, TQSelraNo?>> = emptyList(),
    val initialTab: Int = 0,
) : TQTypeBase(type = type) {

    /**
     * Declared in the body, so both flags are left out of equals, hashCode, toString and copy, and
     * start false in every copy.
     */
    var wrapFirstSelectorWheel: Boolean = false
    var wrapSecondSelectorWheel: Boolean = false
}
