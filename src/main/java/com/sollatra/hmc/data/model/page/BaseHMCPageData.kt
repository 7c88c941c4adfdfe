/*
 * Base page model extended by the garage car select, odometer, registration and result page
 * classes; it holds a title, next, back and help controls, tracking data and item sections. Only
 * tracking and items are var, so they can be replaced after parsing, and isFormSection is false
 * when the key is missing.
 */
package com.sollatra.hmc.data.model.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@SuppressWarnings("checkstyle", "warnings")
@Instrumented
open class BaseHMCPageData(
    @field:SerializedName("isFormSection") val isFormSection: Boolean = false,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("nextControl") val nextControl: Section? = null,
    @field:SerializedName("backControl") val backControl: Section? = null,
    @field:SerializedName("helpControl") val helpControl: Section? = null,
    @field:SerializedName("tracking") var tracking: TrackingData? = null,
    @field:SerializedName("items") var items: List<Section>? = null
) : PageData()
