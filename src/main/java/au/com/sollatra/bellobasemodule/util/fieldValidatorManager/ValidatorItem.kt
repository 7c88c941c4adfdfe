/*
 * Describes one validation rule: key selects the check, regex or numericValue parametrises it,
 * validationMessage is the error text.
 */
package au.com.sollatra.bellobasemodule.util.fieldValidatorManager

import java.io.Serializable

open class ValidatorItem(
    open val regex: String? = null,
    open val validationMessage: String? = null,
    open val key: String? = null,
    open val config: String? = null,
    open val numericValue: Int? = null
) : Serializable
