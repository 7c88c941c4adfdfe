/*
 * Describes a single image section read from JSON through Gson: the image source, its size limits
 * and an optional action.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.genericsingleimage

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every field is nullable with a null default, so readers must handle an absent maxHeight,
 * aspectRatio or action.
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

) : Section()
