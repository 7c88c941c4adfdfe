/*
 * Describes a progress ring section read from JSON, combining two progress figures, ring sizing
 * values, a styling id and a nested rating section.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.progressringrating

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ProgressRingRatingSectionData(
    @SerializedName("progress")
    val progress: Double? = null,
    @SerializedName("completeProgress")
    val completeProgress: Double? = null,
    @SerializedName("radius")
    val radius: Int? = null,
    @SerializedName("aspectRatio")
    val aspectRatio: Double? = null,
    @SerializedName("ringStylingId")
    val ringStylingId: String? = null,
    @SerializedName("rating")
    val rating: RatingSectionData? = null,
    @SerializedName("diameter")
    val diameter: Int? = null
) : Section()
