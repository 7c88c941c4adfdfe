/*
 * Holds the title and message for a trade-in toast, read by Gson from their JSON keys; either may
 * be null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class ToastTradeInData(
    @SerializedName("title") var title: String? = null,
    @SerializedName("message") var message: String? = null
): Serializable
