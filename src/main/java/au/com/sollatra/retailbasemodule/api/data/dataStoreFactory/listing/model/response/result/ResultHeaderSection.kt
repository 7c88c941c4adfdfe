/*
 * Section subtype holding one nullable header title.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.result

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ResultHeaderSection : Section() {
    /**
     * Reads the JSON key title, so renaming this property leaves parsing unchanged because
     * SerializedName fixes the key.
     */
    @SerializedName("title")
    val titleHeader: String? = null
}
