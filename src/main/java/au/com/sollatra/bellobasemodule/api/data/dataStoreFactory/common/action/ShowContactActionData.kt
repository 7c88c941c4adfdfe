/*
 * Action that carries a title, a list of Section entries and a DoneActionData, each null when its
 * key is absent.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowContactActionData : BaseActionData() {

    @SerializedName("sections")
    var sections: List<Section>? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * The done action is read from either the done key or the saveButton key.
     */
    @SerializedName(value = "done", alternate = ["saveButton"])
    var done: DoneActionData? = null
}
