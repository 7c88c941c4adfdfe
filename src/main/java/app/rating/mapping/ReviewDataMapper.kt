package app.rating.mapping

import app.garage.viewdata.VehicleSummaryViewData
import au.com.sollatra.basemodule.util.Mapper2
import garage.VehicleSummaryData

/***
 * Converts [VehicleSummaryData] into [VehicleSummaryViewData]
 */
class ReviewDataMapper : Mapper2<VehicleSummaryViewData, VehicleSummaryData> {
    override fun executeMapping(type: VehicleSummaryData?): VehicleSummaryViewData? {
        type?: return null

        // The source rego and id are copied by name; a null source maps to
        // null.
        return VehicleSummaryViewData(
            odometer = type.odometer,
            rego = type.rego,
            id = type.id
        )
    }

}
