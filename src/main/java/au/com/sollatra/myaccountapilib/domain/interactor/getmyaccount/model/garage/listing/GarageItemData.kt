/*
 * Describes one listing entry as Gson reads it: display texts, an image URL, odometer data, an
 * action, button and details objects, a call-to-action button, nested ManageGarageItemData
 * entries, trailing actions and a tap action. trailingActions and cellTapAction are the only
 * fields typed OdometerButtonActionData, so a change to that type affects both.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.listing

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.ActionGarageButtonData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.DetailGarageItemData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.MyAccountItemData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.OdometerButtonActionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.OdometerData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * addOdometer is the only non-null field, but with no default constructor Gson fills fields
 * without Kotlin's null checks, so a missing "addOdoControl" key is not rejected during parsing.
 * Renaming the property keeps the JSON mapping; changing the annotation does not.
 */
@Instrumented
data class GarageItemData(
    @SerializedName("title")
    var title: String?,
    @SerializedName("primaryUseText")
    var primaryUseText: String?,
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("text")
    var text: String?,
    @SerializedName("subtitle")
    var subtitle: String?,
    @SerializedName("subtext")
    var subtext: String?,
    @SerializedName("addOdoControl")
    var addOdometer: OdometerData,
    @SerializedName("action")
    var action: BaseActionData?,
    @SerializedName("button")
    var button: MyAccountItemData?,
    @SerializedName("details")
    var details: DetailGarageItemData?,
    @SerializedName("callToActionButton")
    var callToActionButton: ActionGarageButtonData?,
    @SerializedName("items")
    var items: List<ManageGarageItemData>?,
    @SerializedName("trailingActions")
    var trailingActions: List<OdometerButtonActionData>?,
    @SerializedName("cellTapAction")
    var cellTapAction: OdometerButtonActionData?
) : Serializable
