/*
 * Copies twelve validation messages for card number, CVC, expiry, name and DNI into view data.
 * Null gives null.
 */
package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.ValidationMessagesData
import au.com.sollatra.globalsellmodule.domain.entity.ValidationMessagesViewData

/**
 * The class is open, so subclasses may override executeMapping.
 */
open class ValidationMessagesMapper : Mapper2<ValidationMessagesViewData, ValidationMessagesData> {

    override fun executeMapping(type: ValidationMessagesData?): ValidationMessagesViewData? =
        type?.run {
            // All twelve go in by position, so their order must match the view data constructor
            // exactly.
            ValidationMessagesViewData(
                cvcRequired,
                expiryYearRequired,
                cvc3Digits,
                cvc4Digits,
                dniInvalid,
                numberRequired,
                numberInvalid,
                expiryMonthRequired,
                cvcNumeric,
                expiryMonthExpired,
                dniRequired,
                nameRequired
            )
        }
}
