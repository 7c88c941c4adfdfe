/*
 * Copies a vehicle's icon URL and title into VehicleViewData field for field; a null vehicle gives
 * null.
 */
package app.model.text

import app.viewdata2.VehicleData
import app.mapping.result.Mapper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class VehicleViewDataMapper : Mapper<VehicleViewData?, VehicleData?> {
    override fun executeMapping(type: VehicleData?): VehicleViewData? {
        return type?.let { data ->
            VehicleViewData(
                    iconUrl = data.iconUrl,
                    title = data.title
            )
        }
    }
}
