/*
 * Gson model for a section carrying a title, a make, benefit strings and a disclaimer, each read
 * from the JSON key of the same name.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AlviTiaData(
    @SerializedName("benefits") val benefits: List<String>,
    @SerializedName("disclaimer") val disclaimer: String,
    @SerializedName("make") val make: String,
    @SerializedName("title") val title: String
) : Section()
