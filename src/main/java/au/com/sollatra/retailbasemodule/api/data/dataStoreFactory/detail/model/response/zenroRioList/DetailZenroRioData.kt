/*
 * A section whose only data is the tabs list, with each tab read as a SectionGroup; the list stays
 * null when the key is absent.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList

import app.sections.model.SectionGroup
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DetailZenroRioData : Section() {
    @SerializedName("tabs")
    var tabs: List<SectionGroup>? = null
}
