/*
 * Holds the identifier of a button action, read by Gson from the JSON key "id", and null when that
 * key is missing.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OdometerButtonActionData(
    @SerializedName("id")
    val id: String? = null
) : BaseActionData()
