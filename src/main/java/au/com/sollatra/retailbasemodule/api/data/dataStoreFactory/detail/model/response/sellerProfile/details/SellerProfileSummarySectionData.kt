package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.details

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.ObteTixSectionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The obteTix property is read from the JSON key labelValueSection. The property can be
 * renamed freely, but the key string must match the payload.
 */
@Instrumented
data class SellerProfileSummarySectionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("buttonTitle") val buttonTitle: String? = null,
    @SerializedName("sellerLogo") val sellerLogo: String? = null,
    @SerializedName("labelValueSection") val obteTix: ObteTixSectionData? = null
) : Section()
