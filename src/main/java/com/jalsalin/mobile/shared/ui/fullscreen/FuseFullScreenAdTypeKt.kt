/*
 * Extension shorthand for FuseFullScreenAdType.fromConfig on a config string.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.Telemetry

fun String.parseFullScreenAdType(
    telemetry: Telemetry
) = FuseFullScreenAdType.fromConfig(this, telemetry)
