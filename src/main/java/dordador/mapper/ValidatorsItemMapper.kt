/*
 * Copies regex, validation message and key from a ValidatorsItemData into a
 * ValidatorsItemViewData, and a null item gives null.
 */
package dordador.mapper

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.ValidatorsItemData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ValidatorsItemMapper : Mapper2<ValidatorsItemViewData, ValidatorsItemData> {
    /**
     * InputFieldMapper asserts each result with !!, so it depends on this returning non-null for
     * every non-null item.
     */
    override fun executeMapping(type: ValidatorsItemData?): ValidatorsItemViewData? = type?.let {
        ValidatorsItemViewData(
            regex = it.regex,
            validationMessage = it.validationMessage,
            key = it.key
        )
    }

}
