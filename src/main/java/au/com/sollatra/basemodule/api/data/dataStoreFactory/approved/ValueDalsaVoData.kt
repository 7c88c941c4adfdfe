/*
 * Holds one typed value with an optional web link action and styling id, with its JSON keys named
 * for Gson; every field defaults to null.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.approved

import au.com.sollatra.basemodule.api.data.renlevan.action.weblink.WebLinkAction

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Java serialization succeeds only if any held WebLinkAction is itself Serializable.
 */
@Instrumented
data class ValueDalsaVoData(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("action")
    val action: WebLinkAction? = null,
    @SerializedName("stylingId")
    val stylingId: String? = null
) : Serializable
