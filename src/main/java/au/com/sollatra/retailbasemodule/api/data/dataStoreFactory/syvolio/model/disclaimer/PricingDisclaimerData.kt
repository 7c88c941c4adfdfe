/*
 * Gson-mapped pricing disclaimer section with an icon URL, text and formatted text entries.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.model.disclaimer

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import app.viewdata2.TextFormatData

/**
 * All fields are nullable and default to null, so keys absent from the JSON stay null.
 */
data class PricingDisclaimerData(
    @SerializedName("iconUrl") var iconUrl: String? = null,
    @SerializedName("dalsaVo") var dalsaVo: List<TextFormatData>? = null,
    @SerializedName("text") var text: String? = null
) : Section()
