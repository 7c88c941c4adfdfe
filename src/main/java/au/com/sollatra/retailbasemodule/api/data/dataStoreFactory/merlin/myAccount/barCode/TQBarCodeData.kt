/*
 * Gson model of a barcode response: JSON key root maps to the non-null data property, alongside
 * nullable AppBar nav and ActionConfig metadata lists.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import metadata.item.ActionConfig
import app.model3.AppBar
import model.ChildModel
import java.io.Serializable

@Instrumented
data class TQBarCodeData(
    @SerializedName("root") var data: ChildModel,
    @SerializedName("nav") var nav: List<AppBar>?,
    @SerializedName("metaData") var metaData: List<ActionConfig>?
) : Serializable
