package au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model

import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ValueData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "distanceDalsaVo" fills values. Entries in the list may be null.
 */
@com.newrelic.agent.android.instrumentation.Instrumented
data class QuaveRelFindOutLocationData(
    @SerializedName("distanceDalsaVo")
    val values: List<ValueData?>? = null
) : Serializable
