package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * One line of the order review: name, value and whether it is an upsell.
 */
@Instrumented
data class ItemOrderReviewData(@SerializedName("name")
                               val name: String? = null,
                               @SerializedName("value")
                               val value: String? = null,
                               @SerializedName("isUpsell")
                               val isUpsell: Boolean? = null) : Serializable
