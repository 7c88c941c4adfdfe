/*
 * Maps VehiclesSectionData to VehiclesSectionViewData. It copies the title and text, converts each
 * vehicle item through ActionMapper, and converts the tracking block through
 * TrackingViewDataMapper2.
 */
package app.vehicles.mapper

import app.mapping.result.Mapper2
import app.tracking.mapping.TrackingViewDataMapper2
import app.vehicles.model.VehiclesSectionData
import au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section.VehiclesSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class VehiclesSectionMapper(
    private var vehicleItemViewDataMapper: ActionMapper,
    private var trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<VehiclesSectionViewData, VehiclesSectionData?> {
    override fun executeMapping(type: VehiclesSectionData?): VehiclesSectionViewData? {
        // Null input yields null. mapNotNull drops any item that maps to null, so [a, null, b]
        // gives two entries, and a null list stays null.
        return type?.let { data ->
            VehiclesSectionViewData(
                title = data.title,
                text = data.text,
                items = data.items?.mapNotNull { vehicleItemViewDataMapper.executeMapping(it) },
                tracking = trackingViewDataMapper.executeMapping(data.tracking)
            )
        }
    }
}
