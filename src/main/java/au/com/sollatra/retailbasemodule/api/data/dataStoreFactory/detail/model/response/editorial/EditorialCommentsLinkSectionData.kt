/*
 * A section holding a link and its text, both plain strings filled by Gson from the matching keys.
 * Either may be null, and the link is not validated here.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EditorialCommentsLinkSectionData : Section() {
    @SerializedName("link")
    val link: String? = null
    @SerializedName("text")
    val text: String? = null
}
