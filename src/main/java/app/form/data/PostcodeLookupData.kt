/*
 * Immutable result of a postcode lookup, holding the selectable options, the postcode and an info
 * text, all nullable.
 */
package app.form.data

class PostcodeLookupData(
    private val options: List<SelectOption>? = null,
    private val postcode: String? = null,
    private val infoText: String? = null
) {

    fun getInfoText() = infoText

    fun getOptions() = options

    fun getPostcode() = postcode
}
