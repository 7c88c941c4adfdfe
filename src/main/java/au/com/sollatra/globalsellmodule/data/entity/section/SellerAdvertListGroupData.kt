/*
 * Groups advert sections under an optional heading, read from the keys heading, adverts and
 * groupKey.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * advertList is typed as base Section, not as card data.
 */
@Instrumented
data class SellerAdvertListGroupData(
    @SerializedName("heading") var heading: String? = null,
    @SerializedName("adverts") var advertList: List<Section>,
    @SerializedName("groupKey") var groupKey: String? = null
) : Section()
