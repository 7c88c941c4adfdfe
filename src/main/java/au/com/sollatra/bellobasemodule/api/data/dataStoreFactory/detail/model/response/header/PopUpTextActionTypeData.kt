/*
 * Extends the base action with a title and content, read only from lowercase JSON keys and left
 * null when absent.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.header

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PopUpTextActionTypeData : BaseActionData() {

    @SerializedName("content")
    var content: String? = null

    @SerializedName("title")
    var title: String? = null
}
