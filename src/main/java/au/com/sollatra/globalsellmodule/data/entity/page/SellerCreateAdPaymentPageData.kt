/*
 * Gson-mapped page payload for the ad payment step. It holds a title and a section list, a
 * zeroSumPaymentMethod section, a cart section, close and next controls, and an apiUrl string.
 * Gson deserializes each nested object into its own data type from the key named in its
 * annotation.
 */
package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.CloseControlData
import au.com.sollatra.globalsellmodule.data.entity.control.NextControlData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertCartSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdPaymentSectionData
import com.google.gson.annotations.SerializedName

/**
 * Every field except isFormSection is nullable and defaults to null. Because all parameters have
 * defaults, Kotlin generates a no-argument constructor, and an absent isFormSection key comes out
 * false rather than null.
 */
data class SellerCreateAdPaymentPageData(

	@SerializedName("isFormSection")
	val isFormSection : Boolean = false,

	@SerializedName("title")
	val title : String? = null,

	@SerializedName("items")
	val items : List<Section>? = null,

	@SerializedName("zeroSumPaymentMethod")
	val zeroSumPaymentMethod: SellerCreateAdPaymentSectionData? = null,

	@SerializedName("closeControl")
	val closeControl : CloseControlData? = null,

	@SerializedName("nextControl")
	val nextControl : NextControlData? = null,

	@SerializedName("cart")
	val cart : SellerAdvertCartSectionData? = null,

	@SerializedName("apiUrl")
	val apiUrl : String? = null,

	) : PageData()
