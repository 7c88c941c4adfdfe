/*
 * Holds one section that Gson parses from JSON and that describes an image: its URL, an optional
 * height cap and aspect ratio, a styling identifier and an attached BaseActionData.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.genericsingleimage

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Each field defaults to null, so an empty JSON object yields an instance with every field null.
 */
@Instrumented
data class GenericSingleImageData(
        @SerializedName("stylingId")
        val stylingId: String? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("maxHeight")
        val maxHeight: Int? = null,
        @SerializedName("aspectRatio")
        val aspectRatio: Double? = null,
        @SerializedName("action")
        val action: BaseActionData? = null
)  : Section()
