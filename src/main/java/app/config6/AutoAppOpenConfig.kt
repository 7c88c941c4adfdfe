/*
 * Turns the serialized auto app-open settings into a FuseAutoAppOpenConfig, and reports to
 * telemetry and returns null when the code is missing or blank.
 */
package app.config6

import app.ads.config.FuseAutoAppOpenConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.Telemetry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.AutoAppOpenConfig")
@Instrumented
data class AutoAppOpenConfig(
    val code: String? = null,
    val timeout: Long? = null
) {
    fun toModel(telemetry: Telemetry): FuseAutoAppOpenConfig? {
        if (code.isNullOrBlank()) {
            telemetry.reportException(IllegalArgumentException("FuseAutoOpenConfig.code is null or blank, cannot convert to AutoOpenConfig."))
            return null
        }

        // A missing timeout falls back to 5000, and any value that is given, zero or negative
        // included, passes through unchanged.
        return FuseAutoAppOpenConfig(
            code = code,
            timeout = timeout ?: 5000L
        )
    }
}
