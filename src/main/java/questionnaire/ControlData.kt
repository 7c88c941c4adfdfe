/*
 * Describes one questionnaire input control: how it is typed, shown and checked, plus
 * location-button tracking and an options URL. Gson maps each JSON key named in @SerializedName
 * onto a mutable, nullable property, so absent fields stay null.
 */
package questionnaire

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.quaverel.ValidatorsItemData

import com.google.gson.annotations.SerializedName

data class ControlData(
	@SerializedName("key")
	var key: String? = null,
	@SerializedName("keyboardType")
	var keyboardType: String? = null,
	@SerializedName("placeholder")
	var placeholder: String? = null,
	@SerializedName("type")
	var type: String? = null,
	@SerializedName("validators")
	var validators: List<ValidatorsItemData>? = null,
	@SerializedName("locationButtonTracking")
	var locationButtonTracking: TrackingData? = null,
	@SerializedName("optionsUrl")
	var optionsUrl: String? = null
)
