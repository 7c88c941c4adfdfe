/*
 * Describes a section laid out in columns, read from JSON, and since it extends Section while its
 * items are Sections, such sections can nest inside one another.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.fennoren

import au.com.sollatra.bellobasemodule.api.data.commons.Section
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved.ValueData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its property null; the
 * "title" key fills titleData as a list of ValueData.
 */
@Instrumented
data class FennoRenSectionData(@SerializedName("title") val titleData: List<ValueData>? = null,
                                   @SerializedName("columnSizes") val columnSizes: List<Float>? = null,
                                   @SerializedName("items") val items: List<Section>? = null,
                                   @SerializedName("numberOfColumns") val numberOfColumns: Int? = null,
                                   @SerializedName("shouldUseGradientColours") val shouldUseGradientColours: Boolean? = null,
                                   @SerializedName("stylingId") val stylingId: String? = null) : Section()
