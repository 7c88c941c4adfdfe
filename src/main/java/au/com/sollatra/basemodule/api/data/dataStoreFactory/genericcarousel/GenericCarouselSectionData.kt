/*
 * Holds a section that Gson parses from JSON, with background and styling strings, a minimum item
 * height, a ValueData title, a widget identifier and nested Section items.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.genericcarousel

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ValueData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Null defaults leave any missing JSON key as null, so callers must null-check each field before
 * using it.
 */
@Instrumented
data class GenericCarouselSectionData(

    @SerializedName("backgroundStyle")
    val backgroundStyle: String? = null,
    @SerializedName("stylingId")
    val stylingId: String? = null,
    @SerializedName("minItemHeight")
    val minItemHeight: Int? = null,
    @SerializedName("items")
    val items: List<Section>? = null,
    @SerializedName("title")
    val title: List<ValueData>? = null,
    @SerializedName("widgetId")
    val widgetId: String? = null
): Section()
