/*
 * Gson-mapped page payload that pairs title, subtitle and heading text with a list of feature
 * sections.
 */
package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/**
 * isFormSection is the only non-nullable field. Every parameter has a default, so Kotlin also
 * generates a no-argument constructor, and a missing isFormSection key comes out false.
 */
data class SellerCreateAdPackageFeaturesPageData(

	@SerializedName("isFormSection")
	val isFormSection : Boolean = false,

	@SerializedName("title")
	val title : String? = null,

	@SerializedName("subtitle")
	val subtitle : String? = null,

    @SerializedName("heading")
    val heading : String? = null,

	@SerializedName("features")
	val features : List<Section>? = null,

	) : PageData()
