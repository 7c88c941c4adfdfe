/*
 * Holds one text-and-icon section. Gson binds each property to the JSON key in its
 * @SerializedName, so the key dalsaVo fills valueDalsaVo, a list of ValueData entries. The other
 * keys set the icon's position, size, source and styling.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved

import au.com.sollatra.bellobasemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Every property is nullable except iconRoundedCorners, which defaults to false in the
 * constructor.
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
    val stylingId: String? = null,
    @SerializedName("iconStylingId")
    val iconStylingId: String? = null,
    @SerializedName("iconRoundedCorners")
    val iconRoundedCorners: Boolean = false
) : Section(), Serializable
