/*
 * Holds an icon-and-text section that Gson decodes into title entries, icon name and URL, string
 * items and sizing values. A missing key leaves its property null.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved

import au.com.sollatra.bellobasemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * aspectRatio and maxHeight are numeric, so a JSON value that Gson cannot read as a Double or Int
 * makes the whole parse fail instead of yielding null.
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
    val stylingId: String? = null
) : Section()
