/*
 * Gson-mapped page payload carrying a title, a list of sections, a next control and tracking data,
 * with isFormSection defaulting to false.
 */
package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.globalsellmodule.data.entity.control.NextControlData
import com.google.gson.annotations.SerializedName

/**
 * Only isFormSection is non-nullable. The other four fields stay null when their keys are absent,
 * so code reading them must handle null.
 */
data class SellerCreateAdPaymentCompletePageData(

	@SerializedName("isFormSection")
	val isFormSection : Boolean = false,

	@SerializedName("title")
	val title : String? = null,

	@SerializedName("items")
	val items : List<Section>? = null,

	@SerializedName("nextControl")
	val nextControl : NextControlData? = null,

	@SerializedName("tracking")
	val tracking : TrackingData? = null,

	) : PageData()
