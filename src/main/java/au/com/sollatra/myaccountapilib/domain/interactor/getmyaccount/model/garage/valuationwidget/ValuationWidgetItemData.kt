/*
 * Describes the valuation widget: an image, header texts, a call-to-action button and a
 * reasons-for-selling block, each bound by Gson to its JSON key.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.valuationwidget

import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ValuationWidgetItemData(
    @SerializedName("image")
    val image: ImageData?,
    @SerializedName("headerText")
    val headerText: String?,
    @SerializedName("subHeaderText")
    val subHeaderText: String?,
    @SerializedName("callToAction")
    val callToAction: MyAccountButtonData?,
    @SerializedName("reasonsForSelling")
    val reasonsForSelling: ReasonForSellingData?,
    @SerializedName("estimatedText")
    val estimatedText: String,
    @SerializedName("text")
    val text: String) : Serializable
