package au.com.sollatra.basemodule.api.data.dataStoreFactory.approved

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Parsed from JSON by Gson; every parameter has a default, so missing keys leave nulls and
 * iconRoundedCorners false. The "dalsaVo" key is read as ValueData items. stylingId can still
 * be reassigned after parsing.
 */
@Instrumented
data class TextIconSectionData(
    @SerializedName("dalsaVo")
    val valueDalsaVo: List<ValueData>? = null,
    @SerializedName("iconPosition")
    val iconPosition: String? = null,
    @SerializedName("maxHeight")
    val maxHeight: Int? = null,
    @SerializedName("iconName")
    val iconName: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("aspectRatio")
    val aspectRatio: Double? = null,
    @SerializedName("stylingId")
    var stylingId: String? = null,
    @SerializedName("iconStylingId")
    val iconStylingId: String? = null,
    @SerializedName("iconRoundedCorners")
    val iconRoundedCorners: Boolean = false,
    @SerializedName("iconTintHexColour")
    val iconTintHexColour: String? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null
) : Section(), Serializable
