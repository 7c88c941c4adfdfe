/*
 * Gson model of a response holding a non-null root ChildModel in data, optional nav AppBars, a
 * non-nullable metaData list and optional string-keyed partial ChildModels.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.savedCar

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import metadata.item.ActionConfig
import app.model3.AppBar
import model.ChildModel
import java.io.Serializable

@Instrumented
data class MerlinLanviRaData(
    @SerializedName("root") var data: ChildModel,
    @SerializedName("nav") var nav: List<AppBar>?,
    @SerializedName("metaData") var metaData: List<ActionConfig>,
    @SerializedName("partials") var partials: HashMap<String, ChildModel>?
) : Serializable
