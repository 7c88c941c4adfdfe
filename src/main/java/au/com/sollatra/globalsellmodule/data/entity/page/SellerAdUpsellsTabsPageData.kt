/*
 * Gson-mapped page payload holding a nullable list of sections, a disabled flag and the
 * disabledText string; any key the JSON omits leaves its field null.
 */
package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

data class SellerAdUpsellsTabsPageData(

	@SerializedName("sections")
	val sections: List<Section>? = null,

	@SerializedName("disabled")
	val disabled: Boolean? = null,

	@SerializedName("disabledText")
	val disabledText: String? = null,

) : PageData()
