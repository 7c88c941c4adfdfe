/*
 * Holds a single float, 1f, for the DEFAULT brand only; other brands have no entry.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

internal object DefaultElevationAlt {
    val elevations = mapOf(
        TQBrands.DEFAULT to 1f
    )
}
