/*
 * Copies a validator's regex, validation message and key one to one into view data, and returns
 * null for null input. PostCodeQuaveRelMapper calls it once per list item and drops the nulls.
 */
package mapping.quaverel

import au.com.sollatra.basemodule.api.data.dataStoreFactory.quaverel.ValidatorsItemData
import au.com.sollatra.basemodule.sectionview.quaverel.model.ValidatorsItemViewData
import au.com.sollatra.basemodule.util.Mapper2

class ValidatorsItemMapper : Mapper2<ValidatorsItemViewData?, ValidatorsItemData?> {

    override fun executeMapping(type: ValidatorsItemData?): ValidatorsItemViewData? {
        return type?.let {
            ValidatorsItemViewData(
                regex = it.regex,
                validationMessage = it.validationMessage,
                key = it.key
            )
        }
    }

}
