/*
 * Mutable, serializable postcode data: the postcode, a distance value and an Int
 * distanceValuePosition, all nullable.
 */
package au.com.sollatra.buyingmodule.ui.stock.postalCode.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class PostCodeViewData(
    var postcode: String? = null,
    var distanceValue: String? = null,
    var distanceValuePosition: Int? = null
):Serializable
