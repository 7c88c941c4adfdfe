/*
 * Maps full-screen ad type names from config to enum values and back through the value string.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.Telemetry

enum class FuseFullScreenAdType(val value: String) {
    INTERSTITIAL("interstitial"), APP_OPEN("app-open"), REWARDED("rewarded"),
    REWARDED_INTERSTITIAL("rewarded-interstitial");

    fun toConfig() = value

    companion object {
        fun fromConfig(config: String, telemetry: Telemetry): FuseFullScreenAdType? {
            val type = values().firstOrNull { it.value == config }
            // An unknown value such as "banner" is reported to telemetry. A value like "320x480"
            // matches the size pattern and returns null silently.
            if (type == null && !config.matches("""^\d+x\d+$""".toRegex())) {
                // dynamic-size ads are ignored without reporting an error
                telemetry.reportException(IllegalArgumentException("Unknown FullScreenAdTypeConfig: $config"))
            }
            return type
        }
    }
}
