package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Base of the form controls the inbox API sends; "type" tells which control it is.
 */
@Instrumented
open class FormData : Serializable {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("action")
    var action: BaseActionData? = null
}
