/*
 * Carries a single "key" string that Gson reads from JSON; because every constructor parameter has
 * a default, a missing key simply leaves it null.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class NavigateByKeyActionData(
    @SerializedName("key")
    val key: String? = null
) : BaseActionData()
