/*
 * Checks one form field value against a list of ValidatorItem rules and returns the message of the
 * first rule that fails. validate moves the "required", "empty" and "optionselectionrequired"
 * items to the front, so a missing value fails with that message before any format rule runs. It
 * then checks the items in order and returns on the first failure. A null rule list counts as
 * invalid, and when the first item is flagged isMinoLio, an unfilled field with no required-type
 * rule passes without further checks.
 */
package app.validation2

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.AppStrings
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem

import java.util.Locale
import java.util.regex.Pattern

open class FieldValidator {


    /**
     * errorMessage is null whenever isValid is true; a failing rule's message may also be null.
     */
    class ValidationResult (val isValid: Boolean, val errorMessage: String?)

    companion object {
        fun validate(
            validationsList: List<ValidatorItem?>?,
            fieldValue: String?,
            isBooleanField: Boolean = false
        ): ValidationResult {
            // A null list fails rather than passes, and the message is null when
            // AppContextProvider gives no context.
            if (validationsList == null) {
                    return ValidationResult(
                        isValid = false,
                        errorMessage =  AppContextProvider.getAppContext()?.getString(AppStrings.validationErrorMessage)
                        )
            }
            else {
                val sortedList = mutableListOf<ValidatorItem>()
                // Only the first item's isMinoLio flag is read.
                var isMinoLioField = validationsList.firstOrNull()?.isMinoLio.isNonNullTrue()
                var isRequiredField = false
                validationsList.forEach { field ->
                    when (field?.key) {
                        "required",
                        "empty",
                        "optionselectionrequired" -> {
                            // Inserting at index 0 puts required-type items first, in reverse of
                            // their list order; null items are dropped in both branches.
                            sortedList.add(0, field!!)
                            isRequiredField = true
                        }
                        else -> {
                            field?.let { sortedList.add(it) }
                        }
                    }
                }

                var fieldNotFilled = fieldValue.isNullOrEmpty()

                // A boolean field answered "false" counts as not filled
                if (isBooleanField && !fieldValue.isNullOrEmpty()) {
                    // The comparison ignores case, so "False" and "FALSE" also count as not
                    // filled.
                    fieldNotFilled =  fieldValue.equals("false".lowercase(), true)
                }

                // In a global sell flow a field that is not filled passes when it has no required validation
                if (isMinoLioField) {
                    // A null value on a non-boolean field counts as filled here, so it skips the
                    // early pass below and the required checks.
                    if (fieldValue == null) fieldNotFilled = isBooleanField
                    if (!isRequiredField && fieldNotFilled) return ValidationResult(true, null)
                }

                sortedList.forEach { item ->
                    val key = item.key?.lowercase(Locale.getDefault())
                    val regex = item.regex
                    val message = item.validationMessage
                    // A numValue below 0, such as the -1 passed as the default, skips the
                    // max-length, minvalue and maxvalue checks.
                    val numValue = valueOrDefault(item.numericValue, -1).toInt()

                    // Keys not listed below are ignored.
                    when (key) {
                        "required" ,
                        "empty" -> {
                            if (fieldNotFilled) return ValidationResult(false, message)
                        }
                        "optionselectionrequired" -> {
                            // Fails when no option has been selected.
                            if (fieldNotFilled) return ValidationResult(false, message)
                        }
                        "max-length" -> {
                            // With numericValue 5, "abcdef" fails because its length 6 exceeds 5.
                            if ((numValue >= 0) &&
                                (fieldValue.isNullOrEmpty() || fieldValue.length > numValue)) return ValidationResult(false, message)
                        }
                        "minvalue" -> {
                            // A non-numeric value fails because toLongOrNull gives null; with
                            // numericValue 18, "17" fails and "18" passes.
                            if ((numValue >= 0) &&
                                (fieldValue.isNullOrEmpty() || fieldValue.toLongOrNull().let { it == null || it < numValue })) return ValidationResult(false, message)
                        }
                        "maxvalue" -> {
                            // With numericValue 100, "101" fails and "100" passes.
                            if ((numValue >= 0) &&
                                (fieldValue.isNullOrEmpty() || fieldValue.toLongOrNull().let { it == null || it > numValue })) return ValidationResult(false, message)
                        }
                        "email",
                        "phone",
                        "name",
                        "regex",
                        "alphabetical",
                        "postcode",
                        "fixedcharacters",
                        "minimumcharacters",
                        "cannotbewhitespace" -> {
                            // Pattern.matches must match the whole value, and items without a
                            // regex are skipped. An empty value fails outright, while a null value
                            // is tested as an empty string.
                            if (!regex.isNullOrEmpty() &&
                                (fieldValue?.isEmpty() == true || !Pattern.matches(regex, fieldValue ?: "")))
                                return ValidationResult(false, message)
                        }
                    }
                }
            }
            // Reached when every rule passes, including when the list is empty.
            return ValidationResult(true, null)
        }
    }
}
