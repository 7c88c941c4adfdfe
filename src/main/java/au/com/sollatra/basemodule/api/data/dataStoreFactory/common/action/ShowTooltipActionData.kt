/*
 * Action payload whose only field is a nullable list of Section blocks.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowTooltipActionData : BaseActionData() {

    /**
     * Reading accepts either "sections" or "content", and serialising writes "sections".
     */
    @SerializedName(value = "sections", alternate = ["content"])
    val sections: List<Section>? = null

}
