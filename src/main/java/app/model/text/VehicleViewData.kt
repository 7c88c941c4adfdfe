/*
 * Holds the vehicle image URL and title shown by the driver section.
 */
package app.model.text

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class VehicleViewData(
    val iconUrl: String?,
    val title: String?
)
