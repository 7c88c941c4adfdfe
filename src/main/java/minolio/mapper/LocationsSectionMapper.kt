/*
 * Maps a locations section to view data by passing each location through the injected
 * LocationMapper.
 */
package minolio.mapper

import app.mapper.LocationMapper
import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.LocationsSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.LocationsSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LocationsSectionMapper(private val locationMapper: LocationMapper) : Mapper2<LocationsSectionViewData, LocationsSectionData> {

  override fun executeMapping(type: LocationsSectionData?): LocationsSectionViewData? {
    return type?.let {
      // A null locations list stays null. Locations that map to null are dropped, so the output
      // can be shorter than the input.
      LocationsSectionViewData(locations = type.locations?.mapNotNull {
        locationMapper.executeMapping(it)
      })
    }
  }
}
