/*
 * Gson model of a section combining an image, sized by maxHeight and aspectRatio, with a list of
 * DalsaVoSectionData and an optional nested button.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.tradeIn

import au.com.sollatra.bellobasemodule.api.data.commons.Section
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ImageTextButtonSectionData(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("maxHeight")
    val maxHeight: Int? = null,
    @SerializedName("aspectRatio")
    val aspectRatio: Double? = null,
    @SerializedName("dalsaVo")
    val dalsaVo: List<DalsaVoSectionData>? = null,
    @SerializedName("button")
    val buttonSection: GenericButtonSectionData? = null,
) : Section()
