/*
 * Bundles an action, form items, a vehicle summary and button data for one form section, each
 * parsed by Gson and null when absent.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.garage

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.TextBoxData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import garage.VehicleSummaryData

import app.form.FormGroupItemData

@Instrumented
data class FormGroupSectionData(
    @SerializedName("action") val action: BaseActionData? = null,
    @SerializedName("items") val items: List<FormGroupItemData>? = null,
    @SerializedName("vehicleSummary") val vehicleSummary: VehicleSummaryData? = null,
    @SerializedName("buttons") val buttons: TextBoxData? = null
) : Section()
