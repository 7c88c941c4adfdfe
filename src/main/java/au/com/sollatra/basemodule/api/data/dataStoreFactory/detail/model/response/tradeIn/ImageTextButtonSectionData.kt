/*
 * Describes an image section with optional sizing hints and a nested GenericButtonSectionData, so
 * the button carries its own action and styling.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.tradeIn

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The JSON key "button" feeds the buttonSection property, and only the SerializedName links the
 * two, so it must stay if the property is renamed.
 */
@Instrumented
data class ImageTextButtonSectionData(
    @SerializedName(value = "imageUrl")
    val imageUrl: String? = null,
    @SerializedName(value = "maxHeight")
    val maxHeight: Int? = null,
    @SerializedName(value = "aspectRatio")
    val aspectRatio: Double? = null,
    @SerializedName(value = "dalsaVo")
    val dalsaVo: List<DalsaVoSectionData>? = null,
    @SerializedName(value = "button")
    val buttonSection: GenericButtonSectionData? = null,
    @SerializedName(value = "stylingId")
    val stylingId: String? = null
) : Section()
