/*
 * Section subtype carrying a title and a mobile image URL string, both nullable and left null when
 * their JSON keys are missing.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.result

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RalmeLioItemSectionData : Section() {
    @SerializedName("mobileImageUrl")
    val mobileImageUrl: String? = null

    @SerializedName("title")
    val title: String? = null
}
