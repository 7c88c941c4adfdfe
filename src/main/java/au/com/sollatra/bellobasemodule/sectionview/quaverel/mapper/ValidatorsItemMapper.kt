/*
 * Copies a validator's regex, validation message and key one-to-one into its view form, without
 * checking or compiling the pattern.
 */
package au.com.sollatra.bellobasemodule.sectionview.quaverel.mapper

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.quaverel.ValidatorsItemData
import au.com.sollatra.bellobasemodule.sectionview.quaverel.model.ValidatorsItemViewData
import au.com.sollatra.bellobasemodule.util.Mapper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ValidatorsItemMapper : Mapper<ValidatorsItemViewData, ValidatorsItemData> {

    override fun executeMapping(type: ValidatorsItemData?): ValidatorsItemViewData? {
        // A null input returns null, and PostCodeQuaveRelMapper keeps that null as a list entry.
        return type?.let {
            ValidatorsItemViewData(
                    it.regex,
                    it.validationMessage,
                    it.key
            )
        }
    }
}
