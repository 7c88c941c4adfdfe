/*
 * Copies the postcode, suburb, state and display string into LocationViewData without formatting
 * or validation. locationDisplay is taken as given rather than built from the other parts. A null
 * input yields null.
 */
package app.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.LocationData
import au.com.sollatra.globalsellmodule.domain.entity.LocationViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LocationMapper : Mapper2<LocationViewData, LocationData> {
    override fun executeMapping(type: LocationData?): LocationViewData? {
        return type?.let {
            LocationViewData(
                postcode = it.postcode, suburb = it.suburb, state = it.state, locationDisplay = it.locationDisplay
            )
        }
    }
}
