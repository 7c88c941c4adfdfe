/*
 * An action that carries a number string and a related Section, both parsed by Gson and read-only
 * from outside.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowNorbeNiaNumberActionData : BaseActionData() {
    @SerializedName("number")
    var number: String? = null
        private set

    /**
     * Gson builds this value from its declared Section type unless a registered adapter decides
     * otherwise.
     */
    @SerializedName("contactNorbeNiaSection")
    var contactNorbeNiaSection: Section? = null
        private set
}
