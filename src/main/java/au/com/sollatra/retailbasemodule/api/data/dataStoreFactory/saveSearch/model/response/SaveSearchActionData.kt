/*
 * Adds the search context and silo of a saved search to the shared action type.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class SaveSearchActionData : BaseActionData() {
    /**
     * Both setters are private, so outside code can only read these values.
     */
    @SerializedName("searchContext")
    var searchContext: String? = null
        private set

    @SerializedName("silo")
    var silo: String? = null
        private set
}
