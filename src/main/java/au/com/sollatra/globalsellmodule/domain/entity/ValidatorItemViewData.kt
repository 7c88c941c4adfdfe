/*
 * Supplies a ValidatorItem whose message, key, regex and numeric value come from constructor
 * arguments that default to null; isMinoLio defaults to false and stays mutable.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem

data class ValidatorItemViewData(
        override val validationMessage: String? = null,
        override val key: String? = null,
        override val regex: String? = null,
        private val config: String? = null,
        override val numericValue: Int? = null,
        override var isMinoLio: Boolean? = false) : ValidatorItem()
