/*
 * Checks one field value against an ordered list of rules and returns the first failing rule's
 * message, or a result with a null message when every rule passes. validate walks the list once,
 * and each item's key picks one of four checks: presence, full regex match, minimum numeric value
 * or maximum length. Keys outside these are skipped, so list order alone decides which message
 * wins when several rules fail. A null list returns the validation_list_null string looked up
 * through the shared context.
 */
package au.com.sollatra.bellobasemodule.util.fieldValidatorManager

import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.belloinboxmodule.ResourceIds
import java.util.Locale
import java.util.regex.Pattern

open class FieldValidationManager {

    companion object {

        private const val KEY_REQUIRED = "required"
        private const val KEY_EMPTY = "empty"
        private const val KEY_NAME = "name"
        private const val KEY_EMAIL = "email"
        private const val KEY_PHONE = "phone"
        private const val KEY_REGEX = "regex"
        private const val KEY_MIN_VALUE = "minvalue"
        private const val KEY_MAX_LENGTH = "max-length"
        private const val KEY_ALPHABETICAL = "alphabetical"
        private const val KEY_POSTCODE = "postcode"
        private const val KEY_FIXED_CHARACTERS = "fixedcharacters"
        private const val KEY_MINIMUM_CHARACTERS = "minimumcharacters"
        private const val KEY_CANNOT_BE_WHITESPACE = "cannotbewhitespace"

        fun validate(
            validationsList: List<ValidatorItem?>?,
            fieldValue: String?,
            isBooleanField: Boolean = false
        ): ValidationResult {
            if (validationsList == null) {
                return ValidationResult(
                    context?.getString(
                    ResourceIds.string.validation_list_null
                )
                )
            }

            for (item in validationsList) {
                // Keys match regardless of case, so "Required" and "REQUIRED" both reach the
                // required branch; a null item gives a null key and matches no branch.
                val key = item?.key?.lowercase(Locale.getDefault())
                val regexValue = item?.regex
                val validationMessage = item?.validationMessage
                // A missing numericValue becomes -1, which the min-value and max-length branches
                // read as no limit, so those rules pass.
                val validationValue = item?.numericValue.orElse(-1)
                when (key) {
                    KEY_REQUIRED, KEY_EMPTY -> {
                        // For boolean fields the text "false" in any case counts as unset, so a
                        // required checkbox holding "False" fails.
                        if (fieldValue.isNullOrEmpty() ||
                            (isBooleanField && fieldValue.equals("false", true))
                        ) {
                            return ValidationResult(validationMessage)
                        }
                    }
                    KEY_NAME, KEY_EMAIL, KEY_PHONE, KEY_REGEX, KEY_ALPHABETICAL,
                    KEY_POSTCODE, KEY_FIXED_CHARACTERS,
                    KEY_MINIMUM_CHARACTERS, KEY_CANNOT_BE_WHITESPACE -> {
                        // A null or empty regex skips the rule, and Pattern.matches needs the
                        // whole value to match: "[0-9]{4}" accepts "3000" but rejects "30001".
                        if (!regexValue.isNullOrEmpty()) {
                            // A missing value is matched as an empty string
                            if (fieldValue?.isEmpty() == true || !Pattern.matches(regexValue, fieldValue ?: "")) {
                                return ValidationResult(validationMessage)
                            }
                        }
                    }

                    KEY_MIN_VALUE -> {
                        // The value must be strictly greater, so numericValue 5 rejects "5" and
                        // accepts "6". A non-numeric value also fails.
                        if (validationValue >= 0 && (fieldValue.isNullOrEmpty() || fieldValue.toLongOrNull().let { it == null || it <= validationValue })) {
                            return ValidationResult(validationMessage)
                        }
                    }
                    KEY_MAX_LENGTH -> {
                        // Length counts UTF-16 chars: numericValue 3 accepts "abc" and rejects
                        // "abcd", and a null or empty value also fails.
                        if (validationValue >= 0 && (fieldValue.isNullOrEmpty() || fieldValue.length > validationValue)) {
                            return ValidationResult(validationMessage)
                        }
                    }
                }
            }
            return ValidationResult(null)
        }
    }

    /**
     * A null errorMessage means the value passed every rule.
     */
    class ValidationResult(var errorMessage: String? = null)

}
