/*
 * Describes one upsell product offered while creating an ad, as Gson parses it from JSON through
 * the SerializedName keys. It holds display text and price, optional learn-more details, purchase
 * choices as radio buttons or tabs, and add/remove endpoints and controls. Every property is
 * nullable, so a missing or null key leaves that value absent instead of failing the parse.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ValueData
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. When Gson builds
 * the object through it, absent keys keep these defaults, leaving isSelected and isBundleProduct
 * false, while an explicit JSON null still yields null.
 */
open class SellerCreateAdUpsellSectionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("featuresComplex") val featuresComplex: List<ValueData>? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("submitKey") val submitKey: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("isSelected") val isSelected: Boolean? = false,
    @SerializedName("learnMoreDetails") val learnMoreDetails: SellerUpsellLearnMoreDetailsSectionData? = null,
    @SerializedName("isBundleProduct") val isBundleProduct: Boolean? = false,
    @SerializedName("purchaseOptions") val purchaseOptions: UiRadioButtonSectionData? = null,
    @SerializedName("purchaseTabOptions") val purchaseTabOptions: UiTabsSectionData? = null,
    @SerializedName("productType") val productType: String? = null,
    @SerializedName("addApiUrl") val addApiUrl: String? = null,
    @SerializedName("removeApiUrl") val removeApiUrl: String? = null,
    @SerializedName("addText") val addText: String? = null,
    @SerializedName("addedText") val addedText: String? = null,
    @SerializedName("removeUpsellControl") val removeUpsellControl: ControlData? = null,
    @SerializedName("addUpsellControl") val addUpsellControl: ControlData? = null
) : Section()
