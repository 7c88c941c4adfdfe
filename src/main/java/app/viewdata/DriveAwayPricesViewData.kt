/*
 * A drive-away price with its state and price info, all nullable strings.
 */
package app.viewdata

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DriveAwayPricesViewData(
    val state: String? = null,
    val price: String? = null,
    val priceInfo: String? = null
)
