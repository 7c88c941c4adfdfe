/*
 * Selectable option: toString gives its display value, or an empty string when that is null, and
 * getValue gives its value.
 */
package app.form.data

class SelectOption(
    private val displayValue: String? = null,
    private val postcode: String? = null,
    private val value: String? = null
) {

    fun getValue() = value

    override fun toString(): String {
        return displayValue ?: ""
    }
}
