/*
 * Wraps a list of location entries delivered as one section of the response.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.LocationData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * locations is null, not empty, when the key is missing from the JSON, so callers must check for
 * both.
 */
@Instrumented
data class LocationsSectionData(
        @SerializedName("locations")
        val locations: List<LocationData>? = null
) : Section()
