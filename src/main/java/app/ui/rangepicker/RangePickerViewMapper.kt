/*
 * Builds range picker view data from the model by mapping its options, validations and action, and
 * by choosing tabs and the starting tab. Each call gets a fresh random id. Null selected values
 * become empty strings, and a null allowCustomInput becomes false.
 */
package app.ui.rangepicker

import app.model3.RangePicker
import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.widget.rangepicker.TQRangePickerViewData
import com.sollatra.torq_android_shared.widget.textfield.TQInputType
import torq.mapper.applyActionFields
import torq.mapper.ComponentMapper
import torq.mapper.ValidationMapper
import actions.SelraNoMapper
import java.util.UUID

class RangePickerViewMapper(
    private val rangePickerOptionMapper: RangePickerOptionMapper,
    private val actionMapper: SelraNoMapper,
    private val validationMapper: ValidationMapper
) {

	private var listener: ComponentMapper? = null

	fun toRangePickerViewData(data: RangePicker?): TQRangePickerViewData? {
		data ?: return null

		// Open the custom tab when either selected value is not one of the preset options
		val isCustom = data.allowCustomInput == true &&
			((data.options?.none { it.value == data.selectedMinValue }
				?: true)
			|| (data.options?.none { it.value == data.selectedMaxValue }
			?: true))
		// Example: with custom input allowed, options 10, 20 and 30, min 10 and max 25, the max is
		// not an option, so isCustom is true and initialTab is 1. Null options also count as
		// custom.
		return TQRangePickerViewData(
			type = data.type,
			id = UUID.randomUUID().toString(),
			minLabel = data.minLabel,
			maxLabel = data.maxLabel,
			trackableMinValueId = data.trackableMinValueId,
			trackableMaxValueId = data.trackableMaxValueId,
			selectedMinValue = data.selectedMinValue ?: "",
			selectedMaxValue = data.selectedMaxValue ?: "",
			options = data.options?.mapNotNull { rangePickerOptionMapper.toRangePickerOptionViewData(it) }
				.orEmpty(),
			action = actionMapper.mapSelraNo(data.action).applyActionFields(
				id = data.id,
				newValue = data.postBack,
				refinementEvent = RefinementEvent.UPDATE_PAGE
			),
			postBack = data.postBack,
			valueSeparator = data.valueSeparator,
			inputType = TQInputType.fromId(data.inputType),
			allowCustomInput = data.allowCustomInput ?: false,
			validations = data.validations?.mapNotNull { validationMapper.toValidationViewData(it) },
			tabs = if (data.allowCustomInput == true) {
				// Index 0 is the select-range tab and index 1 the custom-range tab, matching
				// initialTab; missing labels become empty strings.
				listOf(
					Pair(
						data.selectRangeTabLabel ?: "",
						null
					),
					Pair(
						data.customRangeTabLabel ?: "",
						null
					)
				)
			} else {
				// Without custom input there are no tabs, and isCustom is false, so initialTab
				// stays 0.
				emptyList()
			},
			initialTab = if (isCustom) 1 else 0
		)
	}

	/**
	 * Replaces any earlier listener; passing null clears it.
	 */
	fun setListener(listener: ComponentMapper?) {
		this.listener = listener
	}

}
