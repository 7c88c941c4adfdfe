/*
 * Gson model for a titled section of AdLabelValue entries; Gson fills "items" and "title" from the
 * same-named JSON keys, using the declared list element type.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import network.model.AdLabelValue

@Instrumented
class SellerInfoSectionData(
    @SerializedName("items") val items: List<AdLabelValue>,
    @SerializedName("title") val title: String
) : Section()
