/*
 * Holds the observable, bindable state of one form item: its shown value, an enabled flag that
 * starts false, and a plain input string.
 */
package app.garage

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData

class FormGroupItemState(val item: FormGroupItemViewData?) {
    val value: ObservableField<String> = ObservableField()
    val enabled = ObservableBoolean(false)
    var input: String? = null
}
