/*
 * Maps a validator into view data. It copies the message, key and numericValue, and passes regex
 * and config through unescapeUnicode.
 */
package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.unescapeUnicode
import au.com.sollatra.globalsellmodule.data.entity.ValidatorsItemData
import au.com.sollatra.globalsellmodule.domain.entity.ValidatorItemViewData

class ValidatorItemMapper : Mapper2<ValidatorItemViewData, ValidatorsItemData> {

    override fun executeMapping(type: ValidatorsItemData?): ValidatorItemViewData? {
        // This explicit if/else gives the same null-in, null-out result as the other mappers'
        // type?.run.
        return if (type != null) {
            ValidatorItemViewData(
                type.validationMessage,
                type.key,
                type.regex.unescapeUnicode(),
                type.config.unescapeUnicode(),
                type.numericValue
            )
        } else {
            null
        }
    }
}
