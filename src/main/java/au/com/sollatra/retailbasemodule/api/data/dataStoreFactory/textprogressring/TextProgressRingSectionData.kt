package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.textprogressring

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ValueData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The JSON key dalsaVo maps to valueDalsaVo. The property can be renamed, but the key must
 * stay. Any field may be null.
 */
@Instrumented
data class TextProgressRingSectionData(
    @SerializedName("ringPosition") val ringPosition: String? = null,
    @SerializedName("progress") val progress: Int? = null,
    @SerializedName("completeProgress") val completeProgress: Int? = null,
    @SerializedName("diameter") val diameter: Int? = null,
    @SerializedName("ringStylingId") val ringStylingId: String? = null,
    @SerializedName("dalsaVo") val valueDalsaVo: List<ValueData>? = null
) : Section()
