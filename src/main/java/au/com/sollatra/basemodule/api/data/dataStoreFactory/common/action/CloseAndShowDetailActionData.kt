/*
 * Action payload holding one optional id, read from the JSON key "id" and left null when that key
 * is missing.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CloseAndShowDetailActionData(@SerializedName("id") val id: String? = null) : BaseActionData()
