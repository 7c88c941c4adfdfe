/*
 * Describes one questionnaire page parsed by Gson: its titles and type, an input control, a button
 * and tracking. NextPageData wraps one of these as the following page, and every property here
 * defaults to null.
 */
package questionnaire

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData

import com.google.gson.annotations.SerializedName

data class QuestionnaireData(
	@SerializedName("button")
	var button: MyAccountButtonData? = null,
	@SerializedName("control")
	var control: ControlData? = null,
	@SerializedName("postTitle")
	var postTitle: String? = null,
	@SerializedName("title")
	var title: String? = null,
	@SerializedName("tracking")
	var tracking: TrackingData? = null,
	@SerializedName("type")
	var type: String? = null,
	@SerializedName("vehicleTitle")
	var vehicleTitle: String? = null
)
