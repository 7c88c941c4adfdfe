/*
 * Holds one tab as a title plus an ordered list of sections, each null when its key is absent.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList

import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DetailTabData {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("sections")
    var sections: List<Section>? = null
}
