/*
 * A Section subtype with an icon name and URL, a title made of ValueData entries, a list of item
 * strings, and sizing and styling hints.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.approved

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * stylingId is a var, so it is the only field that can be reassigned after parsing; every field
 * defaults to null.
 */
@Instrumented
data class IconTextItemsSectionData(
    @SerializedName("title")
    val title: List<ValueData>? = null,
    @SerializedName("iconName")
    val iconName: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("items")
    val items: List<String>? = null,
    @SerializedName("aspectRatio")
    val aspectRatio: Double? = null,
    @SerializedName("maxHeight")
    val maxHeight: Int? = null,
    @SerializedName("stylingId")
    var stylingId: String? = null,
    @SerializedName("titleStylingId")
    val titleStylingId: String? = null,
): Section()
