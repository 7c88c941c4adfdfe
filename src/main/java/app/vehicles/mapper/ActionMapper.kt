package app.vehicles.mapper

import app.mapping.viewdata.MyAccountActionMapper
import app.vehicles.model.VehicleItemData
import au.com.sollatra.basemodule.util.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented
import vehicle.viewdata.VehicleItemViewData

@Instrumented
class ActionMapper(
    private val selraNoMapper: MyAccountActionMapper
) : Mapper2<VehicleItemViewData, VehicleItemData?> {
    /**
     * Null input yields null. A missing action leaves selraNo null, and the action mapper
     * is never called for it.
     */
    override fun executeMapping(type: VehicleItemData?): VehicleItemViewData? {
        return type?.let { data ->
            VehicleItemViewData(
                imageUrl = data.imageUrl,
                title = data.title,
                action = data.action?.let(selraNoMapper::executeMapping)
            )
        }
    }
}
