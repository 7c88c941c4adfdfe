/*
 * Pairs a title with a follow-up action for a done step. Unlike the other action types here, it
 * does not extend BaseActionData and is java.io.Serializable.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class DoneActionData(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("action")
    var action: BaseActionData? = null
) : Serializable
