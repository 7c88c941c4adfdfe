/*
 * Describes a submit action with a method string and a title, both read from JSON by Gson, left
 * null when their keys are missing, and settable only from inside the class.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SubmitActionData : BaseActionData() {

    @SerializedName("method")
    var method: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set
}
