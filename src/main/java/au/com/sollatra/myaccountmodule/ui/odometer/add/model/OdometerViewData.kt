/*
 * Holds what an odometer entry screen shows, namely a title, bold text, a button, a text box and
 * tracking, tied to one vehicle by vehicleId; it is Serializable.
 */
package au.com.sollatra.myaccountmodule.ui.odometer.add.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.OdometerButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class OdometerViewData(
    val title: String? = null,
    val boldText: String? = null,
    val button: OdometerButtonViewData? = null,
    private val tracking: TrackingViewData? = null,
    val textbox: TextBoxViewData? = null,
    val vehicleId: String? = null
) : Serializable
