/*
 * Action payload with one optional source string read from "source"; as a data class, it compares
 * and hashes by that value alone.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SelteRelActionData(@SerializedName("source") val source: String? = null) : BaseActionData()
