/*
 * Action data carrying a single id string, null if the JSON omits it. As a data class, it compares
 * and hashes by that id alone.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CloseAndShowDetailActionData(

    @SerializedName("id")
    var id: String? = null

): BaseActionData()
