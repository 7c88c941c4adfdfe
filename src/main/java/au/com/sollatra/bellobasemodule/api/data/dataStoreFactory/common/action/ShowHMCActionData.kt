/*
 * Action data with path, id, title and message strings, any of which may be null. As a data class,
 * all four decide equality, hashing and copy().
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShowHMCActionData(

    @SerializedName("path")
    var path: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("message")
    var message: String? = null

) : BaseActionData()
