/*
 * One selectable option: a display string, its stored value and an optional postcode.
 */
package questionnaire

import com.google.gson.annotations.SerializedName

data class OptionData(
	@SerializedName("displayValue")
	var displayValue: String? = null,
	@SerializedName("postcode")
	var postcode: String? = null,
	@SerializedName("value")
	var value: String? = null
)
