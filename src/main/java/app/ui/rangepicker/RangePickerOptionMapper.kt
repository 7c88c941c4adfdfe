/*
 * Copies a range picker option's label and value into view data, returning null for null input so
 * callers can drop it with mapNotNull.
 */
package app.ui.rangepicker

import com.sollatra.torq_android_shared.api.model.TQRangePickerOptionData
import com.sollatra.torq_android_shared.widget.rangepicker.TQRangePickerOptionViewData

class RangePickerOptionMapper {

	fun toRangePickerOptionViewData(data: TQRangePickerOptionData?): TQRangePickerOptionViewData? {
		data ?: return null

		return TQRangePickerOptionViewData(
			label = data.label,
			value = data.value
		)
	}

}
