/*
 * Gson model for a barcode error response: TQBarCodeData's root, nav and metaData keys plus an
 * optional internalMetaData ScriptsComponent.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import metadata.item.ActionConfig
import app.model3.AppBar
import model.ChildModel
import app.ui.components.ScriptsComponent
import java.io.Serializable

/**
 * Java serialization fails unless each non-null property value, ScriptsComponent included, is
 * itself Serializable.
 */
@Instrumented
data class TQErrorBarCodeData(
    @SerializedName("root") var data: ChildModel,
    @SerializedName("nav") var nav: List<AppBar>?,
    @SerializedName("metaData") var metaData: List<ActionConfig>?,
    @SerializedName("internalMetaData") var internalMetaData: ScriptsComponent?
) : Serializable
