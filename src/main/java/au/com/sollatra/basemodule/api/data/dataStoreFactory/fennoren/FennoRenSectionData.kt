/*
 * Holds one section that Gson parses from JSON: a title made of ValueData entries, column settings
 * and child sections. Because items holds further Section objects, sections can nest.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.fennoren

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ValueData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property defaults to null, so Kotlin adds a no-argument constructor and any JSON key that
 * is absent leaves its property null. The JSON key title is read into titleData.
 */
@Instrumented
data class FennoRenSectionData(
    @SerializedName("title")
    val titleData: List<ValueData>? = null,
    @SerializedName("columnSizes")
    val columnSizes: List<Float?>? = null,
    @SerializedName("items")
    val items: List<Section>? = null,
    @SerializedName("numberOfColumns")
    val numberOfColumns: Int? = null,
    @SerializedName("shouldUseGradientColours")
    val shouldUseGradientColours: Boolean? = null,
    @SerializedName("stylingId")
    val stylingId: String? = null
): Section()
