/*
 * Gson-mapped page payload with a title, a heading, an isFormSection flag and a list of image
 * options.
 */
package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.globalsellmodule.data.entity.control.ImageControlData
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "options" fills optionList, and every field is nullable with a null default.
 */
data class SellerCreateAdChooseVerticalPageData(

	@SerializedName("isFormSection")
	val isFormSection: Boolean? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("heading")
	val heading: String? = null,

	@SerializedName("options")
	val optionList: List<ImageControlData>? = null,

	) : PageData()
