/*
 * Holds page text (a heading, a title and two marketing lines), a list of ItemsData entries and
 * tracking data, all filled by Gson from JSON; the class can be used as a PageData.
 */
package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.globalsellmodule.data.entity.ItemsData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All properties default to null, so an absent key, including items, yields null rather than an
 * empty list.
 */
@Instrumented
data class SellMyVehiclePageData(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("marketingText1")
    val marketingText1: String? = null,
    @SerializedName("marketingText2")
    val marketingText2: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("items")
    val items: List<ItemsData>? = null,
    @SerializedName("tracking")
    val tracking: TrackingData? = null): PageData()
