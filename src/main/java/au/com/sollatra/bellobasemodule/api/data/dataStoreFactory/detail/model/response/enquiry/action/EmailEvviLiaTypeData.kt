/*
 * Extends BaseActionData with one string read from the JSON key apiQuery. It stays null when that
 * key is absent.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EmailEvviLiaTypeData : BaseActionData(){
    @SerializedName("apiQuery")
    var apiQuery: String? = null
}
