/*
 * Describes a progress ring rating: progress values, radius, styling ids, a variant name and a
 * nested section, all optional.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only some keys use field:, but Gson's SerializedName targets only fields and methods, so Kotlin
 * places every one on the backing field and Gson reads them all the same way.
 */
@Instrumented
data class ProgressRingRatingSectionData(

	@field:SerializedName("progress")
	val progress: Double? = null,

	@field:SerializedName("completeProgress")
	val completeProgress: Double? = null,

	@field:SerializedName("radius")
	val radius: Int? = null,

	@field:SerializedName("ringStylingId")
	val ringStylingId: String? = null,

	@SerializedName("progressRingVariant")
	val progressRingVariant: String? = null,

	@SerializedName("dalsaVo")
	val dalsaVo: Section? = null,

	@field:SerializedName("stylingId")
	val stylingId: String? = null

) : Section()
