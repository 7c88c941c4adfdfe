/*
 * Maps one form field, FormGroupItemData, to FormGroupItemViewData. Its settings are copied, and
 * each validator is converted with ValidatorViewDataMapper. A null input gives null.
 */
package app.rating.mapping

import app.form.FormGroupItemData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData
import textbox.ValidatorViewDataMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormGroupItemMapper(
    private val validatorItemMapper: ValidatorViewDataMapper
) : Mapper2<FormGroupItemViewData, FormGroupItemData> {
    /**
     * Validators mapped to null are dropped, so three validators with one null result give two. A
     * null list stays null.
     */
    override fun executeMapping(type: FormGroupItemData?): FormGroupItemViewData? =
        type?.run {
            // this.type is needed because a bare type would resolve to the function parameter, the
            // whole FormGroupItemData, rather than the receiver's type field.
            FormGroupItemViewData(
                type = this.type,
                key = this.key,
                label = this.label,
                placeholder = this.placeholder,
                value = this.value,
                minimumYear = this.minimumYear,
                maximumYear = this.maximumYear,
                validators = this.validators?.mapNotNull { validatorItemMapper.executeMapping(it) },
                keyboardType = this.keyboardType,
            )
        }
}
