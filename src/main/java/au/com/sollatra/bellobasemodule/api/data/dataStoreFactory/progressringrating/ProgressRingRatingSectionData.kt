/*
 * Gson model for a progress ring section with a nested rating, extending Section. Every parameter
 * has a default, so Kotlin emits a no-argument constructor Gson can use, leaving absent keys null.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.progressringrating

import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * radius and diameter are stored independently; nothing here derives one from the other.
 */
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
