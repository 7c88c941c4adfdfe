/*
 * Section holding an optional list of locations.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.LocationViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a data class, its equals and copy use only the locations list, not fields inherited from
 * SectionViewData.
 */
@Instrumented
data class LocationsSectionViewData(
    val locations: List<LocationViewData>? = null
) : SectionViewData()
