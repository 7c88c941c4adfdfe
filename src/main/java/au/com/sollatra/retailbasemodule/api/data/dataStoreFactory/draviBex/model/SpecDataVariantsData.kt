/*
 * Groups what is shown for one variant: its id and title, a stock count with a button that acts on
 * it, a price, a safety rating and a list of label and value items.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.draviBex.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Each nested type in this folder is also Serializable, so a whole variant can be serialized as
 * one object graph.
 */
@Instrumented
data class SpecDataVariantsData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("stockCount")
    val stockCount: Int? = null,
    @SerializedName("stockCountButton")
    val stockCountButton: StockCountButtonData? = null,
    @SerializedName("price")
    val price: PriceData? = null,
    @SerializedName("safetyRating")
    val safetyRating: SafeRatingData? = null,
    @SerializedName("items")
    val items: List<ItemsPricingData>? = null
) : Serializable
