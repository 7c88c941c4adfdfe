/*
 * Describes a promise component: advert and promise ids, a lookup URL, a polling interval, loading
 * text and nested error and retry sections, all from optional JSON keys.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * pollingInterval is null when its key is absent, so any use of it needs a fallback value.
 */
@Instrumented
data class PromiseComponentSectionData(

	@field:SerializedName("advertId")
	val advertId: String? = null,

	@field:SerializedName("lookupUrl")
	val lookupUrl: String? = null,

	@field:SerializedName("errorText")
	val errorText: Section? = null,

	@field:SerializedName("retryButtonApp")
	val retryButtonApp: Section? = null,

	@field:SerializedName("loadingText")
	val loadingText: String? = null,

	@field:SerializedName("promiseId")
	val promiseId: String? = null,

	@field:SerializedName("pollingInterval")
	val pollingInterval: Int? = null

) : Section()
