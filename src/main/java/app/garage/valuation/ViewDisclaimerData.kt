/*
 * Gson data class that pairs a disclaimer title with its action. Both default to null and take
 * part in equals and copy.
 */
package app.garage.valuation

import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.valuationwidget.ActionViewDisclaimerData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ViewDisclaimerData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("action")
    var action: ActionViewDisclaimerData? = null
)
