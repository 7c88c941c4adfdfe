/*
 * Gson data class for an edit-odometer control: a title, its action and a style type string. Every
 * parameter defaults to null, so Kotlin also generates a no-argument constructor.
 */
package app.garage.valuation

import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.valuationwidget.ActionEditOdometerData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class EditOdometerData constructor(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("action")
    var action: ActionEditOdometerData? = null,
    @SerializedName("styleType")
    var styleType: String? = null
)
