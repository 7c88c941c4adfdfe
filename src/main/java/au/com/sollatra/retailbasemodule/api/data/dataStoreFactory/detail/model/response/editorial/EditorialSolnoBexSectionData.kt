/*
 * A section carrying content text and a headingType string, both read by Gson from their keys.
 * headingType is free text rather than an enum, so any value passes parsing.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EditorialSolnoBexSectionData : Section() {
    @SerializedName("content")
    val content: String? = null
    @SerializedName("headingType")
    val headingType: String? = null
}
