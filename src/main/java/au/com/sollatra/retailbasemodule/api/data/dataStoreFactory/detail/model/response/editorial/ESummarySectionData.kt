/*
 * A section with a single summary string that Gson reads from the summary key. It stays null if
 * the key is missing.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ESummarySectionData : Section() {
    @SerializedName("summary")
    val summary: String? = null
}
