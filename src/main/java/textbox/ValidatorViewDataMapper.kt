/*
 * Copies a validator's regex, validation message and key into a ValidatorItem, and returns null
 * for null input.
 */
package textbox

import au.com.sollatra.basemodule.api.data.dataStoreFactory.quaverel.ValidatorsItemData
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.util.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ValidatorViewDataMapper(): Mapper2<ValidatorItem, ValidatorsItemData> {
    override fun executeMapping(type: ValidatorsItemData?): ValidatorItem? {
        return type?.let {
            // This return leaves executeMapping directly with the new item, which gives the same
            // result as letting the let return it.
            return ValidatorItem(
                    regex = it.regex,
                    validationMessage = it.validationMessage,
                    key = it.key)
        }
    }
}
