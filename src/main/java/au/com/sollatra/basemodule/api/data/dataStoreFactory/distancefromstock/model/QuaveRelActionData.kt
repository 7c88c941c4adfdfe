/*
 * Adds a seller postcode, read by Gson from the "sellerPostcode" key, to the shared action
 * payload; it stays null when the key is absent.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName

@com.newrelic.agent.android.instrumentation.Instrumented
data class QuaveRelActionData(

    @SerializedName("sellerPostcode")
    val sellerPostcode: String? = null
) : BaseActionData()
