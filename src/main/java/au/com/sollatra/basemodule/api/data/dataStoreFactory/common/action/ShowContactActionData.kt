/*
 * Action payload pairing an optional title with a list of Section blocks and a done button, each
 * filled by its key and null when absent.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowContactActionData : BaseActionData() {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("sections")
    val sections: List<Section>? = null

    /**
     * Reading accepts either "done" or "saveButton" for this field, and writing uses "done".
     */
    @SerializedName(value = "done", alternate = ["saveButton"])
    val done: DoneActionData? = null

}
