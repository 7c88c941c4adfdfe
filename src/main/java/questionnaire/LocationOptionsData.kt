/*
 * Bundles selectable options with a postcode and info text; every field may be null.
 */
package questionnaire

import com.google.gson.annotations.SerializedName

data class LocationOptionsData(
	@SerializedName("options")
	var options: List<OptionData>? = null,
	@SerializedName("postcode")
	var postcode: String? = null,
	@SerializedName("infoText")
	var infoText: String? = null
)
