/*
 * Holds one garage section of the my-account response, as Gson builds it from JSON: each property
 * reads the JSON key named in its @SerializedName, so a property can be renamed in Kotlin without
 * breaking parsing, but changing the string changes which key is read. The class puts car details,
 * valuation widget items, tooltip and tips content and several buttons side by side. Any key
 * missing from the JSON leaves its property null, so callers must null-check every field they use.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage

import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.valuationwidget.ValuationWidgetItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import app.sections2.TipsData
import garage.tooltip.TooltipButtonData
import app.garage.valuation.EditOdometerData
import app.garage.valuation.ViewDisclaimerData

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can use it to create the object and then fill only the keys present in the JSON. Because the
 * class is Serializable, every nested value that is not null (KeyValuePairString,
 * MyAccountButtonData, the list items and the other data types) must also be Serializable, or Java
 * serialization of this object throws NotSerializableException. daysToSell is a String, so any
 * numeric use needs parsing by the caller.
 */
@Instrumented
data class ItemsGarageData(@SerializedName("sectionType") val sectionType: String? = null,
                           @SerializedName("title") val title: String? = null,
                           @SerializedName("primaryUseText") val primaryUseText: String? = null,
                           @SerializedName("carTitle") val carTitle: String? = null,
                           @SerializedName("carSubTitle") val carSubTitle: String? = null,
                           @SerializedName("imageUri") val imageUri: String? = null,
                           @SerializedName("detailsTitle") val detailsTitle: String? = null,
                           @SerializedName("rego") val rego: KeyValuePairString? = null,
                           @SerializedName("regoExpiry") val regoExpiry: KeyValuePairString? = null,
                           @SerializedName("odo") val odo: KeyValuePairString? = null,
                           @SerializedName("vin") val vin: KeyValuePairString? = null,
                           @SerializedName("keyValue") val keyValue: List<KeyValuePairString>? = null,
                           @SerializedName("editButton") val editButton: MyAccountButtonData? = null,
                           @SerializedName("markAsPrimaryButton") val markAsPrimaryButton: MyAccountButtonData? = null,
                           @SerializedName("headerText") val headerText: String? = null,
                           @SerializedName("subHeaderText") val subHeaderText: String? = null,
                           @SerializedName("editOdometer") val editOdometer: EditOdometerData? = null,
                           @SerializedName("items") val items: List<ValuationWidgetItemData>? = null,
                           @SerializedName("viewDisclaimer") val viewDisclaimer: ViewDisclaimerData? = null,
                           @SerializedName("text") val text: String? = null,
                           @SerializedName("daysToSell") val daysToSell: String? = null,
                           @SerializedName("daysToSellText") val daysToSellText: String? = null,
                           @SerializedName("tooltipButton") val tooltipButton: TooltipButtonData? = null,
                           @SerializedName("tooltipIcon") val tooltipIcon: String? = null,
                           @SerializedName("tooltipText") val tooltipText: String? = null,
                           @SerializedName("tooltipTitle") val tooltipTitle: String? = null,
                           @SerializedName("icon") val icon: String? = null,
                           @SerializedName("tips") val tips: List<TipsData>? = null,
                           @SerializedName("readMoreButton") val readMoreButton: MyAccountButtonData? = null,
                           @SerializedName("makeModel") val makeModel: String? = null,
                           @SerializedName("writeReviewButton") val writeReviewButton: MyAccountButtonData? = null) : Serializable
