/*
 * Models the JSON shape of a garage listing: a title, an add-car button, a list of GarageItemData
 * entries, an empty-state block, tracking, a ShowHMCButtonData button and a disclaimer.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.listing

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.addcar.ShowHMCButtonData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import app.sections2.DisclaimerData

import java.io.Serializable

/**
 * No field has a default, so Gson builds instances without running the constructor, and a missing
 * "disclaimerComplex" key is not rejected despite disclaimer's non-null type. Two properties
 * differ from their keys: showHMCButtonData reads "showHmcButton" and disclaimer reads
 * "disclaimerComplex".
 */
@Instrumented
data class GarageData(
    @SerializedName("title")
    var title: String?,
    @SerializedName("addCarButton")
    var addCarButton: MyAccountButtonData?,
    @SerializedName("items")
    var items: List<GarageItemData>?,
    @SerializedName("emptyState")
    var emptyState: EmptyStateData?,
    @SerializedName("tracking")
    var tracking: TrackingData?,
    @SerializedName("showHmcButton")
    var showHMCButtonData: ShowHMCButtonData?,
    @SerializedName("disclaimerComplex")
    var disclaimer: DisclaimerData
): Serializable
