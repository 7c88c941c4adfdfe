/*
 * Helpers for stepping through preloaded ads. One bumps a numbered custom-targeting value by one,
 * and the other moves to the next zone in a family by matching zone codes.
 */
package com.jalsalin.mobile.shared.ui.preload

import app.ads.config.FuseZone
import app.ads.config.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.CustomAdParams
import com.jalsalin.mobile.shared.utils.JsName
import com.jalsalin.mobile.shared.utils.finalIntegerOrNull

/**
 * Changes the key only when it holds exactly one value and finalIntegerOrNull returns a number.
 * That number's digits are stripped from the end and replaced by the number plus one, so if it
 * returns 3 for "slot3", the value becomes "slot4".
 */
private fun CustomAdParams.incrementParamValue(key: String): CustomAdParams {
    val values = customTargeting?.get(key)
    if (values?.size == 1) {
        val value = values.first()
        val firstDigitIndex = value.finalIntegerOrNull()
        if (firstDigitIndex != null) {
            val mutableCustomTargeting = customTargeting.toMutableMap()
            val adNumber = firstDigitIndex + 1
            val valueWithoutNumber = value.removeSuffix(firstDigitIndex.toString())
            val newValue = valueWithoutNumber + adNumber
            mutableCustomTargeting[key] = listOf(newValue)
            return copy(customTargeting = mutableCustomTargeting)
        }
    }
    // Any other case returns an unchanged copy.
    return copy()
}

@JsName("incrementParam") internal fun CustomAdParams.incrementParam(key: String): CustomAdParams = incrementParamValue(key)

@JsName("nextZone") internal fun FuseZoneFamily.nextZone(zone: FuseZone): FuseZone? = findNextZone(zone)

private fun FuseZoneFamily.findNextZone(current: FuseZone): FuseZone? {
    val currentIndex = zones.indexOfFirst { zone -> zone.code == current.code }
    return if (currentIndex == -1) {
        null
    } else {
        var nextIndex = currentIndex + 1
        // Clamping makes the last zone return itself. With three zones and the current one at
        // index 2, the result is zones[2].
        nextIndex = nextIndex.coerceAtMost(zones.lastIndex)
        val nextZone = zones.getOrNull(nextIndex)
        nextZone
    }
}
