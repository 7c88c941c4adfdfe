package au.com.sollatra.basemodule.api.data.commons.tracking

import au.com.sollatra.basemodule.api.data.commons.tracking.bi.BIData
import au.com.sollatra.basemodule.api.data.commons.tracking.fabric.FabricData
import au.com.sollatra.basemodule.api.data.commons.tracking.facebook.FbData
import au.com.sollatra.basemodule.api.data.commons.tracking.ga5.Ga5Data
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The tracking block the API sends with a page, section or action: one part per analytics
 * provider. A provider the JSON leaves out stays null.
 */
@Instrumented
open class TrackingData(
    @SerializedName("fabric")
    val fabric: FabricData? = null,
    @SerializedName("ga5")
    val ga5: Ga5Data? = null,
    @SerializedName(value = "fb", alternate = ["facebook"])
    val fb: FbData? = null,
    @SerializedName("bi")
    val bi: BIData? = null,
    @SerializedName("optimizely")
    val optimizely: OptimizelyData? = null,
) : Serializable
