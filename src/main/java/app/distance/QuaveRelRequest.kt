/*
 * Request payload carrying an API version and two integer postcodes.
 */
package app.distance

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class QuaveRelRequest(
    val apiVersion: String,
    val postcode1: Int,
    val postcode2: Int
)
