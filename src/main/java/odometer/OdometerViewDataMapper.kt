/*
 * Converts domain odometer data into view data for the odometer screen. Title, bold text and
 * vehicle ID are copied directly, while the textbox, button and tracking parts are handed to the
 * three injected mappers. The mapper holds no state of its own between calls.
 */
package odometer

import app.garage.mapping.OdometerButtonMapper
import app.mapping.result.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.OdometerData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.OdometerButtonViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import textbox.TextBoxViewDataMapper
import tracking.mapping.TrackingViewDataMapper2

@Instrumented
class OdometerViewDataMapper(private val odometerTextBoxMapper: TextBoxViewDataMapper,
                             private val odometerButtonMapper: OdometerButtonMapper,
                             private val trackingDataViewMapper: TrackingViewDataMapper2
) : Mapper2<OdometerViewData, OdometerData> {

    override fun executeMapping(type: OdometerData?): OdometerViewData? {
        // A null input returns null at once and no sub-mapper is called.
        return type?.let {

            val title = it.title
            val formBoldText = it.boldText
            // Each sub-mapper runs once for every non-null input, in the order textbox, button,
            // tracking.
            val textboxViewData = odometerTextBoxMapper.executeMapping(it.textbox)
            val vehicleId = it.vehicleId

            // The button, textbox and tracking results go into the view data as their mappers
            // return them.
            val odometerButtonViewData : OdometerButtonViewData? = odometerButtonMapper.executeMapping(it.button)
            val trackingViewData = trackingDataViewMapper.executeMapping(it.tracking)

            // Named arguments keep each mapped part tied to its field, whatever order the
            // constructor declares them in.
            OdometerViewData(
                title = title,
                boldText = formBoldText,
                button = odometerButtonViewData,
                tracking = trackingViewData,
                textbox = textboxViewData,
                vehicleId = vehicleId
            )
        }
    }

}
