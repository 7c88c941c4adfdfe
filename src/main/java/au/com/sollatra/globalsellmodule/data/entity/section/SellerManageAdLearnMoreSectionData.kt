/*
 * Carries the upsell data for a manage-ad learn-more screen together with the advert id, and both
 * may be absent.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.ManageAdUpsellData

import com.google.gson.annotations.SerializedName

/**
 * The generated equality compares advertId and manageAdUpsellData together.
 */
data class SellerManageAdLearnMoreSectionData(
    @SerializedName("advertId") val advertId: String? = null,
    @SerializedName("manageAdUpsellData") val manageAdUpsellData: ManageAdUpsellData? = null
) : Section()
