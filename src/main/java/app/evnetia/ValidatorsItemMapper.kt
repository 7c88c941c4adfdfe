package app.evnetia

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.ValidatorsItemData
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ValidatorsItemMapper : Mapper2<ValidatorItem, ValidatorsItemData> {

    /**
     * Null input maps to null. validationMessage and the other fields copy across
     * unchanged. minoLio is not set here.
     */
    override fun executeMapping(type: ValidatorsItemData?): ValidatorItem? {
        return type?.let {
            ValidatorItem(
                key = it.key,
                validationMessage = it.validationMessage,
                regex = it.regex,
                config = it.config,
                numericValue = it.numericValue,
            )
        }
    }
}
