/*
 * A section with a single content string, read by Gson from the content key and null if that key
 * is absent.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class QuoteSectionData : Section() {
    @SerializedName("content")
    val content: String? = null
}
