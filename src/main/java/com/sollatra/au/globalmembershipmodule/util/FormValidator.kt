/*
 * Checks one form field value against a list of validation rules, stopping at the first failing
 * rule and returning its message in a ValidationResult; a null rule list fails with a generic
 * error string read through the app context.
 */
package com.sollatra.au.globalmembershipmodule.util

import au.com.sollatra.basemodule.AppContextProvider

import app.ids.StringRes

import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.regex.Pattern

@Instrumented
class FormValidator {
    companion object {
        /**
         * Order matters: with rules [required, email] and value "", the required message is
         * returned. Null items and unknown keys are skipped.
         */
        fun validate(
            validationsList: List<ValidatorsItemViewData?>?,
            fieldValue: String?
        ): ValidationResult {

            if (validationsList != null) {
                validationsList.forEach { validation ->
                    val key = validation?.key
                    val regex = validation?.regex
                    val message = validation?.validationMessage

                    when (key) {
                        "required" -> {
                            // Only null or "" fail here; a value made of spaces passes.
                            if (fieldValue.isNullOrEmpty()) {
                                return ValidationResult(false, message)
                            }
                        }

                        "phoneNumber", "email", "alphabetical", "fixedCharacters", "minimumCharacters", "cannotBeWhiteSpace" -> {
                            // A missing value is matched as an empty string; an empty value always fails
                            if (!regex.isNullOrEmpty() && (fieldValue?.isEmpty() == true || !Pattern.matches(
                                    regex,
                                    fieldValue ?: ""
                                ))
                            ) {
                                // Runs only when the rule has a non-empty regex, and
                                // Pattern.matches must match the whole value, not just part of it.
                                return ValidationResult(false, message)
                            }
                        }
                    }
                }

                // Also reached for an empty rule list.
                return ValidationResult(true, null)

            }

            // The message is null when no context is available.
            return ValidationResult(
                false,
                AppContextProvider.getContext()?.getString(StringRes.validation_error)
            )
        }

        class ValidationResult(
            val isValid: Boolean,
            val errorMessage: String?
        )
    }
}
