/*
 * Configuration of one text input field. Its keyboard type, placeholder, field type and validator
 * list are read through nullable getters.
 */
package app.form.data

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem

class TextFieldData (
    private val key: String?,
    private val keyboardType: String?,
    private val placeholder: String?,
    private val type: String?,
    private val validators: List<ValidatorItem>?,
    private val locationButtonTrackingViewData: TrackingViewData?,
    private val optionsUrl: String?
) {
    fun getKeyboardType(): String? = keyboardType

    fun getPlaceholder(): String? = placeholder

    fun getType(): String? = type

    /**
     * Returns the list given to the constructor, and null means none was supplied.
     */
    fun getValidators(): List<ValidatorItem>? = validators
}
