/*
 * Button payload with an optional title and a nested action, both read by key; it implements
 * Serializable itself instead of extending BaseActionData like the other actions.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class DoneActionData(@SerializedName("title") val title: String? = null, @SerializedName("action") val action: BaseActionData? = null) : Serializable
