package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The seller profile page: its sections in the order the response lists them. A response without
 * sections gives an empty list.
 */
data class SellerProfileDetailsData(
    @SerializedName("sections")
    private val sections: List<Section>? = null
) : Serializable {

    fun getSections(): List<Section> = sections.orEmpty()
}
