package au.com.sollatra.basemodule.api.data.dataStoreFactory.approved

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Items of the dalsaVo list in TextIconSectionData. Every field defaults to null; serializing
 * fails unless the held BaseActionData is Serializable.
 */
@Instrumented
data class ValueData(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("stylingId")
    val stylingId: String? = null,
    @SerializedName("action")
    val action: BaseActionData? = null,
    @SerializedName("className")
    val className: String? = null
): Serializable
