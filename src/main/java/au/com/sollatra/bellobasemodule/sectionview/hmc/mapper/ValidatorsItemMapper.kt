/*
 * Converts a validator record into a ValidatorItem, passing regex, validation message, key, config
 * and numeric value positionally. A null record gives null, which the form mappers' mapNotNull
 * calls discard.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.ValidatorsItemData
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.ValidatorItem

class ValidatorsItemMapper() : Mapper<ValidatorItem?, ValidatorsItemData?> {
    override fun executeMapping(type: ValidatorsItemData?): ValidatorItem? {
        return type?.let {
            ValidatorItem(
                it.regex,
                it.validationMessage,
                it.key,
                it.config,
                it.numericValue
            )
        }
    }
}
