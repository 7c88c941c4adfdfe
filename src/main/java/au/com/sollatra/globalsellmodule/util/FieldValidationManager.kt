/*
 * Checks one field value against a list of rules and finds the error message for a form section.
 * validateField handles two rule keys itself and returns at the first failure. It passes every
 * other non-null rule to the inherited FieldValidator.validate. Any exception, such as a
 * non-numeric value under a minimum rule, becomes an invalid result without a message.
 * findFieldError scans error entries for the section and returns a message only for required
 * errors when the value is missing.
 */
package au.com.sollatra.globalsellmodule.util

import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerRegistrationCarViewComponent.ErrorType
import au.com.sollatra.bellobasemodule.extension.empty
import app.validation2.FieldValidator
import app.validation2.FieldValidator.ValidationResult

class FieldValidationManager : FieldValidator() {

    companion object {

        enum class SectionType(val type: String) {
            REGISTRATION_NUMBER("reg"),
            REG_YEAR("month"),
            REG_MONTH("year"),
            VIN("vin")
        }

        fun validateField(
            validationList: List<ValidatorItem?>?,
            fieldValue: String
        ): ValidationResult {
            try {
                // Collects the rules not handled below, in their original order, for the base
                // validator.
                val linkedList = mutableListOf<ValidatorItem>()
                validationList?.forEach {
                    when (it?.key) {
                        "minvalue" -> {
                            if (fieldValue.isNotEmpty()) {
                                // A non-numeric value such as "12a" throws here and is caught
                                // below as invalid with no message; an empty value skips this
                                // check.
                                val numericFieldValue = fieldValue.toLong()
                                // A null numericValue defaults to 0; for example, a minimum of
                                // 1000 rejects "999".
                                if (numericFieldValue < (it?.numericValue ?: 0)) {
                                    return ValidationResult(false, it?.validationMessage)
                                }
                            }
                        }
                        "max-length" -> {
                            // With a limit of 10, "ABC1234567X" (11 characters) fails; a null
                            // limit becomes 0 and rejects any non-empty value.
                            if (fieldValue.length > (it?.numericValue ?: 0)) {
                                return ValidationResult(false, it?.validationMessage)
                            }
                        }
                        else -> {
                            it?.let { item -> linkedList.add(item) }
                        }
                    }
                }

                if (linkedList.isNotEmpty()) {
                    // Reached only when every handled rule passed; a list holding only the handled
                    // keys, or no rules at all, ends valid.
                    return FieldValidator.validate(linkedList.toList(), fieldValue)
                }
            } catch (e: Exception) {
                return ValidationResult(false, null)
            }

            return ValidationResult(true, null)
        }

        fun findFieldError(
            errors: List<ErrorMessagesItemViewData?>?,
            section: SectionType,
            value: String?
        ): String {

            errors?.forEach {
                // Matches the enum constant's name, not its type string, as a key prefix.
                if (it?.key?.startsWith(section.name) == true) {
                    when (it?.key) {
                        ErrorType.REG_NO_REQUIRED.type, ErrorType.EXPIRY_YEAR_REQUIRED.type,
                        ErrorType.EXPIRY_MONTH_REQUIRED.type, ErrorType.VIN_REQUIRED.type -> {
                            if (value.isNullOrEmpty()) {
                                return it?.errorMessage ?: ""
                            }
                        }
                        // Invalid-value errors are matched but produce no message here, so the
                        // loop moves on.
                        ErrorType.EXPIRY_MONTH_INVALID.type, ErrorType.EXPIRY_YEAR_INVALID.type -> {}
                    }
                }
            }

            // Returned when no required error applies, including when errors is null.
            return String.empty()
        }
    }
}
