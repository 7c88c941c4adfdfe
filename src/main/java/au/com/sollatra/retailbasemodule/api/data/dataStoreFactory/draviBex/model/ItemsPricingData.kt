/*
 * Holds one label and value pair of text from a variant's items list. Both fields stay null when
 * Gson finds no matching JSON key.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.draviBex.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ItemsPricingData(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Serializable
