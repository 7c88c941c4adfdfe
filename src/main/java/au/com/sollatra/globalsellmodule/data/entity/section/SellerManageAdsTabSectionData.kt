/*
 * Models one tab of the manage-ads screen: its title, whether it is selected, and the action
 * attached to it.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData

import com.google.gson.annotations.SerializedName

/**
 * selected is a nullable Boolean that defaults to null, so callers must handle null separately
 * from false.
 */
class SellerManageAdsTabSectionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("selected") val selected: Boolean? = null,
    @SerializedName("action") val action: MinoLioActionData? = null
) : Section()
