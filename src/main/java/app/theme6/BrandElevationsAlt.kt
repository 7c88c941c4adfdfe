/*
 * Holds the same brand-to-float entries as BrandElevations (DEFAULT 6f, six others 4f) in a
 * separate map, so changing one leaves the other as is.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

internal object BrandElevationsAlt {
    val elevations = mapOf(
        TQBrands.DEFAULT to 6f,
        TQBrands.CHILEAUTOS to 4f,
        TQBrands.WIREFRAME to 4f,
        TQBrands.REDBOOK to 4f,
        TQBrands.CYCLETRADER to 4f,
        TQBrands.RVT to 4f,
        TQBrands.BOATMART to 4f
    )
}
