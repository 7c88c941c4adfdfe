/*
 * Holds the content of an ad upsell screen, parsed from JSON by Gson through the key named on each
 * property. Every property is nullable and defaults to null, so an absent key simply leaves it
 * unset.
 */
package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Because every parameter has a default, the JVM class gets a no-argument constructor that applies
 * these null defaults. Serializable allows an instance to pass between components by Java
 * serialization, provided the nested section and control objects can be serialized too.
 */
@Instrumented
data class ManageAdUpsellData(
    @SerializedName("title") val title: Section? = null,
    @SerializedName("price") val price: Section? = null,
    @SerializedName("priceSubtext") val priceSubtext: Section? = null,
    @SerializedName("addOnTitle") val addOnTitle: Section? = null,
    @SerializedName("shortDescription") val shortDescription: Section? = null,
    @SerializedName("imageIcon") val imageIcon: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("detailDescription") val detailDescription: Section? = null,
    @SerializedName("backButton") val backButton: ControlData? = null,
    @SerializedName("purchaseBtn") val purchaseBtn: ControlData? = null,
    @SerializedName("inclusions") val inclusions: Section? = null,
    @SerializedName("upsellPaymentStatus") val upsellPaymentStatus: Section? = null,
    @SerializedName("paymentSummaries") val paymentSummaries: Section? = null
) : Serializable
