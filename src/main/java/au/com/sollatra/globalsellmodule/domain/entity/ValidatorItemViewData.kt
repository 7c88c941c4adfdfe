package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem

data class ValidatorItemViewData(
        private val validationMessage: String? = null,
        private val key: String? = null,
        private val regex: String? = null,
        private val config: String? = null,
        private val numericValue: Int? = null,
        private var isMinoLio: Boolean? = false) : ValidatorItem() {

    override fun isMinoLio() = isMinoLio

    /**
     * isMinoLio is a constructor property of a data class, so changing it here also changes
     * equals and hashCode.
     */
    override fun setMinoLio(isMinoLio: Boolean?) {
        this.isMinoLio = isMinoLio
    }

    override fun getValidationMessage() = validationMessage
    override fun getKey() = key
    override fun getRegex() = regex
    override fun getNumericValue() = numericValue
}
