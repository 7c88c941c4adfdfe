/*
 * A section with a heading and a list of Item entries, both read by Gson. items is null when its
 * key is missing, not an empty list.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.pridalix

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PridaLixSectionData : Section() {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("items")
    var items: List<Item>? = null
        private set
}
