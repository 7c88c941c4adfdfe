/*
 * Holds the JSON-mapped upsell-selection page with next and close controls, a title, a list of
 * upsell sections and an advert identifier.
 */
package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.CloseControlData
import au.com.sollatra.globalsellmodule.data.entity.control.NextControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Unlike the sibling pages, isFormSection here is nullable and defaults to null, and adUpsells is
 * read from the JSON key "items", so renaming the property keeps the mapping.
 */
@Instrumented
data class SellerCreateAdSelectUpsellPageData(
    @SerializedName("nextControl")
    val nextControl: NextControlData? = null,

    @SerializedName("closeControl")
    val closeControl: CloseControlData? = null,

    @SerializedName("isFormSection")
    val isFormSection : Boolean? = null,

    @SerializedName("title")
    val title : String? = null,

    @SerializedName("items")
    val adUpsells: List<Section>? = null,

    @SerializedName("advertId")
    val advertId: String? = null
) : PageData()
