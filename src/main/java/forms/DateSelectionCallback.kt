package forms

import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData

/** Told the date picked for a date item of a [FormGroupView]. */
interface DateSelectionCallback {
    fun onDateSelected(itemDatePickerViewData: FormGroupItemViewData, dateStr: String)
}
