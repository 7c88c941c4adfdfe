/*
 * Action that holds only a list of Section entries, which stays null when the JSON has no sections
 * key.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowTooltipActionData : BaseActionData() {

    @SerializedName("sections")
    var sections: List<Section>? = null
}
