/*
 * Maps an InputFieldData to an InputFieldViewData by copying the scalar fields, sending the
 * alternate action through AlternateActionMapper and sending each validator through
 * ValidatorsItemMapper.
 */
package dordador.mapper

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipmodule.ui.common.model.InputFieldViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.membership.model.InputFieldData

@Instrumented
class InputFieldMapper(
    private val alternateActionMapper: AlternateActionMapper,
    private val validatorItemMapper: ValidatorsItemMapper,
) : Mapper2<InputFieldViewData, InputFieldData> {
    override fun executeMapping(type: InputFieldData?): InputFieldViewData? = type?.let {
        // A null validators list stays null, and an empty list stays empty. Each mapped validator
        // is asserted with !!, so a null element in the list throws NullPointerException, because
        // ValidatorsItemMapper returns null only for null input.
        InputFieldViewData(
            keyboardType = it.keyboardType,
            defaultValidationMessage = it.defaultValidationMessage,
            alternateAction = alternateActionMapper.executeMapping(it.alternateAction),
            validators = it.validators?.map { validator ->
                validatorItemMapper.executeMapping(validator)!!
            }?.toList(),
            isSecure = it.isSecure,
            placeholder = it.placeholder,
            type = it.type,
            key = it.key
        )
    }

}
