/*
 * Holds a mitigation response parsed by Gson: a root ChildModel, string-keyed partial ChildModels
 * and ActionConfig metadata, each left null when its key is missing.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import metadata.item.ActionConfig
import model.ChildModel
import java.io.Serializable

@Instrumented
class MerlinMitigationData : Serializable {

    @SerializedName("root")
    var root: ChildModel? = null

    @SerializedName("partials")
    var partials: HashMap<String, ChildModel>? = null

    @SerializedName("metaData")
    var metaData: List<ActionConfig>? = null
}
